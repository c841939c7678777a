/*
 * An account's security groups, wrapped in a list that starts empty.
 */
package com.renrador.weblink.rest.model;

import java.util.*;

public class WeblinkSecurityGroupListRepresentation {

    public List<WeblinkSecurityGroupRepresentation> securityGroups = new ArrayList<>();
}
