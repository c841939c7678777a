/*
 * Makes the container-managed scheduled executor service injectable through CDI.
 */
package com.renrador.weblink.core.config.wildfly.executor;

import javax.annotation.Resource;
import javax.enterprise.concurrent.ManagedScheduledExecutorService;
import javax.enterprise.inject.Produces;

public class ManagedScheduledExecutorServiceProducer {

	@Resource
	@Produces
	ManagedScheduledExecutorService executorService;
}
