package com.renrador.weblink.modules.authentication.api;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * Implementations of this interface contains algorithm for deducing the key of an account from a HTTP request.
 *
 */
public interface RequestAuthenticator {
	
	/**
	 * Returns the account key.
	 *
	 * @param request HTTP request
	 * @return The account key based on the HTTP request or {@code null} if no account key is resolvable
	 */
	String getAccountKey(HttpServletRequest request);

	/**
	 * Returns the roles for the account of the given request.
	 *
	 * @param request HTTP request
	 * @param roles The declared roles
	 * @return The roles of the account
	 */
	public Set<String> getAccountRoles(HttpServletRequest request, Set<String> roles);
}
