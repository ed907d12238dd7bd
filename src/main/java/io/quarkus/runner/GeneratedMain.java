package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

public class GeneratedMain {

    /**
     * Creates ApplicationImpl by name, starts it and waits until the process is told to stop.
     */
    public static void main(String... args) {
        Quarkus.run(args);
    }
}
