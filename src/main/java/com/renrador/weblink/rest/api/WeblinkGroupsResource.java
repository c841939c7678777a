/*
 * JAX-RS root at weblink-groups whose empty-path locator hands every request to
 * WeblinkGroupsSubResource.
 */
package com.renrador.weblink.rest.api;

import javax.ws.rs.Path;

@Path("weblink-groups")
public interface WeblinkGroupsResource {

    @Path("")
    WeblinkGroupsSubResource get();
}
