/*
 * Security-group collection marked with the runtime-retained Authenticated annotation at type
 * level. It lists groups as JSON and locates one group by name.
 */
package com.renrador.weblink.rest.api;

import com.renrador.weblink.rest.api.aop.Authenticated;
import com.renrador.weblink.rest.model.WeblinkSecurityGroupListRepresentation;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Authenticated
public interface WeblinkSecurityGroupsSubResource {
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    WeblinkSecurityGroupListRepresentation get();

    /**
     * An overload with Path and no HTTP method is a locator, and the segment becomes
     * securityGroupName.
     */
    @Path("{securityGroupName}")
    WeblinkSecurityGroupSubResource get(@PathParam("securityGroupName") String securityGroupName);
}
