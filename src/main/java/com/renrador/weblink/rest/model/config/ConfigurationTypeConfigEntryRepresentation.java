/*
 * Names a configuration type and any overrides for its default settings, starting with none.
 */
package com.renrador.weblink.rest.model.config;

import java.util.*;

public class ConfigurationTypeConfigEntryRepresentation {

    public String type;
    public Map<String, String> configuration = new HashMap<>();
}
