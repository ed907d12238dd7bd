/*
 * Boots the application in two phases that share one StartupContext. The static initializer sets
 * system properties and the launch mode, creates the context, publishes it in STARTUP_CONTEXT and
 * runs the static-init steps. doStart later reuses that context for the runtime steps and starts
 * the console, and doStop closes it. In each phase the steps run in a fixed order, every step
 * receives the same context, and StepTiming prints the time after each one. A failure in either
 * phase closes the context and rethrows the error wrapped in a RuntimeException.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.logging.QuarkusDelayedHandler;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$generateResources844392269;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor1831044820;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.deployment.steps.BootstrapConfigSetup;
import io.quarkus.deployment.steps.ConfigBuildStep$registerConfigClasses1377682816;
import io.quarkus.deployment.steps.ConfigBuildStep$validateConfigValues1665125174;
import io.quarkus.deployment.steps.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent1144526294;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit217128813;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit2062061316;
import io.quarkus.deployment.steps.NativeImageConfigBuildStep$build282698227;
import io.quarkus.deployment.steps.RestClientProcessor$registerProviders1483013141;
import io.quarkus.deployment.steps.RestClientProcessor$setup194378212;
import io.quarkus.deployment.steps.ResteasyCommonProcessor$setupResteasyInjection131820800;
import io.quarkus.deployment.steps.RuntimeConfigSetup;
import io.quarkus.deployment.steps.SecurityProcessor$gatherSecurityChecks2004172411;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1209845420;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.dev.console.QuarkusConsole;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.PreventFurtherStepsException;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.naming.DisabledInitialContextManager;
import io.quarkus.runtime.util.StepTiming;

import java.util.List;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

public class ApplicationImpl extends Application {

    /**
     * Assigned in the static initializer, only after Config.ensureInitialized has run.
     */
    static Logger LOG;

    /**
     * Holds the context created in the static initializer. doStart and doStop both dereference it,
     * so static initialization must have completed without error before either runs.
     */
    public static StartupContext STARTUP_CONTEXT;

    static {
        // Runs once, when the class is initialized and before any instance exists, so all of this
        // work happens before doStart.
        DisabledInitialContextManager.register();
        System.setProperty("dev.resteasy.exception.mapper", "false");
        // java.util.logging reads this property when its LogManager is first created, so it has to
        // be set before anything logs; the logger below is obtained only later.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("logging.initial-configurator.min-level", "500");
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        StepTiming.configureEnabled();
        Timing.staticInitStarted(false);
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        StartupContext startupContext = new StartupContext();
        STARTUP_CONTEXT = startupContext;
        try {
            StepTiming.configureStart();
            // All steps write to and read from the same context, so a value one step stores can be
            // read by a later step. Changing the order of these calls can break that.
            new BlockingOperationControlBuildStep$blockingOP558072755().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new RestClientProcessor$setup194378212().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new NativeImageConfigBuildStep$build282698227().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new LoggingResourceProcessor$setupLoggingStaticInit2062061316().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new SecurityProcessor$gatherSecurityChecks2004172411().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new ArcProcessor$generateResources844392269().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new ResteasyCommonProcessor$setupResteasyInjection131820800().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new RestClientProcessor$registerProviders1483013141().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
        } catch (Throwable t) {
            // Because this runs inside a static initializer, the rethrown exception makes class
            // initialization fail. The JVM then refuses later uses of the class. The context is
            // closed first so that whatever the earlier steps set up is released.
            ApplicationStateNotification.notifyStartupFailed(t);
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }
    @Override
    protected final void doStart(final String[] args) {
        // Repeats the values set in the static initializer, so they hold when the runtime steps
        // start even if something changed them in between.
        System.setProperty("dev.resteasy.exception.mapper", "false");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("logging.initial-configurator.min-level", "500");
        NativeImageRuntimePropertiesRecorder.doRuntime();
        Timing.mainStarted();
        // Reusing the static-init context makes the values stored by the static-init steps
        // available to the runtime steps.
        final StartupContext startupContext = STARTUP_CONTEXT;
        startupContext.setCommandLineArguments(args);
        StepTiming.configureEnabled();
        // Profiles are read before any runtime step runs and are only used in the startup-time
        // message at the end.
        final List<String> profiles = ConfigUtils.getProfiles();
        try {
            StepTiming.configureStart();
            // The two config setup steps run before every other runtime step.
            new BootstrapConfigSetup().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new RuntimeConfigSetup().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new ThreadPoolSetup$createExecutor2117483448().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new BannerProcessor$recordBanner921118789().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new ArcProcessor$setupExecutor1831044820().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new LoggingResourceProcessor$setupLoggingRuntimeInit217128813().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new ShutdownListenerBuildStep$setupShutdown1209845420().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new SyntheticBeansProcessor$initRuntime975230615().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new ConfigBuildStep$registerConfigClasses1377682816().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new LifecycleEventsBuildStep$startupEvent1144526294().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new ConfigBuildStep$validateConfigValues1665125174().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            // Reached only if every runtime step above returned normally. The console is started
            // last.
            Timing.printStartupTime("apicurio-registry-utils-exportV1", "2.4.12.Final", "2.16.11.Final", "cdi, rest-client, security", profiles, false, false);
            QuarkusConsole.start();
        } catch (PreventFurtherStepsException e) {
            startupContext.close();
        } catch (Throwable t) {
            final QuarkusDelayedHandler delayedHandler = InitialConfigurator.DELAYED_HANDLER;
            // If the delayed log handler was never activated, it is given a console handler so
            // that the failure still has a place to be written.
            if (!delayedHandler.isActivated()) {
                delayedHandler.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        // Closes the single context shared with the static initializer and doStart.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // The same name that doStart passes to Timing.printStartupTime.
        return "apicurio-registry-utils-exportV1";
    }
}
