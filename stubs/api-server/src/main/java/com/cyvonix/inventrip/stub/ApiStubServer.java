/*
 * Stand-in for the app's remote API server, for local runs and tests.
 *
 * A small HTTP server (the JDK's com.sun.net.httpserver) bound to 127.0.0.1 only. It answers the
 * paths the app's Retrofit services call, computing each answer from the data file it ships
 * (stub-data.json) and the request's parameters; see Endpoints. The api_key query parameter is
 * accepted and not checked. Point the app's base URL at baseUrl().
 *
 * From the command line:  java -jar target/api-stub-1.0.jar [port]     (port 8080 by default)
 * From tests:             ApiStubServer stub = ApiStubServer.start(0); ... stub.stop();
 */
package com.cyvonix.inventrip.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiStubServer {
    /** Classpath resource holding all the data the stub serves. */
    public static final String DATA_RESOURCE = "/stub-data.json";
    private static final int DEFAULT_PORT = 8080;

    private final HttpServer server;
    private final ExecutorService workers;
    private final Endpoints endpoints;
    private volatile boolean logRequests;

    private ApiStubServer(HttpServer server, ExecutorService workers, Endpoints endpoints) {
        this.server = server;
        this.workers = workers;
        this.endpoints = endpoints;
    }

    /** Starts a server on 127.0.0.1:port; port 0 picks a free port (read it with port()). */
    public static ApiStubServer start(int port) {
        try {
            Endpoints endpoints = new Endpoints(loadData());
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService workers = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "api-stub-worker");
                t.setDaemon(true);
                return t;
            });
            ApiStubServer stub = new ApiStubServer(server, workers, endpoints);
            server.createContext("/", stub::handle);
            server.setExecutor(workers);
            server.start();
            endpoints.baseUrl = stub.baseUrl();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the API stub on port " + port, e);
        }
    }

    /** The port actually bound. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the base URL to give the app's Retrofit. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Stops at once; requests in flight are dropped. */
    public void stop() {
        server.stop(0);
        workers.shutdownNow();
    }

    /**
     * Issues POSTed so far, oldest first, as copies: {kind: "translation" | "poi", id,
     * poi (the {poi} path segment, decoded; poi issues only), received, body (the JSON sent)}.
     */
    public List<JsonObject> postedIssues() {
        return endpoints.postedIssues();
    }

    /** Prints one line per request on standard error (on by default from main). */
    public ApiStubServer logRequests(boolean on) {
        this.logRequests = on;
        return this;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ApiStubServer stub = start(port).logRequests(true);
        System.out.println("API stub (stand-in for the app's remote API) listening on " + stub.baseUrl());
        stub.endpoints.routes().forEach(r -> System.out.println("  " + r));
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
    }

    private static JsonObject loadData() throws IOException {
        try (InputStream in = ApiStubServer.class.getResourceAsStream(DATA_RESOURCE)) {
            if (in == null) throw new IOException("missing resource " + DATA_RESOURCE);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Query query = new Query(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), body);
            Endpoints.Reply reply;
            try {
                reply = endpoints.answer(query);
            } catch (RuntimeException e) {
                reply = new Endpoints.Reply(500, Endpoints.JSON,
                        "{\"status\":\"ERROR\",\"message\":\"" + String.valueOf(e).replace("\"", "'") + "\"}");
                e.printStackTrace();
            }
            byte[] bytes = reply.bytes() != null ? reply.bytes() : reply.body().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", reply.contentType());
            exchange.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            if (logRequests) {
                System.err.println(reply.status() + " " + query.method + " " + exchange.getRequestURI());
            }
        }
    }
}
