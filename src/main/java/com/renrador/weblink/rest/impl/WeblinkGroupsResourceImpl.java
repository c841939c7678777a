/*
 * Keeps weblink groups and their weblinks in memory and serves them through nested sub-resources.
 * Groups and weblinks live in two maps keyed by group name; a group's weblink map is created when
 * the group is first put and dropped when the group is deleted. Sub-resource objects carry only
 * names or keys and look up the shared maps on each call, so a weblink operation first confirms
 * that its group exists. Owners default to the calling account, and configuration entries are
 * checked and resolved through the injected configuration-type beans.
 */
package com.renrador.weblink.rest.impl;

import com.renrador.weblink.modules.authentication.api.RequestAuthenticator;
import com.renrador.weblink.rest.api.*;
import com.renrador.weblink.rest.model.*;
import com.renrador.weblink.rest.model.config.ConfigurationTypeConfigEntryRepresentation;

import java.net.URI;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.core.*;

@ApplicationScoped
public class WeblinkGroupsResourceImpl implements WeblinkGroupsResource {

	/**
	 * Group name to the group's settings and owner.
	 */
	private final Map<String, WeblinkGroupRepresentation> groups = new ConcurrentHashMap<>();
	/**
	 * Group name to that group's weblinks, keyed by weblink key.
	 */
	private final Map<String, Map<String, BulkWeblinkRepresentation>> weblinks = new ConcurrentHashMap<>();

	@Inject
	HttpServletRequest request;

	@Inject
	RequestAuthenticator authenticator;

	@Inject
	ConfigurationTypesResourceImpl.KeyStrategies keyStrategies;

	@Inject
	ConfigurationTypesResourceImpl.MatcherTypes matcherTypes;

	@Inject
	ConfigurationTypesResourceImpl.DispatcherTypes dispatcherTypes;

	@Override
	public WeblinkGroupsSubResource get() {
		return new Groups();
	}

	public String owner(String ownerKey) {
		// An explicit owner key wins; otherwise the caller's account key is used, which may be
		// null for an anonymous request.
		return ownerKey != null ? ownerKey : authenticator.getAccountKey(request);
	}

	public List<WeblinkGroupListElementRepresentation> list(Predicate<WeblinkGroupRepresentation> filter) {
		return groups.values().stream().filter(filter).map(group -> {
			WeblinkGroupListElementRepresentation element = new WeblinkGroupListElementRepresentation();
			element.name = group.name;
			element.ownerKey = group.ownerKey;
			return element;
		}).collect(Collectors.toList());
	}

	public class Groups implements WeblinkGroupsSubResource {

		@Override
		public List<WeblinkGroupListElementRepresentation> get() {
			String accountKey = authenticator.getAccountKey(request);
			// Returns only the groups the caller owns; an anonymous caller gets an empty list.
			return list(group -> accountKey != null && accountKey.equals(group.ownerKey));
		}

		@Override
		public WeblinkGroupSubResource getGroup(String groupName) {
			return new Group(groupName);
		}
	}

	public class Group implements WeblinkGroupSubResource {

		private final String name;

		Group(String name) {
			this.name = name;
		}

		@Override
		public WeblinkGroupRepresentation get() {
			return Optional.ofNullable(groups.get(name)).orElseThrow(NotFoundException::new);
		}

		/**
		 * Calls get() first, so an unknown group throws a 404 instead of this method returning a
		 * null map.
		 */
		Map<String, BulkWeblinkRepresentation> weblinks() {
			get();
			return weblinks.get(name);
		}

		@Override
		public Response delete() {
			Optional.ofNullable(groups.remove(name)).orElseThrow(NotFoundException::new);
			weblinks.remove(name);
			return Response.noContent().build();
		}

