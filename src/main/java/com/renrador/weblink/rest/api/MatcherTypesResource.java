/*
 * Admin-only JAX-RS root at matcher-types. It lists matcher types and returns the configuration
 * description of one type named in the path, both as JSON.
 */
package com.renrador.weblink.rest.api;

import com.renrador.weblink.rest.model.ConfigurationTypeListElementRepresentation;
import com.renrador.weblink.rest.model.ProviderConfigurationRepresentation;

import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@RolesAllowed("admin")
@Path("matcher-types")
public interface MatcherTypesResource {

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    List<ConfigurationTypeListElementRepresentation> get();

    /**
     * Overload picked by its {type} template, and the segment arrives unparsed in type.
     */
    @GET
    @Path("{type}")
    @Produces(MediaType.APPLICATION_JSON)
    ProviderConfigurationRepresentation get(@PathParam("type") String type);
}
