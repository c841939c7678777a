/*
 * Builds a RESTEasy-backed client for one server URL with the given request filters attached, and
 * hands out typed proxies whose calls all go through that shared target.
 */
package com.renrador.weblink.rest.client;

import javax.ws.rs.client.*;

import org.jboss.resteasy.client.jaxrs.ResteasyWebTarget;

public class BlazeWeblinkClient implements BlazeWeblink {

	private final ResteasyWebTarget target;

	private BlazeWeblinkClient(ResteasyWebTarget target) {
		this.target = target;
	}

	public static BlazeWeblink getInstance(String serverUrl, ClientRequestFilter[] filters) {
		// The cast needs RESTEasy as the JAX-RS client implementation, since proxy creation is its
		// extension.
		ResteasyWebTarget target = (ResteasyWebTarget) ClientBuilder.newClient().target(serverUrl);
		// An empty array gives a client that sends no credentials.
		for (ClientRequestFilter filter : filters) {
			target.register(filter);
		}
		return new BlazeWeblinkClient(target);
	}

	@Override
	public <T> T getResource(Class<T> resourceClass) {
		return target.proxy(resourceClass);
	}
}
