/*
 * Stored security group: its constraints plus its name and owning account.
 */
package com.renrador.weblink.rest.model;

import com.renrador.weblink.rest.model.config.ConfigurationTypeConfigEntryRepresentation;

public class WeblinkSecurityGroupRepresentation extends WeblinkSecurityGroupUpdateRepresentation<ConfigurationTypeConfigEntryRepresentation> {

    public String name;
    public String ownerKey;
}
