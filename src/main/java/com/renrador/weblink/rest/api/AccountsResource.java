/*
 * Admin-only JAX-RS root at accounts. It lists accounts as JSON and hands each {key} path to an
 * account sub-resource.
 */
package com.renrador.weblink.rest.api;

import com.renrador.weblink.rest.model.AccountListElementRepresentation;

import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("accounts")
@RolesAllowed("admin")
public interface AccountsResource {

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    List<AccountListElementRepresentation> get();

    /**
     * Locator: the raw path segment arrives as accountKey, and the returned AccountSubResource
     * serves the rest of the request.
     */
    @Path("{key}")
    AccountSubResource get(@PathParam("key") final String accountKey);
}
