/*
 * Holds the single global set of config roots and the calls that install the process-wide config
 * at three stages: class initialization with the build-time fixed source, the bootstrap config,
 * and the full runtime config. Each stage replaces the config set on QuarkusConfigFactory, and
 * handleObject fills a root from whichever config is current, so roots read at runtime must be
 * filled after readConfig installs its config.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;

public final class Config {

    /**
     * Filled in the static block from the class-init config, not by readConfig.
     */
    public static final LogBuildTimeConfig logBuildTimeConfig = new LogBuildTimeConfig();

    /**
     * Runtime roots: created with the class, so static-init steps can hold them, and filled by
     * readConfig.
     */
    public static final LogConfig logConfig = new LogConfig();
    public static final ConsoleRuntimeConfig consoleRuntimeConfig = new ConsoleRuntimeConfig();
    public static final BannerRuntimeConfig bannerRuntimeConfig = new BannerRuntimeConfig();
    public static final ThreadPoolConfig threadPoolConfig = new ThreadPoolConfig();
    public static final ShutdownConfig shutdownConfig = new ShutdownConfig();
    public static final ConfigurationRuntimeConfig configurationRuntimeConfig = new ConfigurationRuntimeConfig();

    static {
        // Installed at class load with the fixed source added; createBootstrapConfig and
        // readConfig each replace it.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(false, LaunchMode.NORMAL)
                .withSources(new BuildTimeRunTimeFixedConfigSource()).build());
        ConfigInstantiator.handleObject(logBuildTimeConfig);
    }

    /**
     * Runs the static block.
     */
    public static void ensureInitialized() {
    }

    public static void createBootstrapConfig() {
        // Unlike the other two configs, this one adds no build-time fixed source.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build());
    }

    public static void readConfig() {
        // Wrapped so that ConfigRecorder.handleConfigChange can switch it off while it compares.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new DisableableConfigSource(new BuildTimeRunTimeFixedConfigSource())).build());
        // Fills each root object in place, so references taken earlier, such as the RuntimeValue
        // wrappers built by the logging and banner steps, see the read values.
        ConfigInstantiator.handleObject(logConfig);
        ConfigInstantiator.handleObject(consoleRuntimeConfig);
        ConfigInstantiator.handleObject(bannerRuntimeConfig);
        ConfigInstantiator.handleObject(threadPoolConfig);
        ConfigInstantiator.handleObject(shutdownConfig);
        ConfigInstantiator.handleObject(configurationRuntimeConfig);
    }
}
