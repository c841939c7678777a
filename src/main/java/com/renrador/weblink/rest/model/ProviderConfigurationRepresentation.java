/*
 * A configuration type's name together with its default settings.
 */
package com.renrador.weblink.rest.model;

import java.util.Map;

public class ProviderConfigurationRepresentation extends ConfigurationTypeListElementRepresentation {

    public Map<String, String> configuration;
}
