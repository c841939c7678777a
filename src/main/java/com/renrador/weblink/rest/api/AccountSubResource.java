/*
 * JAX-RS sub-resource for one account. It has no path of its own and is reached through a locator.
 * It serves JSON reads and JSON updates, and it passes nested security-group paths on to another
 * sub-resource.
 */
package com.renrador.weblink.rest.api;

import com.renrador.weblink.rest.model.AccountRepresentation;
import com.renrador.weblink.rest.model.AccountUpdateRepresentation;
import com.renrador.weblink.rest.model.WeblinkGroupListElementRepresentation;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public interface AccountSubResource {

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public AccountRepresentation get();

    /**
     * Takes the update as a JSON body and returns a bare Response, so the implementation sets the
     * status and headers.
     */
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    Response put(AccountUpdateRepresentation accountUpdate);

    /**
     * This has a Path but no HTTP method annotation, which makes it a locator: the returned object
     * handles every request below security-groups.
     */
    @Path("security-groups")
    WeblinkSecurityGroupsSubResource getSecurityGroups();

    @Path("weblink-groups")
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    List<WeblinkGroupListElementRepresentation> getWeblinkGroups();
}
