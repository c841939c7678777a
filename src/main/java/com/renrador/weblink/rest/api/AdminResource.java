/*
 * Admin-only JAX-RS root at admin that gives one JSON listing of weblink groups, using the same
 * element type as the per-account listing.
 */
package com.renrador.weblink.rest.api;

import com.renrador.weblink.rest.model.WeblinkGroupListElementRepresentation;

import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("admin")
@RolesAllowed("admin")
public interface AdminResource {

    /**
     * Because this has both Path and GET, it is a resource method rather than a locator.
     */
    @Path("weblink-groups")
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    List<WeblinkGroupListElementRepresentation> getWeblinkGroups();
}
