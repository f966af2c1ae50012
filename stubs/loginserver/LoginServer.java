/*
 * Stand-in for the platform's login server, on 127.0.0.1 and a free port. The same user name keeps
 * its uid; an account with no user name gets code 1 and an empty data object.
 */
package loginserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginServer {
    private final HttpServer server;
    private final Map<String, String> uids = new HashMap<>();

    public LoginServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/login", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] reply;
                try {
                    reply = login(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                } catch (JSONException e) {
                    throw new IOException(e);
                }
                exchange.sendResponseHeaders(200, reply.length);
                exchange.getResponseBody().write(reply);
                exchange.close();
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized String login(String body) throws JSONException {
        JSONObject request = new JSONObject(body);
        String username = new JSONObject(request.getString("account")).optString("username");
        if (username.isEmpty()) {
            return new JSONObject().put("code", 1).put("msg", "no username").put("data", new JSONObject()).toString();
        }
        if (!uids.containsKey(username)) {
            uids.put(username, String.valueOf(10001 + uids.size()));
        }
        String uid = uids.get(username);
        String uinfo = new JSONObject().put("uid", uid).put("uname", username).toString();
        JSONObject data = new JSONObject()
                .put("uinfo", Base64.getEncoder().encodeToString(uinfo.getBytes(StandardCharsets.UTF_8)))
                .put("access_token", UUID.randomUUID().toString())
                .put("p_uid", request.getString("platform_name") + "_" + uid);
        return new JSONObject().put("code", 0).put("msg", "ok").put("data", data).toString();
    }
}
