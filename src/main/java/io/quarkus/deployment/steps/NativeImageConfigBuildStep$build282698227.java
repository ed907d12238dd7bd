/*
 * Turns on native SSL support in the SSL context configuration recorder with a fixed true; the
 * step neither reads nor stores startup-context values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ssl.SslContextConfigurationRecorder;

public class NativeImageConfigBuildStep$build282698227
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("NativeImageConfigBuildStep.build");
        new SslContextConfigurationRecorder().setSslNativeEnabled(true);
    }
}
