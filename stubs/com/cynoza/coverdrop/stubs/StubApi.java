package com.cynoza.coverdrop.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the newsroom's API server, which can't be had here: serves the published recipients
 * of stubs/recipients.json at /v1/recipients, on a free loopback port.
 */
public final class StubApi {
  private final HttpServer server;
  private volatile String recipients;

  public StubApi() throws IOException {
    recipients = Files.readString(Path.of("stubs", "recipients.json"));
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/v1/recipients", exchange -> {
      byte[] body = recipients.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  /** Publishes another recipients JSON document from now on. */
  public void publish(String recipientsJson) {
    recipients = recipientsJson;
  }

  public void stop() {
    server.stop(0);
  }
}
