/*
 * Adds HTTP Basic authentication to every outgoing client request, encoding the user name and
 * password once when the filter is built.
 */
package com.renrador.weblink.rest.client;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.ws.rs.client.*;
import javax.ws.rs.core.HttpHeaders;

public class BasicAuthFilter implements ClientRequestFilter {

	private final String credentials;

	public BasicAuthFilter(String username, String password) {
		// Base64 of "username:password" in UTF-8, the form the Basic scheme expects.
		this.credentials = Base64.getEncoder().encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public void filter(ClientRequestContext requestContext) {
		// putSingle replaces any Authorization value already set on the request.
		requestContext.getHeaders().putSingle(HttpHeaders.AUTHORIZATION, "Basic " + credentials);
	}
}
