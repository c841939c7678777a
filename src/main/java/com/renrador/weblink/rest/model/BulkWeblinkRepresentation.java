/*
 * Weblink type stored and returned in bulk listings, with the same fields as a weblink.
 */
package com.renrador.weblink.rest.model;

public class BulkWeblinkRepresentation extends WeblinkRepresentation {
}
