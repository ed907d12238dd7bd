/*
 * Creates the runtime executor from the thread pool config and stores it under proxykey40, where
 * ArcProcessor.setupExecutor reads it, so this step must deploy first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor2117483448
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        ShutdownContext shutdown = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // The shutdown context is handed to the recorder; ApplicationImplTest checks that this
        // executor is shut down once the application stops.
        context.putValue("proxykey40",
                new ExecutorRecorder(Config.threadPoolConfig).setupRunTime(shutdown, LaunchMode.NORMAL, null, null));
    }
}
