package com.renrador.weblink.rest.client;

import javax.ws.rs.client.ClientRequestFilter;

public class BasicBlazeWeblink {
	
    /**
     * Gets a new instance that authenticates against the specified server URL with the specified credentials.
     * 
     * @return A new instance that authenticates against the specified server URL with the specified credentials.
     */
	public static BlazeWeblink getInstance(String serverUrl, final String username, final String password){
	    // Only one request filter is registered, built from the given username and password, so
	    // every request carries these same credentials.
	    return BlazeWeblinkClient.getInstance(serverUrl, new ClientRequestFilter[]{ new BasicAuthFilter(username, password) });
	}
	
}
