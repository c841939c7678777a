/*
 * JAX-RS sub-resource for one security group with JSON read, delete and replace. It has no Path of
 * its own and is returned by the locator in WeblinkSecurityGroupsSubResource.
 */
package com.renrador.weblink.rest.api;

import com.renrador.weblink.rest.model.WeblinkSecurityGroupRepresentation;
import com.renrador.weblink.rest.model.WeblinkSecurityGroupUpdateRepresentation;
import com.renrador.weblink.rest.model.config.ConfigurationTypeConfigEntryRepresentation;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.PUT;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public interface WeblinkSecurityGroupSubResource {

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public WeblinkSecurityGroupRepresentation get();

    @DELETE
    public Response delete();

    /**
     * The replacement body is JSON, and the owner key comes from the x-blz-owner-key header, which
     * is null when the header is missing.
     */
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public Response put(WeblinkSecurityGroupUpdateRepresentation<ConfigurationTypeConfigEntryRepresentation>  weblinkSecurityGroup, @HeaderParam("x-blz-owner-key") String ownerKey);

}
