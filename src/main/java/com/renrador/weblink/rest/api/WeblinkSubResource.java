/*
 * JAX-RS sub-resource for one weblink that offers JSON read, delete, and replace with an owner key
 * taken from a header, plus a dispatch action at a child path.
 */
package com.renrador.weblink.rest.api;

import com.renrador.weblink.rest.model.WeblinkRepresentation;
import com.renrador.weblink.rest.model.WeblinkUpdateRepresentation;
import com.renrador.weblink.rest.model.config.ConfigurationTypeConfigEntryRepresentation;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public interface WeblinkSubResource {

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public WeblinkRepresentation get();

    /**
     * GET on dispatch returns a bare Response with no Produces annotation, so the implementation
     * sets the status, headers and body type.
     */
    @GET
    @Path("dispatch")
    Response dispatch();

    @DELETE
    public Response delete();

    /**
     * The update is a JSON body, and the owner key comes from x-blz-owner-key, which is null when
     * the header is absent.
     */
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    Response put(WeblinkUpdateRepresentation<ConfigurationTypeConfigEntryRepresentation> weblinkUpdate, @HeaderParam("x-blz-owner-key") String ownerKey);
}
