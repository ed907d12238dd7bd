/*
 * Builds the banner supplier from the banner runtime config and stores it under proxykey41, where
 * the runtime logging setup reads it, so this step must deploy before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        // The banner art is missing: a blank placeholder stands in for it.
        context.putValue("proxykey41", new BannerRecorder(new RuntimeValue<>(Config.bannerRuntimeConfig))
                .provideBannerSupplier(""));
    }
}
