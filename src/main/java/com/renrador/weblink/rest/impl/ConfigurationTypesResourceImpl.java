/*
 * Each subclass offers exactly one configuration type with fixed default settings. Listing returns
 * that one name, lookup by name returns its defaults, and configure checks an entry against the
 * type and merges the entry's settings over the defaults. Other resources call configure both to
 * reject entries of an unknown type and to read the settings that take effect.
 */
package com.renrador.weblink.rest.impl;

import com.renrador.weblink.rest.api.*;
import com.renrador.weblink.rest.model.*;
import com.renrador.weblink.rest.model.config.ConfigurationTypeConfigEntryRepresentation;

import java.util.*;

import javax.ws.rs.*;

public abstract class ConfigurationTypesResourceImpl {

	private final String type;
	private final Map<String, String> defaults;

	ConfigurationTypesResourceImpl(String type, Map<String, String> defaults) {
		this.type = type;
		this.defaults = defaults;
	}

	public List<ConfigurationTypeListElementRepresentation> get() {
		ConfigurationTypeListElementRepresentation element = new ConfigurationTypeListElementRepresentation();
		element.name = type;
		return List.of(element);
	}

	public ProviderConfigurationRepresentation get(String type) {
		// Any name other than the single supported type is a 404; for example, "forward" for
		// dispatchers.
		if (!this.type.equals(type)) {
			throw new NotFoundException();
		}
		ProviderConfigurationRepresentation configuration = new ProviderConfigurationRepresentation();
		configuration.name = type;
		configuration.configuration = defaults;
		return configuration;
	}

	public Map<String, String> configure(ConfigurationTypeConfigEntryRepresentation entry) {
		if (entry == null || !type.equals(entry.type)) {
			throw new BadRequestException();
		}
		// A copy of the defaults overlaid with the entry's values: for random, whose default
		// length is 8, an entry setting length 6 yields 6, and an entry with no settings keeps 8.
		Map<String, String> configuration = new HashMap<>(defaults);
		configuration.putAll(entry.configuration);
		return configuration;
	}

	public static class DispatcherTypes extends ConfigurationTypesResourceImpl implements DispatcherTypesResource {

		public DispatcherTypes() {
			// The default status that weblink dispatch uses when an entry sets none.
			super("redirect", Map.of("status", "302"));
		}
	}

	public static class KeyStrategies extends ConfigurationTypesResourceImpl implements KeyStrategiesResource {

		public KeyStrategies() {
			super("random", Map.of("length", "8"));
		}
	}

	public static class MatcherTypes extends ConfigurationTypesResourceImpl implements MatcherTypesResource {

		public MatcherTypes() {
			super("exact", Map.of());
		}
	}

	public static class SecurityConstraintTypes extends ConfigurationTypesResourceImpl implements SecurityConstraintTypesResource {

		public SecurityConstraintTypes() {
			super("expiration", Map.of("until", "9999-12-31T23:59:59Z"));
		}
	}
}
