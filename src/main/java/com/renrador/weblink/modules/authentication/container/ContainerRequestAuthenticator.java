/*
 * Answers authentication questions from the servlet container's own login: the account key is the
 * container's remote user, and roles are checked against the container's role membership.
 */
package com.renrador.weblink.modules.authentication.container;

import com.renrador.weblink.modules.authentication.api.RequestAuthenticator;

import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

public class ContainerRequestAuthenticator implements RequestAuthenticator {

	@Override
	public String getAccountKey(HttpServletRequest request) {
		return request.getRemoteUser();
	}

	@Override
	public Set<String> getAccountRoles(HttpServletRequest request, Set<String> roles) {
		// Keeps only the asked-for roles the user holds, so an empty result means none matched.
		return roles.stream().filter(request::isUserInRole).collect(Collectors.toSet());
	}
}