		@Override
		public Response put(WeblinkGroupUpdateRepresentation<ConfigurationTypeConfigEntryRepresentation, ConfigurationTypeConfigEntryRepresentation> weblinkGroup, String ownerKey) {
			// Both entries are checked only for their type; a mismatch throws a bad request before
			// any state changes.
			keyStrategies.configure(weblinkGroup.keyStrategy);
			matcherTypes.configure(weblinkGroup.matcher);
			WeblinkGroupRepresentation group = new WeblinkGroupRepresentation();
			group.name = name;
			group.ownerKey = owner(ownerKey);
			group.keyStrategy = weblinkGroup.keyStrategy;
			group.matcher = weblinkGroup.matcher;
			// putIfAbsent keeps the existing weblinks when a group is put again, and creating the
			// map before publishing the group lets weblinks() find it once get() succeeds.
			weblinks.putIfAbsent(name, new ConcurrentHashMap<>());
			groups.put(name, group);
			return Response.noContent().build();
		}

		@Override
		public Response createWeblink(WeblinkUpdateRepresentation<ConfigurationTypeConfigEntryRepresentation> weblinkRepresentation, String ownerKey) {
			// The key length that takes effect is the group's stored key-strategy settings over
			// the default of 8; for example, a group put with length 6 gives 6, and a non-numeric
			// value makes parseInt throw.
			int length = Integer.parseInt(keyStrategies.configure(get().keyStrategy).get("length"));
			String key;
			do {
				// Each character is a base-36 digit from Character.forDigit, so keys use 0-9 and
				// lowercase a-z; the loop draws again whenever the key already exists in this
				// group.
				key = ThreadLocalRandom.current().ints(length, 0, Character.MAX_RADIX)
						.mapToObj(digit -> String.valueOf(Character.forDigit(digit, Character.MAX_RADIX))).collect(Collectors.joining());
			} while (weblinks().containsKey(key));
			// Stores the weblink through the same path as an explicit put, so the dispatcher is
			// checked there as well.
			getWeblink(key).put(weblinkRepresentation, ownerKey);
			// A relative location, which JAX-RS resolves against the request's base URI.
			return Response.created(UriBuilder.fromPath("weblink-groups/{group}/{key}").build(name, key)).build();
		}

		@Override
		public WeblinkSubResource getWeblink(String weblinkKey) {
			return new Weblink(weblinkKey);
		}

		@Override
		public List<BulkWeblinkRepresentation> getAllWeblinks(List<String> weblinkKeys) {
			// An empty key list returns every weblink; otherwise, keys that match no weblink are
			// simply absent from the result.
			return weblinks().values().stream().filter(weblink -> weblinkKeys.isEmpty() || weblinkKeys.contains(weblink.key))
					.collect(Collectors.toList());
		}

		public class Weblink implements WeblinkSubResource {

			private final String key;

			Weblink(String key) {
				this.key = key;
			}

			@Override
			public WeblinkRepresentation get() {
				return Optional.ofNullable(weblinks().get(key)).orElseThrow(NotFoundException::new);
			}

			@Override
			public Response dispatch() {
				WeblinkRepresentation weblink = get();
				// The status comes from the stored dispatcher merged over the default 302; for
				// example, status 307 gives a 307 with the target URI as Location.
				int status = Integer.parseInt(dispatcherTypes.configure(weblink.dispatcher).get("status"));
				return Response.status(status).location(URI.create(weblink.targetUri)).build();
			}

			@Override
			public Response delete() {
				Optional.ofNullable(weblinks().remove(key)).orElseThrow(NotFoundException::new);
				return Response.noContent().build();
			}

			@Override
			public Response put(WeblinkUpdateRepresentation<ConfigurationTypeConfigEntryRepresentation> weblinkUpdate, String ownerKey) {
				// Checks the dispatcher type before storing; put replaces any weblink already held
				// under this key.
				dispatcherTypes.configure(weblinkUpdate.dispatcher);
				BulkWeblinkRepresentation weblink = new BulkWeblinkRepresentation();
				weblink.key = key;
				weblink.ownerKey = owner(ownerKey);
				weblink.targetUri = weblinkUpdate.targetUri;
				weblink.dispatcher = weblinkUpdate.dispatcher;
				weblinks().put(key, weblink);
				return Response.noContent().build();
			}
		}
	}
}
