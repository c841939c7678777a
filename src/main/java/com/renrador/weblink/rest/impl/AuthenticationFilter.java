/*
 * Checks each matched resource before it runs. If a class in the resource's hierarchy directly
 * implements an interface marked with RolesAllowed or Authenticated, the request must carry an
 * account. For RolesAllowed, that account must also hold at least one of the listed roles.
 * Interfaces with neither annotation impose no check.
 */
package com.renrador.weblink.rest.impl;

import com.renrador.weblink.modules.authentication.api.RequestAuthenticator;
import com.renrador.weblink.rest.api.aop.Authenticated;

import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.*;
import javax.ws.rs.container.*;
import javax.ws.rs.core.Context;
import javax.ws.rs.ext.Provider;

@Provider
public class AuthenticationFilter implements ContainerRequestFilter {

	@Context
	HttpServletRequest request;

	@Inject
	RequestAuthenticator authenticator;

	@Override
	public void filter(ContainerRequestContext requestContext) {
		for (Object resource : requestContext.getUriInfo().getMatchedResources()) {
			// CDI proxies subclass the resource class, so its interfaces are found higher up
			for (Class<?> type = resource.getClass(); type != null; type = type.getSuperclass()) {
				for (Class<?> api : type.getInterfaces()) {
					RolesAllowed roles = api.getAnnotation(RolesAllowed.class);
					if (roles == null && !api.isAnnotationPresent(Authenticated.class)) {
						continue;
					}
					if (authenticator.getAccountKey(request) == null) {
						// No account yields a 401 with a Basic challenge, so clients know to send
						// credentials.
						throw new NotAuthorizedException("Basic");
					}
					// Holding any one of the listed roles is enough; holding none of them yields a
					// 403.
					if (roles != null && authenticator.getAccountRoles(request, Set.of(roles.value())).isEmpty()) {
						throw new ForbiddenException();
					}
				}
			}
		}
	}
}
