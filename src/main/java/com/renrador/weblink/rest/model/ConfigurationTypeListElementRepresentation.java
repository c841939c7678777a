/*
 * One configuration type as listed, identified only by its name.
 */
package com.renrador.weblink.rest.model;

public class ConfigurationTypeListElementRepresentation {

    public String name;
}
