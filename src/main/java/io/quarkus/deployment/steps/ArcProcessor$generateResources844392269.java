/*
 * Starts the CDI container and hands it to the bean container setup, using the shutdown context
 * stored in the startup context under its class name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.List;

public class ArcProcessor$generateResources844392269
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        try {
            ArcRecorder recorder = new ArcRecorder();
            ArcContainer container = recorder.initContainer(
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), null);
            recorder.initBeanContainer(container, List.of());
        } catch (Exception e) {
            // Any failure, checked or not, leaves as a RuntimeException with the original as its
            // cause.
            throw new RuntimeException(e);
        }
    }
}
