/*
 * Weblink group update body, generic in its key-strategy and matcher types.
 */
package com.renrador.weblink.rest.model;

public class WeblinkGroupUpdateRepresentation<K, M> {

    public K keyStrategy;
    public M matcher;
}
