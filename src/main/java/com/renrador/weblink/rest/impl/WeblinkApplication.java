/*
 * Activates JAX-RS, with resources served directly at the application root.
 */
package com.renrador.weblink.rest.impl;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("")
public class WeblinkApplication extends Application {
}
