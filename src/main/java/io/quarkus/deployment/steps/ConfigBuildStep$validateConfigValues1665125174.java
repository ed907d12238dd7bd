/*
 * Asks the CDI config recorder to validate an empty set of config properties; the step depends on
 * no other step's stored values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Set;

public class ConfigBuildStep$validateConfigValues1665125174
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        new ConfigRecorder().validateConfigProperties(Set.of());
    }
}
