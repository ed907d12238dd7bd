/*
 * Compares the build-time fixed settings with what the runtime config now holds, by handing the
 * recorder one name-to-value entry for each property of the fixed source. It reads
 * configurationRuntimeConfig, which readConfig fills, so it must deploy after RuntimeConfigSetup.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;
import io.quarkus.runtime.generated.BuildTimeRunTimeFixedConfigSource;
import io.quarkus.runtime.generated.Config;
import io.smallrye.config.ConfigValue;

import java.util.HashMap;
import java.util.Map;

public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.checkForBuildTimeConfigChange");
        // Each build-time fixed property with the value it had at build time.
        BuildTimeRunTimeFixedConfigSource source = new BuildTimeRunTimeFixedConfigSource();
        Map<String, org.eclipse.microprofile.config.ConfigValue> values = new HashMap<>();
        for (String name : source.getPropertyNames()) {
            // Keyed by property name, so each name appears once; an empty source gives an empty
            // map and nothing to compare.
            values.put(name, ConfigValue.builder().withName(name).withValue(source.getValue(name)).build());
        }
        new ConfigRecorder(Config.configurationRuntimeConfig).handleConfigChange(values);
    }
}
