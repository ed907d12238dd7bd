/*
 * Registers security checks for interceptor methods during static startup. deploy records the
 * current step name on the startup context and hands off to deploy_0. deploy_0 creates check
 * objects through SecurityCheckRecorder and stores each one in the shared StartupContext under its
 * own key. It then builds a method-to-check mapping: a builder is created and stored, each
 * addMethod call reads the builder and one stored check back from the context, and create finishes
 * the mapping after every method has been added.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks2004172411
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The name is set before deploy_0 runs, so it is current while this step stores its
        // values.
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] idsAndDependencies) {
        // Each kind of check is requested twice and stored under separate keys: one value goes
        // with a constructor entry and the other with an intercept entry. The roles check is the
        // exception, stored once and used for both.
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        context.putValue("proxykey22", recorder.permitAll());
        context.putValue("proxykey23", recorder.permitAll());
        context.putValue("proxykey24", recorder.authenticated());
        context.putValue("proxykey25", recorder.authenticated());
        context.putValue("proxykey26", recorder.denyAll());
        context.putValue("proxykey27", recorder.denyAll());
        context.putValue("proxykey28", recorder.rolesAllowed(new String[]{""}));
        // The builder must be stored before the addMethod calls below, because each of them reads
        // it back from the context under this key.
        context.putValue("proxykey30", recorder.newBuilder());
        // Each entry gives a declaring class, a method name, its parameter type names and the
        // check to apply. The single InvocationContext parameter selects the intercept method.
        recorder.addMethod((RuntimeValue) context.getValue("proxykey30"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept",
                new String[]{"javax.interceptor.InvocationContext"},
                (SecurityCheck) context.getValue("proxykey23"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey30"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept",
                new String[]{"javax.interceptor.InvocationContext"},
                (SecurityCheck) context.getValue("proxykey25"));
        // "<init>" is the JVM name for a constructor, so an empty parameter array selects the
        // no-argument constructor.
        recorder.addMethod((RuntimeValue) context.getValue("proxykey30"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>",
                new String[]{}, (SecurityCheck) context.getValue("proxykey22"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey30"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>",
                new String[]{}, (SecurityCheck) context.getValue("proxykey28"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey30"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept",
                new String[]{"javax.interceptor.InvocationContext"},
                (SecurityCheck) context.getValue("proxykey28"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey30"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>",
                new String[]{}, (SecurityCheck) context.getValue("proxykey24"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey30"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>",
                new String[]{}, (SecurityCheck) context.getValue("proxykey26"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey30"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept",
                new String[]{"javax.interceptor.InvocationContext"},
                (SecurityCheck) context.getValue("proxykey27"));
        // Called last, so the mapping includes all eight methods added above.
        recorder.create((RuntimeValue) context.getValue("proxykey30"));
    }

    /**
     * The empty array returned here is what deploy passes to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
