/*
 * Builds the RESTEasy injector factory and stores it under proxykey31, the value
 * RestClientProcessor.registerProviders reads, so this step must deploy before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        context.putValue("proxykey31", new ResteasyInjectorFactoryRecorder().setup());
    }
}
