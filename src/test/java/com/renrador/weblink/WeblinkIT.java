/*
 * Integration tests that drive a server at a fixed local URL through client proxies,
 * authenticating with Basic credentials where the password equals the user name. They cover admin
 * configuration lookups, 401 and 403 handling, the full lifecycle of weblink groups and weblinks,
 * rejection of unknown configuration types, and admin management of accounts and security groups.
 * The tests share server state and do not reset it, so each one uses its own group names.
 */
package com.renrador.weblink;

import static org.junit.Assert.*;

import com.renrador.weblink.rest.api.*;
import com.renrador.weblink.rest.client.*;
import com.renrador.weblink.rest.model.*;
import com.renrador.weblink.rest.model.config.ConfigurationTypeConfigEntryRepresentation;

import java.util.*;

import javax.ws.rs.*;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.core.Response;

import org.junit.Test;

public class WeblinkIT {

	private static final String URL = "http://localhost:8080/weblink";

	private static BlazeWeblink as(String user) {
		// Uses the user name as the password as well.
		return BasicBlazeWeblink.getInstance(URL, user, user);
	}

	private static ConfigurationTypeConfigEntryRepresentation entry(String type, String... nameAndValue) {
		ConfigurationTypeConfigEntryRepresentation entry = new ConfigurationTypeConfigEntryRepresentation();
		entry.type = type;
		if (nameAndValue.length > 0) {
			// Only the first name and value pair is read.
			entry.configuration.put(nameAndValue[0], nameAndValue[1]);
		}
		return entry;
	}

	private static int status(Response response) {
		// Closes the response to release the connection; the status, and later the Location
		// header, are still read from it afterwards.
		response.close();
		return response.getStatus();
	}

	private static WeblinkGroupSubResource group(BlazeWeblink client, String name) {
		return client.getResource(WeblinkGroupsResource.class).get().getGroup(name);
	}

	private static int putGroup(WeblinkGroupSubResource group, String keyStrategy) {
		WeblinkGroupUpdateRepresentation<ConfigurationTypeConfigEntryRepresentation, ConfigurationTypeConfigEntryRepresentation> update = new WeblinkGroupUpdateRepresentation<>();
		// Length 6 overrides the random strategy's default of 8, which the key pattern check below
		// relies on.
		update.keyStrategy = entry(keyStrategy, "length", "6");
		update.matcher = entry("exact");
		// A null owner key makes the server record the calling account as the owner.
		return status(group.put(update, null));
	}

	private static WeblinkUpdateRepresentation<ConfigurationTypeConfigEntryRepresentation> weblink(String targetUri, ConfigurationTypeConfigEntryRepresentation dispatcher) {
		WeblinkUpdateRepresentation<ConfigurationTypeConfigEntryRepresentation> weblink = new WeblinkUpdateRepresentation<>();
		weblink.targetUri = targetUri;
		weblink.dispatcher = dispatcher;
		return weblink;
	}

	@Test
	public void adminReadsTheConfigurationTypes() {
		BlazeWeblink admin = as("admin");
		// Each configuration resource lists exactly one type.
		assertEquals("redirect", admin.getResource(DispatcherTypesResource.class).get().get(0).name);
		assertEquals("random", admin.getResource(KeyStrategiesResource.class).get().get(0).name);
		assertEquals("exact", admin.getResource(MatcherTypesResource.class).get().get(0).name);
		assertEquals("expiration", admin.getResource(SecurityConstraintTypesResource.class).get().get(0).name);
		// Lookup returns the named type's defaults, with no entry merged in.
		assertEquals(Map.of("length", "8"), admin.getResource(KeyStrategiesResource.class).get("random").configuration);
	}

	@Test(expected = NotFoundException.class)
	public void unknownTypeIsNotFound() {
		as("admin").getResource(DispatcherTypesResource.class).get("forward");
	}

	@Test(expected = ForbiddenException.class)
	public void accountWithoutAdminRoleIsForbidden() {
		// alice is authenticated but holds none of the allowed roles, so the server answers 403
		// rather than 401.
		as("alice").getResource(KeyStrategiesResource.class).get();
	}

	@Test(expected = NotAuthorizedException.class)
	public void wrongPasswordIsUnauthorized() {
		// Bad credentials yield a 401, which the proxy is expected to raise as an exception.
		BasicBlazeWeblink.getInstance(URL, "admin", "wrong").getResource(KeyStrategiesResource.class).get();
	}

