/*
 * Passes the CDI recorder an empty map for its static-init supplier beans, the static counterpart
 * of SyntheticBeansProcessor.initRuntime; it reads and stores no startup-context values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        // This application has no synthetic beans.
        new ArcRecorder().initStaticSupplierBeans(Map.of());
    }
}
