/*
 * Sets up runtime logging from the log and console configs and stores the result under proxykey42,
 * where ShutdownListenerBuildStep reads it as a ShutdownListener.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.List;
import java.util.Map;

public class LoggingResourceProcessor$setupLoggingRuntimeInit217128813
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        // Reads the banner supplier under proxykey41, which BannerProcessor.recordBanner stores,
        // so that step must deploy first; logConfig and consoleRuntimeConfig hold values only once
        // readConfig has run.
        context.putValue("proxykey42", new LoggingSetupRecorder(new RuntimeValue<>(Config.consoleRuntimeConfig))
                .initializeLogging(Config.logConfig, Config.logBuildTimeConfig, DiscoveredLogComponents.ofEmpty(),
                        Map.of(), false, null, List.of(), List.of(), List.of(), List.of(),
                        (RuntimeValue) context.getValue("proxykey41"), LaunchMode.NORMAL, true));
    }
}
