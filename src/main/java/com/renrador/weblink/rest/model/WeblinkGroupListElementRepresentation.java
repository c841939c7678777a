/*
 * Weblink group summary: its name and the owning account key.
 */
package com.renrador.weblink.rest.model;

public class WeblinkGroupListElementRepresentation {

    public String name;
    public String ownerKey;
}
