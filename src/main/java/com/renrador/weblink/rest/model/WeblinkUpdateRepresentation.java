/*
 * Weblink update body: a target URI and a dispatcher entry of generic type.
 */
package com.renrador.weblink.rest.model;

public class WeblinkUpdateRepresentation<D> {

    public String targetUri;
    public D dispatcher;
}
