// Stand-in for the wallpaper backend (not available): serves the categories and wallpapers of
// wallpapers.json and a solid-colour PNG per category. Run: java -cp <gson jar> WallpaperServer.java [port]
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class WallpaperServer {
    static final class Wallpaper {
        String _id;
        String image;
        List<String> genres;
    }

    static final class Category {
        String _id;
        String title;
        String color;
        List<Wallpaper> wallpapers;
    }

    static final class Data {
        List<Category> categories;
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, Category> byTitle = new LinkedHashMap<>();
    private final Map<String, byte[]> thumbs = new HashMap<>();
    private final Map<String, byte[]> originals = new HashMap<>();
    /** When set, every API call answers HTTP 500. */
    public volatile boolean failing;

    public WallpaperServer(InetSocketAddress address, Path dataFile) throws IOException {
        Data data = gson.fromJson(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8), Data.class);
        for (Category c : data.categories) {
            byTitle.put(c.title, c);
            Color color = Color.decode(c.color);
            thumbs.put(c.title, png(color, 90, 160));
            originals.put(c.title, png(color, 540, 960));
        }
        http = HttpServer.create(address, 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0: a free one) with stubs/server/wallpapers.json. */
    public static WallpaperServer start(int port) throws IOException {
        return new WallpaperServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), port),
                Paths.get("stubs/server/wallpapers.json"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the wallpaper.api.url system property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private static byte[] png(Color color, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String[] parts = path.split("/");
        try {
            if (parts.length == 5 && "img".equals(parts[1]) && ("thumb".equals(parts[2]) || "original".equals(parts[2]))
                    && byTitle.containsKey(parts[3]) && has(byTitle.get(parts[3]), parts[4])) {
                send(ex, 200, "image/png", ("thumb".equals(parts[2]) ? thumbs : originals).get(parts[3]));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod()) || failing) {
                send(ex, failing ? 500 : 404, "text/plain", new byte[0]);
                return;
            }
            String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/img/";
            JsonObject reply = new JsonObject();
            List<Map<String, Object>> items = new ArrayList<>();
            if (path.equals("/category/list")) {
                for (Category c : byTitle.values()) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("_id", c._id);
                    item.put("title", c.title);
                    items.add(item);
                }
            } else if (path.equals("/wallpaper/category")) {
                JsonObject body = gson.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
                Category c = byTitle.get(body.get("category").getAsString());
                int page = body.get("page").getAsInt();
                int size = body.get("numberItem").getAsInt();
                if (c != null) {
                    for (int i = Math.max(0, (page - 1) * size); i < Math.min(c.wallpapers.size(), page * size); i++) {
                        items.add(item(host, c, c.wallpapers.get(i)));
                    }
                }
                reply.addProperty("status", "ok");
            } else {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            reply.add("data", gson.toJsonTree(items));
            send(ex, 200, "application/json; charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static boolean has(Category c, String image) {
        for (Wallpaper w : c.wallpapers) {
            if (w.image.equals(image)) return true;
        }
        return false;
    }

    private static Map<String, Object> item(String url, Category c, Wallpaper w) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("url", url);
        item.put("folder", c.title);
        item.put("genres", w.genres);
        item.put("_id", w._id);
        item.put("image", w.image);
        item.put("__v", 0);
        return item;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        WallpaperServer server = new WallpaperServer(new InetSocketAddress(port),
                Paths.get(args.length > 1 ? args[1] : "stubs/server/wallpapers.json"));
        System.out.println("Wallpaper server on port " + server.port()
                + "; run the app with -Dwallpaper.api.url=http://<this machine>:" + server.port() + "/");
    }
}
