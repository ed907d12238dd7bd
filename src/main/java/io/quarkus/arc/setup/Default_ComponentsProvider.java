package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This application has no beans, observers or contexts: only the qualifiers the container resolves
 * itself.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        return new Components(List.of(), List.of(), List.of(), Map.of(), List::of, Map.of(),
                Set.of("javax.enterprise.inject.Default", "javax.enterprise.inject.Any", "javax.inject.Named",
                        "javax.enterprise.context.Initialized", "javax.enterprise.context.BeforeDestroyed",
                        "javax.enterprise.context.Destroyed"));
    }
}
