/*
 * Starts one ApplicationImpl for the whole class and checks, against the captured console output
 * and the static startup context, that it starts with the given arguments, installs security
 * checks for the registered methods, resolves a working REST client, and stops its executor and
 * container. The test methods share the application and the output buffer, so the start in the
 * BeforeAll hook must come first and the AfterAll check last.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import io.quarkus.arc.Arc;
import io.quarkus.restclient.runtime.QuarkusRestClientBuilder;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.security.ForbiddenException;
import io.quarkus.security.UnauthorizedException;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.MethodDescription;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

import org.eclipse.microprofile.rest.client.RestClientBuilder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the application once, as Quarkus.run does, and checks the stop when all tests ran.
 */
class ApplicationImplTest {

    /**
     * Collects all standard output for the class and is never reset, so each assertion searches
     * everything printed since start.
     */
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static final ApplicationImpl application = new ApplicationImpl();

    @BeforeAll
    static void start() {
        // Redirected before start so the startup log line lands in the buffer; autoflush pushes
        // each println through at once.
        System.setOut(new PrintStream(out, true));
        application.start(new String[] { "--one", "two" });
    }

    @Test
    void startPrintsAndKeepsTheArguments() {
        String printed = out.toString();
        // (?s) lets .* cross line breaks, and \d+\.\d+s accepts any start time such as 0.512s.
        assertTrue(printed.matches("(?s).*INFO  \\[io\\.quarkus\\] \\(main\\) apicurio-registry-utils-exportV1 2\\.4\\.12\\.Final"
                + " on JVM \\(powered by Quarkus 2\\.16\\.11\\.Final\\) started in \\d+\\.\\d+s\\..*"), printed);
        assertTrue(printed.contains("Profile prod activated."), printed);
        assertTrue(printed.contains("Installed features: [cdi, rest-client, security]"), printed);
        // The context holds the raw arguments as a supplier, which must return the array passed to
        // start.
        assertArrayEquals(new String[] { "--one", "two" },
                ((Supplier<String[]>) ApplicationImpl.STARTUP_CONTEXT.getValue(StartupContext.RAW_COMMAND_LINE_ARGS)).get());
    }

    @Test
    void securityChecksAnswerForEachRegisteredMethod() {
        SecurityIdentity anonymous = QuarkusSecurityIdentity.builder().setAnonymous(true).build();
        SecurityIdentity named = QuarkusSecurityIdentity.builder().setPrincipal(() -> "alice").build();
        // Built from the named identity with one added role, so it differs from named only by that
        // role.
        SecurityIdentity withRole = QuarkusSecurityIdentity.builder(named).addRole("").build();
        // The empty parameter list pairs with the constructor name <init>, the other with
        // intercept, so each interceptor is checked for both registered methods.
        for (String[] method : new String[][] { {}, { "javax.interceptor.InvocationContext" } }) {
            String name = method.length == 0 ? "<init>" : "intercept";
            check("PermitAll", name, method, anonymous);
            assertThrows(UnauthorizedException.class, () -> check("Authenticated", name, method, anonymous));
            check("Authenticated", name, method, named);
            assertThrows(ForbiddenException.class, () -> check("RolesAllowed", name, method, named));
            check("RolesAllowed", name, method, withRole);
            assertThrows(UnauthorizedException.class, () -> check("DenyAll", name, method, anonymous));
            assertThrows(ForbiddenException.class, () -> check("DenyAll", name, method, withRole));
        }
    }

    /**
     * Looks up the stored check by interceptor class, method name and parameter types; apply
     * throws when the identity is denied and returns normally otherwise.
     */
    static void check(String interceptor, String name, String[] parameters, SecurityIdentity identity) {
        MethodDescription method = new MethodDescription(
                "io.quarkus.security.runtime.interceptor." + interceptor + "Interceptor", name, parameters);
        SecurityCheckRecorder.getStorage().getSecurityCheck(method).apply(identity, method, new Object[0]);
    }

    @Path("/hello")
    public interface Hello {
        @GET
        String get();
    }

    @Test
    void restClientCallsALocalServer() throws Exception {
        // Port 0 lets the system pick a free port, read back below through getAddress; backlog 0
        // takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/hello", exchange -> {
            // 5 is the byte length of hello, so the client reads a fixed-length body.
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("hello".getBytes());
            exchange.close();
        });
        server.start();
        try {
            RestClientBuilder builder = RestClientBuilder.newBuilder();
            // Holds only if RestClientProcessor.setup installed its resolver before the test.
            assertTrue(builder instanceof QuarkusRestClientBuilder);
            Hello client = builder.baseUri(URI.create("http://127.0.0.1:" + server.getAddress().getPort()))
                    .build(Hello.class);
            assertEquals("hello", client.get());
        } finally {
            server.stop(0);
        }
    }

    @AfterAll
    static void stopRunsTheShutdownTasks() {
        // Fetched before stop so the same executor can be checked after the shutdown tasks ran.
        ExecutorService executor = (ExecutorService) ExecutorRecorder.getCurrent();
        application.stop();
        assertTrue(out.toString().matches("(?s).*apicurio-registry-utils-exportV1 stopped in \\d+\\.\\d+s.*"));
        assertTrue(executor.isShutdown());
        // Passes when the container is gone or no longer running.
        assertFalse(Arc.container() != null && Arc.container().isRunning());
    }
}
