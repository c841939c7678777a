/*
 * Stored weblink group: the summary plus the key-strategy and matcher entries, each naming a type
 * and its settings.
 */
package com.renrador.weblink.rest.model;

import com.renrador.weblink.rest.model.config.ConfigurationTypeConfigEntryRepresentation;

public class WeblinkGroupRepresentation extends WeblinkGroupListElementRepresentation {

    public ConfigurationTypeConfigEntryRepresentation keyStrategy;
    public ConfigurationTypeConfigEntryRepresentation matcher;
}
