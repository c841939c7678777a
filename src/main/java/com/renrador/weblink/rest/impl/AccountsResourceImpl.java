/*
 * Keeps accounts and their security groups in memory for the application's lifetime and exposes
 * them as nested sub-resources. Each sub-resource object holds only a key and reads or writes the
 * two shared maps on every call, so an object built before a change still sees that change.
 * Weblink-group ownership and the validation of configuration entries are handed to the injected
 * group and configuration-type beans.
 */
package com.renrador.weblink.rest.impl;

import com.renrador.weblink.rest.api.*;
import com.renrador.weblink.rest.model.*;
import com.renrador.weblink.rest.model.config.ConfigurationTypeConfigEntryRepresentation;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.core.Response;

@ApplicationScoped
public class AccountsResourceImpl implements AccountsResource {

	/**
	 * Account key to stored account; put replaces the whole entry.
	 */
	private final Map<String, AccountRepresentation> accounts = new ConcurrentHashMap<>();
	/**
	 * Account key to that account's security groups, keyed by group name; an inner map is created
	 * on first access and never removed here.
	 */
	private final Map<String, Map<String, WeblinkSecurityGroupRepresentation>> securityGroups = new ConcurrentHashMap<>();

	@Inject
	WeblinkGroupsResourceImpl weblinkGroups;

	@Inject
	ConfigurationTypesResourceImpl.SecurityConstraintTypes securityConstraintTypes;

	@Override
	public List<AccountListElementRepresentation> get() {
		return new ArrayList<>(accounts.values());
	}

	@Override
	public AccountSubResource get(String accountKey) {
		return new Account(accountKey);
	}

	public class Account implements AccountSubResource {

		private final String key;

		Account(String key) {
			this.key = key;
		}

		@Override
		public AccountRepresentation get() {
			// An unknown key becomes a 404 rather than a null body.
			return Optional.ofNullable(accounts.get(key)).orElseThrow(NotFoundException::new);
		}

		@Override
		public Response put(AccountUpdateRepresentation accountUpdate) {
			AccountRepresentation account = new AccountRepresentation();
			account.key = key;
			account.name = accountUpdate.name;
			accounts.put(key, account);
			return Response.noContent().build();
		}

		@Override
		public WeblinkSecurityGroupsSubResource getSecurityGroups() {
			// computeIfAbsent returns the stored inner map, so the SecurityGroups view writes
			// straight into shared state, even for an account that was never put.
			return new SecurityGroups(securityGroups.computeIfAbsent(key, account -> new ConcurrentHashMap<>()));
		}

		@Override
		public List<WeblinkGroupListElementRepresentation> getWeblinkGroups() {
			// Lists the weblink groups whose owner key equals this account key; groups with a null
			// owner never match.
			return weblinkGroups.list(group -> key.equals(group.ownerKey));
		}
	}

	public class SecurityGroups implements WeblinkSecurityGroupsSubResource {

		private final Map<String, WeblinkSecurityGroupRepresentation> groups;

		SecurityGroups(Map<String, WeblinkSecurityGroupRepresentation> groups) {
			this.groups = groups;
		}

		@Override
		public WeblinkSecurityGroupListRepresentation get() {
			WeblinkSecurityGroupListRepresentation list = new WeblinkSecurityGroupListRepresentation();
			list.securityGroups.addAll(groups.values());
			return list;
		}

		@Override
		public WeblinkSecurityGroupSubResource get(String securityGroupName) {
			return new SecurityGroup(securityGroupName);
		}

		public class SecurityGroup implements WeblinkSecurityGroupSubResource {

			private final String name;

			SecurityGroup(String name) {
				this.name = name;
			}

			@Override
			public WeblinkSecurityGroupRepresentation get() {
				return Optional.ofNullable(groups.get(name)).orElseThrow(NotFoundException::new);
			}

			@Override
			public Response delete() {
				// Removing first and then checking the returned value gives a 404 for a missing
				// group in a single map operation.
				Optional.ofNullable(groups.remove(name)).orElseThrow(NotFoundException::new);
				return Response.noContent().build();
			}

			@Override
			public Response put(WeblinkSecurityGroupUpdateRepresentation<ConfigurationTypeConfigEntryRepresentation> weblinkSecurityGroup, String ownerKey) {
				// A constraint that is null or whose type is not expiration throws a bad request
				// before anything is stored; the merged maps that configure returns are ignored.
				weblinkSecurityGroup.securityConstraints.forEach(securityConstraintTypes::configure);
				WeblinkSecurityGroupRepresentation group = new WeblinkSecurityGroupRepresentation();
				group.name = name;
				// A null owner key falls back to the calling account, so an admin who creates a
				// group without one becomes its owner.
				group.ownerKey = weblinkGroups.owner(ownerKey);
				group.securityConstraints = weblinkSecurityGroup.securityConstraints;
				groups.put(name, group);
				return Response.noContent().build();
			}
		}
	}
}
