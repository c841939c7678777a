/*
 * Holds shared relational-schema constants: a name prefix, maximum lengths for names and URIs, and
 * a column definition string.
 */
package com.renrador.weblink.core.model.jpa;

public interface RdbmsConstants {

    String PREFIX = "wblk_";
    int NAME_MAX_LENGTH = 255;
    int PROVIDER_NAME_MAX_LENGTH = 255;
    int URI_MAX_LENGTH = 2000;

    /* Columns definitions */

    String CONFIGURATION_COLUMN_DEFINITION = "CLOB NOT NULL";
}
