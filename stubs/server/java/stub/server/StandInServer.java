/*
 * Stand-in for the app's backend, which cannot be had: the API servers partner.example,
 * api.example, shop-service.example, ticket.example and tickets.example, the SMS service (codes
 * are printed to the log instead), Aliyun OSS (oss.example: objects PUT to a path are kept and
 * served back) and the image hosts (cdn/images/media.example: any image path gets a small
 * generated PNG). One HTTP server on 127.0.0.1:80 (and HTTPS on 443, with a self-signed
 * certificate this JVM trusts) answers for every host; stubs/hosts maps the hosts to 127.0.0.1.
 * Data lives in memory, seeded from stubs/server/data.json.
 */
package stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {

    private static HttpServer server;
    /** True when another process already serves port 80 with a stand-in, which is then used. */
    private static boolean remote;
    static Store store;

    public static void main(String[] args) {
        start();
        System.out.println("[stand-in server] listening on 127.0.0.1:80");
    }

    /** Starts the server once per JVM. */
    public static synchronized void start() {
        if (server != null || remote) return;
        store = new Store(dataFile());
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 80), 0);
            s.createContext("/", StandInServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
        } catch (BindException e) {
            if (lastCodeRemote("ping") == null) throw new IllegalStateException("port 80 is in use", e);
            remote = true;
            System.out.println("[stand-in server] port 80 is served by a stand-in of another process; using it");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        try {
            Path keys = tlsKeyStore();
            if (server != null) startTls(keys, server.getExecutor());
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String TLS_PASSWORD = "stand-in";

    /**
     * The app calls https://partner.example and https://api.example/api/user/verify_face, so the same handler answers HTTPS on
     * 127.0.0.1:443 with the self-signed certificate of tlsKeyStore().
     */
    private static void startTls(Path keyStore, Executor executor) throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            keys.load(in, TLS_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, TLS_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", tlsProvider());
        ssl.init(kmf.getKeyManagers(), null, null);
        try {
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.createContext("/", StandInServer::handle);
            s.setExecutor(executor);
            s.start();
        } catch (BindException e) {
            System.out.println("[stand-in server] port 443 is in use; HTTPS is not served");
        }
    }

    /**
     * Conscrypt when it is there (Robolectric makes it the first provider, and the JDK's own TLS then
     * fails to start), else the JDK's.
     */
    private static Provider tlsProvider() {
        try {
            return (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return Security.getProvider("SunJSSE");
        }
    }

    /**
     * target/stand-in-tls.p12, made once by the JDK's keytool, and set as this JVM's trust store (okhttp
     * reads the trust store when a client is built, so this runs before the app builds one).
     */
    private static Path tlsKeyStore() throws IOException {
        Path file = Paths.get("target", "stand-in-tls.p12").toAbsolutePath();
        if (!Files.exists(file)) {
            Path tmp = file.resolveSibling("stand-in-tls." + ProcessHandle.current().pid() + ".p12");
            Files.deleteIfExists(tmp);
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keyalg", "RSA", "-alias", "stand-in", "-dname", "CN=api.example", "-validity", "3650",
                    "-ext", "SAN=dns:api.example,dns:partner.example,dns:shop-service.example,dns:localhost,ip:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", tmp.toString(), "-storepass", TLS_PASSWORD, "-keypass", TLS_PASSWORD)
                    .inheritIO().start();
            try {
                if (keytool.waitFor() != 0) throw new IOException("keytool failed");
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            try {
                Files.createLink(file, tmp);
            } catch (FileAlreadyExistsException e) {
                // another process made it first; use that one
            }
            Files.delete(tmp);
        }
        System.setProperty("javax.net.ssl.trustStore", file.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", TLS_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return file;
    }

    /** The last SMS code issued to the mobile, or null. */
    public static String lastCode(String mobile) {
        if (remote) return lastCodeRemote(mobile);
        String[] c = store == null ? null : store.codes.get(mobile);
        return c == null ? null : c[0];
    }

    private static String lastCodeRemote(String mobile) {
        try {
            URL url = new URL("http://127.0.0.1/__stand-in/last_code?mobile=" + URLEncoder.encode(mobile, "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            if (c.getResponseCode() != 200) return null;
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static Path dataFile() {
        return Paths.get(System.getProperty("standin.data", "stubs/server/data.json"));
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("PUT")) {
                store.objects.put(path.startsWith("/") ? path : "/" + path, body);
                send(ex, 200, "text/plain", new byte[0]);
                return;
            }
            if (path.equals("/__stand-in/last_code")) {
                String mobile = params(ex.getRequestURI().getRawQuery(), new HashMap<>()).get("mobile");
                String code = "ping".equals(mobile) ? "pong" : lastCode(mobile);
                send(ex, code == null ? 404 : 200, "text/plain", (code == null ? "" : code).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Api.Handler h = Api.route(path);
            if (h != null) {
                Map<String, String> p = params(ex.getRequestURI().getRawQuery(), new HashMap<>());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type == null || !type.startsWith("multipart/")) params(new String(body, StandardCharsets.UTF_8), p);
                Req r = new Req(path, p, ex.getRequestHeaders().getFirst("Authorization"));
                JsonObject answer;
                synchronized (store) {
                    answer = Api.call(h, r);
                }
                send(ex, 200, "application/json;charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] object = store.objects.get(path);
            String lower = path.toLowerCase();
            if (object != null) {
                send(ex, 200, contentType(lower), object);
            } else if (lower.matches(".*\\.(png|jpe?g|gif|webp|bmp)")) {
                send(ex, 200, "image/png", png(path));
            } else if (lower.endsWith(".mp4")) {
                // Every .mp4 path gets 64 zero bytes, not a playable video, whatever file the app
                // asks for.
                send(ex, 200, "video/mp4", new byte[64]);
            } else if (lower.endsWith(".html")) {
                send(ex, 200, "text/html;charset=utf-8", Api.page(path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "application/json;charset=utf-8", "{\"code\":-1,\"msg\":\"接口不存在\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", "{\"code\":-1,\"msg\":\"服务器错误\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> params(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return into;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return into;
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        if (path.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /** A 96×64 PNG in a colour taken from the path. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.4f, 0.9f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    /** One request: its path, query and form parameters, and Authorization header. */
    static final class Req {
        final String path;
        final Map<String, String> p;
        final String auth;

        Req(String path, Map<String, String> p, String auth) {
            this.path = path;
            this.p = p;
            this.auth = auth;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k) {
            return (int) d(k);
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
