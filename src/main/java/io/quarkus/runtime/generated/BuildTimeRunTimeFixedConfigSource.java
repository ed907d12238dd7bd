package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.DefaultsConfigSource;

import java.util.HashMap;
import java.util.Map;

public final class BuildTimeRunTimeFixedConfigSource extends DefaultsConfigSource {

    /**
     * Filled once by the static block; every instance hands this same map to the superclass.
     */
    static final Map properties = new HashMap<>();

    static {
        Map props = properties;
        props.put("quarkus.application.name", "apicurio-registry-utils-exportV1");
        props.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        props.put("quarkus.application.version", "2.4.12.Final");
        props.put("quarkus.default-locale", "en-");
        props.put("quarkus.live-reload.connect-timeout", "30s");
        props.put("quarkus.live-reload.instrumentation", "false");
        props.put("quarkus.live-reload.retry-interval", "2s");
        props.put("quarkus.live-reload.retry-max-attempts", "10");
        props.put("quarkus.locales", "en-");
        props.put("quarkus.log.category.*.min-level", "inherit");
        props.put("quarkus.log.metrics.enabled", "false");
        props.put("quarkus.log.min-level", "DEBUG");
        props.put("quarkus.security.deny-unannotated-members", "false");
        props.put("quarkus.tls.trust-all", "false");
    }

    public BuildTimeRunTimeFixedConfigSource() {
        // Ordinal Integer.MAX_VALUE ranks this source above every lower-ordinal source, so these
        // values win over runtime settings for the same keys.
        super(properties, "BuildTime RunTime Fixed", Integer.MAX_VALUE);
    }
}
