/*
 * Registers an empty set of config property classes with the CDI config recorder; like the
 * validate step, it reads nothing from the startup context and stores nothing.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Set;

public class ConfigBuildStep$registerConfigClasses1377682816
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.registerConfigClasses");
        new ConfigRecorder().registerConfigProperties(Set.of());
    }
}
