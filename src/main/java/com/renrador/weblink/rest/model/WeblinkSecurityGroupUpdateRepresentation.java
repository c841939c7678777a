/*
 * Security group update body, with a constraint list that starts empty rather than null.
 */
package com.renrador.weblink.rest.model;

import java.util.*;

public class WeblinkSecurityGroupUpdateRepresentation<S> {

    public List<S> securityConstraints = new ArrayList<>();
}
