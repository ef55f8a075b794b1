/*
 * Stand-in for the app's server, https://api.example/app/userinfo/get_students.php, which cannot be
 * had here. An HTTPS server on 127.0.0.1:443 (stubs/hosts points api.example at it). Each GET of
 * the endpoint reads the students, a JSON array, from the data file and answers
 * {"success": true, "students": [...]}, or success false when the file holds none, or status 500
 * when it cannot be read. Other paths under /app/userinfo/ are files beside the data file (the
 * photos that image_url names), or 404. Its key is javax.net.ssl.keyStore, made by build-res.sh.
 */
package server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentServer implements AutoCloseable {
    private static final String FOLDER = "/app/userinfo/";
    private final HttpsServer server;

    public StudentServer(Path students) throws Exception {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext(FOLDER, exchange -> {
            String name = exchange.getRequestURI().getPath().substring(FOLDER.length());
            boolean list = name.equals("get_students.php");
            byte[] body;
            try {
                if (list) {
                    JSONArray found = new JSONArray(new String(Files.readAllBytes(students), StandardCharsets.UTF_8));
                    body = new JSONObject().put("success", found.length() > 0).put("students", found)
                            .toString().getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                } else {
                    body = Files.readAllBytes(students.resolveSibling(name));
                }
            } catch (Exception e) {
                exchange.sendResponseHeaders(list ? 500 : 404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
