/*
 * Starts a fresh ApplicationImpl with system properties that break the config steps and checks
 * that start fails with its fixed message and the expected root cause.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * Both starts fail in the config steps, before any step that needs the startup context the
 * first failure closed.
 */
class FailedStartTest {

    @Test
    void aSettingThatDoesNotConvertFailsTheStart() {
        assertStartFails(NumberFormatException.class, "quarkus.thread-pool.core-threads", "abc");
    }

    @Test
    void aChangedBuildTimeSettingFailsTheStartWhenAskedTo() {
        assertStartFails(IllegalStateException.class, "quarkus.application.name", "other",
                "quarkus.configuration.build-time-mismatch-at-runtime", "fail");
    }

    static void assertStartFails(Class<?> rootCause, String... properties) {
        // Properties come as name, value pairs; an odd count overruns the array at i + 1.
        for (int i = 0; i < properties.length; i += 2) {
            System.setProperty(properties[i], properties[i + 1]);
        }
        try {
            Throwable thrown = assertThrows(RuntimeException.class, () -> new ApplicationImpl().start(new String[0]));
            assertEquals("Failed to start quarkus", thrown.getMessage());
            // Walks to the deepest cause, since start wraps the failure at least once.
            while (thrown.getCause() != null) {
                thrown = thrown.getCause();
            }
            assertEquals(rootCause, thrown.getClass());
        } finally {
            // Clears the properties even on failure so later tests in the same JVM do not see
            // them.
            for (int i = 0; i < properties.length; i += 2) {
                System.clearProperty(properties[i]);
            }
        }
    }
}
