/*
 * Account list entry: the update fields plus the account key.
 */
package com.renrador.weblink.rest.model;

public class AccountListElementRepresentation extends AccountUpdateRepresentation {

    public String key;
}
