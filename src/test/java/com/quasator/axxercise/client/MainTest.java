/*
 * Runs the client's main entry point against a local HTTP server that records each request body
 * posted to /axxercises. Each test swaps System.in for scripted answers and System.out for a
 * buffer, then checks the printed text and the collected JSON bodies.
 */
package com.quasator.axxercise.client;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MainTest {

    /**
     * The server's handler thread fills this list while the test thread reads it, so it has to be
     * thread-safe.
     */
    private final List<String> posted = new CopyOnWriteArrayList<>();
    private final InputStream stdin = System.in;
    private final PrintStream stdout = System.out;
    private HttpServer server;

    @BeforeEach
    void startServer() throws IOException {
        // The port is fixed, so stopServer must free it before the next test binds it again.
        server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/axxercises", exchange -> {
            posted.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the response with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @AfterEach
    void stopServer() {
        server.stop(0);
        // Restores the real streams so that later tests and the test runner's own output are
        // unaffected.
        System.setIn(stdin);
        System.setOut(stdout);
    }

    private String run(String input, String... args) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        // Autoflush makes sure everything main prints has reached the buffer before it is read.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        Main.main(args);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void submitsTheChosenSolutionAfterAskingAgainForAnOutOfRangeChoice() throws IOException {
        // The answers are the email, a Y confirmation, an out-of-range 9 and then 1, which the
        // assertions expect to select the prototype.
        run("me@example.org\nY\n9\n1\n", "localhost");

        assertEquals(1, posted.size());
        final JsonNode json = new ObjectMapper().readTree(posted.get(0));
        assertEquals("PROTOTYPE", json.get("axxerciseName").asText());
        assertEquals("me@example.org", json.get("email").asText());
        final String content = json.get("content").asText();
        assertTrue(content.contains("class PrototypeImpl"));
        assertFalse(content.contains("package "));
    }

    @Test
    void postsNothingWhenDeclinedOrWithoutServerArgument() throws IOException {
        run("me@example.org\nN\n", "localhost");

        // With no arguments, main is expected to print the missing-server error instead of posting
        // anything.
        final String output = run("");
        assertTrue(output.contains("ERROR: ip of server expected as argument"));
        assertTrue(posted.isEmpty());
    }
}
