/*
 * Calls the blocking-operation recorder's control with an empty list; this step neither reads nor
 * stores any value in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        // This application has no IO-thread detectors.
        new BlockingOperationRecorder().control(List.of());
    }
}
