/*
 * Full account view, carrying the same fields as a list element.
 */
package com.renrador.weblink.rest.model;

public class AccountRepresentation extends AccountListElementRepresentation {
}
