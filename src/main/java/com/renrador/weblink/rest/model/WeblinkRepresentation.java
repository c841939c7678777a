/*
 * Stored weblink: the update fields plus its key and owning account.
 */
package com.renrador.weblink.rest.model;

import com.renrador.weblink.rest.model.config.ConfigurationTypeConfigEntryRepresentation;

public class WeblinkRepresentation extends WeblinkUpdateRepresentation<ConfigurationTypeConfigEntryRepresentation> {

    public String key;
    public String ownerKey;
}
