/*
 * Installs the Quarkus resolver behind RestClientBuilder.newBuilder; ApplicationImplTest checks
 * that newBuilder then returns a QuarkusRestClientBuilder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.restclient.runtime.RestClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class RestClientProcessor$setup194378212
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("RestClientProcessor.setup");
        new RestClientRecorder().setRestClientBuilderResolver();
    }
}
