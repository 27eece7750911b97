// Stands in for the app's backend server: answers the module's 16 POST endpoints over HTTP on 127.0.0.1 from a seeded in-memory store.
package com.ct.rantu.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The backend server stand-in. A request is {@code POST /api/<endpoint>?ver=...} with the body
 * {@code {"data":{...}}}; the answer is {@code {"code":200,"msg":"ok","result":{"state":{"code":2000000,
 * "msg":"ok"},"data":{...}}}}. A refused request keeps code 200 and carries the error in
 * {@code result.state}. The asking user is the request's {@code ucid} when it names one, else the
 * {@code X-Uid} header; neither means logged out.
 */
public class SnsServer {

    /** Envelope code of every answered request, refusals included. */
    public static final int CODE_OK = 200;

    /** Header naming the asking user for requests that carry no ucid. */
    public static final String UID_HEADER = "X-Uid";

    /** What route answers for a path that is none of the 16. */
    private static final JsonElement NO_SUCH_PATH = new JsonPrimitive("no such path");

    private final Gson gson = new Gson();
    private final int port;
    private HttpServer server;
    private SnsStore store;

    /**
     * A server on a free port.
     */
    public SnsServer() {
        this(0);
    }

    /**
     * A server on the given port; 0 picks a free one.
     */
    public SnsServer(int port) {
        this.port = port;
    }

    public void start(File seedFile) throws IOException {
        InputStream in = new FileInputStream(seedFile);
        try {
            start(in);
        } finally {
            in.close();
        }
    }

    /**
     * Loads the store from the seed JSON (times in it are relative to now) and starts serving.
     */
    public void start(InputStream seed) throws IOException {
        store = SnsStore.load(new InputStreamReader(seed, StandardCharsets.UTF_8), System.currentTimeMillis());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", new Handler());
        server.start();
    }

    /**
     * The base URL with a trailing slash, as Retrofit wants it, e.g. {@code http://127.0.0.1:43210/}.
     */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * The endpoint's data, or null for an unknown path.
     */
    private JsonElement route(String path, JsonObject data, long headerUid) throws SnsStore.Refusal {
        switch (path) {
            case "/api/noah_sns.topic.pk.joinCamp":
                return store.joinCamp(data, headerUid);
            case "/api/noah_sns.topic.pk.top":
                return store.top(data);
            case "/api/noah_sns.topic.pk.getDetail":
                return store.topicDetail(data, headerUid);
            case "/api/noah_sns.comment.pk.add":
                return store.addComment(data, headerUid);
            case "/api/noah_sns.comment.pk.like":
                return store.likeComment(data, headerUid);
            case "/api/noah_sns.comment.pk.delete":
                return store.deleteComment(data, headerUid);
            case "/api/noah_sns.comment.pk.getList":
                return store.commentList(data, headerUid);
            case "/api/noah_sns.comment.pk.getDetail":
                return store.commentDetail(data, headerUid);
            case "/api/noah_sns.comment.pk.getCommentByLiked":
                return store.mostLiked(data, headerUid);
            case "/api/noah_sns.comment.pk.getCommentCount":
                return store.commentCount(data);
            case "/api/noah_sns.reply.pk.getList":
                return store.replyList(data, headerUid);
            case "/api/noah_sns.reply.pk.like":
                return store.likeReply(data, headerUid);
            case "/api/noah_sns.reply.pk.add":
                return store.addReply(data, headerUid);
            case "/api/noah_sns.reply.pk.delete":
                return store.deleteReply(data, headerUid);
            case "/api/noah_review.recommend.getCommunityUserInfos":
                return store.talents();
            case "/api/noah_review.recommend.getCommunityHot":
                return store.hotReviews(data, headerUid);
            default:
                return NO_SUCH_PATH;
        }
    }

    private JsonObject answer(String path, String body, long headerUid) {
        JsonObject result = new JsonObject();
        JsonObject state = new JsonObject();
        try {
            JsonObject data = requestData(body);
            JsonElement out;
            synchronized (this) {
                out = route(path, data, headerUid);
            }
            if (out == NO_SUCH_PATH) {
                return null;
            }
            state.addProperty("code", SnsStore.STATE_OK);
            state.addProperty("msg", "ok");
            result.add("state", state);
            if (out != null) {
                result.add("data", out);
            }
        } catch (SnsStore.Refusal refusal) {
            state.addProperty("code", refusal.code);
            state.addProperty("msg", refusal.getMessage());
            result.add("state", state);
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", CODE_OK);
        envelope.addProperty("msg", "ok");
        envelope.add("result", result);
        return envelope;
    }

    private JsonObject requestData(String body) throws SnsStore.Refusal {
        JsonObject request;
        try {
            request = gson.fromJson(body, JsonObject.class);
        } catch (JsonSyntaxException e) {
            throw new SnsStore.Refusal(SnsStore.BAD_REQUEST, "body is not JSON");
        }
        JsonElement data = request == null ? null : request.get("data");
        if (data == null || data.isJsonNull()) {
            return new JsonObject();
        }
        if (!data.isJsonObject()) {
            throw new SnsStore.Refusal(SnsStore.BAD_REQUEST, "data is not an object");
        }
        return data.getAsJsonObject();
    }

    private static long headerUid(HttpExchange exchange) {
        String value = exchange.getRequestHeaders().getFirst(UID_HEADER);
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private class Handler implements HttpHandler {

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                if (!"POST".equals(exchange.getRequestMethod())) {
                    send(exchange, 405, null);
                    return;
                }
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject envelope;
                try {
                    envelope = answer(exchange.getRequestURI().getPath(), body, headerUid(exchange));
                } catch (RuntimeException e) {
                    // a fault of the stand-in itself, not a refusal: plain HTTP 500
                    e.printStackTrace();
                    send(exchange, 500, null);
                    return;
                }
                send(exchange, envelope == null ? 404 : 200, envelope);
            } finally {
                exchange.close();
            }
        }

        private void send(HttpExchange exchange, int status, JsonObject envelope) throws IOException {
            byte[] bytes = envelope == null ? new byte[0] : gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        }
    }
}
