/*
 * The fields a client sends to create or replace an account.
 */
package com.renrador.weblink.rest.model;

public class AccountUpdateRepresentation {

    public String name;
}
