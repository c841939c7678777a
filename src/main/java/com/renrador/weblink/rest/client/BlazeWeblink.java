package com.renrador.weblink.rest.client;

public interface BlazeWeblink {

	/**
	 * Returns a proxy that calls the given root resource of the API on the server.
	 */
	<T> T getResource(Class<T> resourceClass);
}
