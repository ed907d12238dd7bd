/*
 * Builds the RESTEasy provider factory from the injector factory stored under proxykey31, then
 * installs it as the shared instance; ResteasyCommonProcessor.setupResteasyInjection must deploy
 * first to store that value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.restclient.runtime.RestClientRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Set;

public class RestClientProcessor$registerProviders1483013141
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("RestClientProcessor.registerProviders");
        RestClientRecorder recorder = new RestClientRecorder();
        recorder.initializeResteasyProviderFactory((RuntimeValue) context.getValue("proxykey31"), true, Set.of(),
                Set.of());
        recorder.setResteasyProviderFactoryInstance();
    }
}
