/*
 * Starts an application with runtime log settings and a changed build-time name set as system
 * properties, then checks from the console output and the live config that the log settings
 * applied while the build-time value stayed.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.Test;

class RuntimeSettingsTest {

    @Test
    void runtimeSettingsTakeEffectAndBuildTimeFixedOnesWin() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        System.setProperty("quarkus.log.level", "WARN");
        // Prints the level, a bar and the message on each line, which the WARN| check below relies
        // on.
        System.setProperty("quarkus.log.console.format", "%p|%m%n");
        System.setProperty("quarkus.application.name", "other");
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[0]);
        try {
            String printed = out.toString();
            assertTrue(printed.contains("WARN|Build time property cannot be changed at runtime"), printed);
            assertTrue(printed.contains("build time fixed to 'apicurio-registry-utils-exportV1'"), printed);
            // With the level at WARN, no INFO line such as the start message may appear.
            assertFalse(printed.contains("INFO"), printed);
            assertEquals("apicurio-registry-utils-exportV1",
                    ConfigProvider.getConfig().getValue("quarkus.application.name", String.class));
        } finally {
            application.stop();
        }
    }
}
