/*
 * JAX-RS sub-resource for one weblink group, reached through a locator. It reads, deletes and
 * replaces the group, creates weblinks inside it, fetches several weblinks at once, and hands
 * single-weblink paths to WeblinkSubResource.
 */
package com.renrador.weblink.rest.api;

import com.renrador.weblink.rest.model.BulkWeblinkRepresentation;
import com.renrador.weblink.rest.model.WeblinkGroupRepresentation;
import com.renrador.weblink.rest.model.WeblinkGroupUpdateRepresentation;
import com.renrador.weblink.rest.model.WeblinkUpdateRepresentation;
import com.renrador.weblink.rest.model.config.ConfigurationTypeConfigEntryRepresentation;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public interface WeblinkGroupSubResource {

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public WeblinkGroupRepresentation get();

    @DELETE
    public Response delete();

    /**
     * The body is read as JSON, and the owner key comes from the x-blz-owner-key request header,
     * which JAX-RS passes as null when the header is absent.
     */
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public Response put(WeblinkGroupUpdateRepresentation<ConfigurationTypeConfigEntryRepresentation, ConfigurationTypeConfigEntryRepresentation>  weblinkGroup, @HeaderParam("x-blz-owner-key") String ownerKey);


    /**
     * For requests to the literal weblink path, JAX-RS matching ranks this template above {key}
     * because it has more literal characters.
     */
    @POST
    @Path("weblink")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createWeblink(WeblinkUpdateRepresentation<ConfigurationTypeConfigEntryRepresentation> weblinkRepresentation, @HeaderParam("x-blz-owner-key") String ownerKey);
    /**
     * Locator for one weblink, where the segment becomes weblinkKey, and the literal paths weblink
     * and weblinks outrank this template.
     */
    @Path("{key}")
    WeblinkSubResource getWeblink(@PathParam("key") String weblinkKey);

    /**
     * Repeated weblinkKey query parameters are collected in request order, so
     * ?weblinkKey=a&weblinkKey=b gives [a, b]; with none present the list is empty.
     */
    @GET
    @Path("weblinks")
    @Produces(MediaType.APPLICATION_JSON)
    public List<BulkWeblinkRepresentation> getAllWeblinks(@QueryParam("weblinkKey")List<String> weblinkKeys);

}
