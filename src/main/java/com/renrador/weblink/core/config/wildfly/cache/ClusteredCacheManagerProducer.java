/*
 * Declares a singleton EJB, created eagerly at deployment, with no members.
 */
package com.renrador.weblink.core.config.wildfly.cache;

import javax.ejb.Singleton;
import javax.ejb.Startup;

@Singleton
@Startup
public class ClusteredCacheManagerProducer {

}
