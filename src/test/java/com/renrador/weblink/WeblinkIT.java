package com.renrador.weblink;

import static org.junit.Assert.assertEquals;

import com.renrador.weblink.rest.api.*;
import com.renrador.weblink.rest.client.*;

import java.util.Map;

import javax.ws.rs.*;

import org.junit.Test;

public class WeblinkIT {

	private static final String URL = "http://localhost:8080/weblink";

	private static BlazeWeblink as(String user) {
		return BasicBlazeWeblink.getInstance(URL, user, user);
	}

	@Test
	public void adminReadsTheConfigurationTypes() {
		BlazeWeblink admin = as("admin");
		assertEquals("redirect", admin.getResource(DispatcherTypesResource.class).get().get(0).name);
		assertEquals("random", admin.getResource(KeyStrategiesResource.class).get().get(0).name);
		assertEquals("exact", admin.getResource(MatcherTypesResource.class).get().get(0).name);
		assertEquals("expiration", admin.getResource(SecurityConstraintTypesResource.class).get().get(0).name);
		assertEquals(Map.of("length", "8"), admin.getResource(KeyStrategiesResource.class).get("random").configuration);
	}

	@Test(expected = NotFoundException.class)
	public void unknownTypeIsNotFound() {
		as("admin").getResource(DispatcherTypesResource.class).get("forward");
	}

	@Test(expected = ForbiddenException.class)
	public void accountWithoutAdminRoleIsForbidden() {
		as("alice").getResource(KeyStrategiesResource.class).get();
	}

	@Test(expected = NotAuthorizedException.class)
	public void wrongPasswordIsUnauthorized() {
		BasicBlazeWeblink.getInstance(URL, "admin", "wrong").getResource(KeyStrategiesResource.class).get();
	}
}
