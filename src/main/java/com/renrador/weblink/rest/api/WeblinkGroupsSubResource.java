/*
 * Weblink group collection that lists groups as JSON and locates one group by its path segment.
 */
package com.renrador.weblink.rest.api;

import com.renrador.weblink.rest.model.WeblinkGroupListElementRepresentation;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

public interface WeblinkGroupsSubResource {
    @GET
    @Path("")
    @Produces(MediaType.APPLICATION_JSON)
    List<WeblinkGroupListElementRepresentation> get();

    /**
     * Locator: the {id} segment is passed in as groupName.
     */
    @Path("{id}")
    WeblinkGroupSubResource getGroup(@PathParam("id") String groupName);
}