	@Test
	public void weblinkGroupKeepsCreatesDispatchesAndDeletesWeblinks() {
		BlazeWeblink alice = as("alice");
		WeblinkGroupSubResource docs = group(alice, "docs");
		assertEquals(204, putGroup(docs, "random"));
		assertEquals("alice", docs.get().ownerKey);
		assertTrue(alice.getResource(WeblinkGroupsResource.class).get().get().stream().anyMatch(group -> group.name.equals("docs")));

		Response created = docs.createWeblink(weblink("https://example.org/manual", entry("redirect", "status", "307")), null);
		assertEquals(201, status(created));
		// Strips the application path and the group prefix to leave the generated key.
		String key = created.getLocation().getPath().replace("/weblink/weblink-groups/docs/", "");
		// Six characters from 0-9 and a-z, matching the length that putGroup set.
		assertTrue(key.matches("[a-z0-9]{6}"));
		// An empty filter array sends no credentials, so this dispatch runs anonymously.
		Response dispatched = group(BlazeWeblinkClient.getInstance(URL, new ClientRequestFilter[0]), "docs").getWeblink(key).dispatch();
		// The 307 set in the dispatcher entry replaces the default 302.
		assertEquals(307, status(dispatched));
		assertEquals("https://example.org/manual", dispatched.getLocation().toString());

		assertEquals(204, status(docs.getWeblink("faq").put(weblink("https://example.org/faq", entry("redirect")), null)));
		// The entry sets no status, so the default 302 applies.
		assertEquals(302, status(docs.getWeblink("faq").dispatch()));
		// An empty key list returns both weblinks.
		assertEquals(2, docs.getAllWeblinks(List.of()).size());
		// Unknown keys are ignored rather than failing the call.
		assertEquals("faq", docs.getAllWeblinks(List.of("faq", "missing")).get(0).key);

		assertEquals(204, status(docs.getWeblink("faq").delete()));
		assertThrows(NotFoundException.class, () -> docs.getWeblink("faq").get());
		assertEquals(204, status(docs.delete()));
		assertThrows(NotFoundException.class, docs::get);
		putGroup(docs, "random");
		// Deleting the group dropped its weblinks, so putting it again starts empty.
		assertTrue(docs.getAllWeblinks(List.of()).isEmpty());
	}

	@Test
	public void unknownTypeIsRejected() {
		// sequence is not the random key strategy, so the server answers 400.
		assertEquals(400, putGroup(group(as("alice"), "sequential"), "sequence"));
	}

	@Test
	public void adminListsEveryGroup() {
		putGroup(group(as("alice"), "listed"), "random");
		assertTrue(as("admin").getResource(AdminResource.class).getWeblinkGroups().stream()
				.anyMatch(group -> group.name.equals("listed") && group.ownerKey.equals("alice")));
	}

	@Test
	public void adminKeepsAccounts() {
		AccountsResource accounts = as("admin").getResource(AccountsResource.class);
		AccountUpdateRepresentation update = new AccountUpdateRepresentation();
		update.name = "Alice Liddell";
		assertEquals(204, status(accounts.get("alice").put(update)));
		assertEquals("Alice Liddell", accounts.get("alice").get().name);
		assertTrue(accounts.get().stream().anyMatch(account -> account.key.equals("alice")));
		putGroup(group(as("alice"), "owned"), "random");
		// The group alice created is found through her account by its owner key.
		assertTrue(accounts.get("alice").getWeblinkGroups().stream().anyMatch(group -> group.name.equals("owned")));
		assertThrows(NotFoundException.class, () -> accounts.get("nobody").get());
	}

	@Test
	public void adminKeepsSecurityGroups() {
		WeblinkSecurityGroupsSubResource groups = as("admin").getResource(AccountsResource.class).get("alice").getSecurityGroups();
		WeblinkSecurityGroupUpdateRepresentation<ConfigurationTypeConfigEntryRepresentation> update = new WeblinkSecurityGroupUpdateRepresentation<>();
		update.securityConstraints.add(entry("forever"));
		// forever is not the expiration type, so the whole put is rejected and nothing is stored.
		assertEquals(400, status(groups.get("staff").put(update, null)));
		update.securityConstraints.set(0, entry("expiration", "until", "2030-01-01T00:00:00Z"));
		assertEquals(204, status(groups.get("staff").put(update, null)));
		// The admin made the call without an owner key, so the admin becomes the owner.
		assertEquals("admin", groups.get("staff").get().ownerKey);
		assertEquals("staff", groups.get().securityGroups.get(0).name);
		assertEquals(204, status(groups.get("staff").delete()));
		assertThrows(NotFoundException.class, () -> groups.get("staff").get());
	}
}
