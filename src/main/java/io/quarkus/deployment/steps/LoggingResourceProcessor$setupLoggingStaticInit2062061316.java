/*
 * Sets up logging for the static phase through the same recorder type, holding a reference to
 * consoleRuntimeConfig that readConfig fills in place later; it stores nothing in the startup
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

public class LoggingResourceProcessor$setupLoggingStaticInit2062061316
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingStaticInit");
        new LoggingSetupRecorder(new RuntimeValue<>(Config.consoleRuntimeConfig)).initializeLoggingForImageBuild();
    }
}
