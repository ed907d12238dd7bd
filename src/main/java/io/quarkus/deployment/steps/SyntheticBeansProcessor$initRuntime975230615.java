/*
 * Hands the CDI recorder an empty map of runtime-init supplier beans, so this application
 * registers none; the step shares no startup-context values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        new ArcRecorder().initRuntimeSupplierBeans(Map.of());
    }
}
