// Stand-in for the app's server (not part of the app). The real server cannot be had here, so this
// small HTTP server (JDK com.sun.net.httpserver) answers every path of network/Api, the CMS api of
// the channels it lists, the web source's pages, the pages of the app's string resources and small
// HLS streams, all computed from stubs/server/catalogue.json and the request.
//
// Start it inside the JVM that runs the app (a Robolectric test): AppServer.start(8765); it reads
// the hidden key names and AES keys from the app's own code (AppTables) when it starts. Requests
// reach it through Front, which escapes raw non-ASCII bytes in request lines (see there).
package stubs.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppServer {

    /** The port of the app's string resource app_server (http://127.0.0.1:8765/). */
    public static final int DEFAULT_PORT = 8765;

    private static HttpServer server;
    private static Front front;
    private static ExecutorService pool;
    private static String baseUrl;

    private AppServer() {
    }

    /**
     * Starts the server on 127.0.0.1:port (once; a second call returns the running one's address) and
     * returns its base address, ending in "/".
     */
    public static synchronized String start(int port) throws IOException {
        if (server != null) return baseUrl;
        Catalogue catalogue = Catalogue.load();
        Names names = AppTables.read();
        return start(port, catalogue, names);
    }

    /** Starts with a given catalogue and names (AppTables.read() gives the app's). */
    public static synchronized String start(int port, Catalogue catalogue, Names names) throws IOException {
        if (server != null) return baseUrl;
        // The HttpServer listens on a free loopback port; the Front listens on the given one (see Front).
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        Front f;
        try {
            f = new Front(port, s.getAddress().getPort());
        } catch (IOException e) {
            s.stop(0);
            throw e;
        }
        String base = "http://127.0.0.1:" + f.port() + "/";
        Answers answers = new Answers(catalogue, names, base);
        checkPlayUrl(answers);
        Router router = new Router(answers);
        ExecutorService p = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(p);
        s.createContext("/", router::handle);
        s.start();
        server = s;
        front = f;
        pool = p;
        baseUrl = base;
        return base;
    }

    public static synchronized void stop() {
        if (server == null) return;
        front.close();
        server.stop(0);
        pool.shutdownNow();
        server = null;
        front = null;
        pool = null;
        baseUrl = null;
    }

    /** Base address of the running server ("http://127.0.0.1:PORT/"), or null. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** FunPlayer drops episodes whose url fails its test: the server's episode urls must pass it. */
    private static void checkPlayUrl(Answers a) {
        Catalogue.Video v = a.c.videos.isEmpty() ? null : a.c.videos.get(0);
        if (v != null && !a.n.playUrlAccepted.test(a.episodeUrl(v, 1, "x"))) {
            System.err.println("app server: the app's player would drop this server's episode urls");
        }
    }

    // ---- requests ----

    /** An answer: status, content type, body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(String text) {
            return new Reply(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String text) {
            return new Reply(200, "text/html; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply notFound(String what) {
            return new Reply(404, "text/plain; charset=utf-8", ("not found: " + what + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class Router {
        private static final Pattern CMS = Pattern.compile("/cms/([^/]+)/api\\.php/provide/vod/?");
        private static final Pattern WEB_SEARCH = Pattern.compile("/web/([^/]+)/search");
        private static final Pattern WEB_DETAIL = Pattern.compile("/web/([^/]+)/detail/(\\d+)\\.html");
        private static final Pattern WEB_PLAY = Pattern.compile("/web/([^/]+)/play/(\\d+)/(\\d+)/(\\d+)\\.html");
        private static final Pattern M3U8 = Pattern.compile("/media/(\\d+)/(\\d+)/[A-Za-z0-9_-]+\\.m3u8");
        private static final Pattern SEGMENT = Pattern.compile("/media/(\\d+)/(\\d+)/seg(\\d+)\\.ts");
        private static final Pattern IMAGE = Pattern.compile("/img/(poster|banner|album)/(\\d+)\\.png");

        private final Answers a;
        private final WebPages pages;

        Router(Answers answers) {
            this.a = answers;
            this.pages = new WebPages(answers);
        }

        void handle(HttpExchange ex) {
            try {
                String method = ex.getRequestMethod();
                Reply reply;
                if (!method.equals("GET") && !method.equals("HEAD")) {
                    reply = new Reply(405, "text/plain; charset=utf-8", "GET or HEAD only\n".getBytes(StandardCharsets.UTF_8));
                } else {
                    String path = decode(ex.getRequestURI().getRawPath(), false);
                    reply = route(path, query(ex.getRequestURI().getRawQuery()));
                }
                send(ex, reply, method.equals("HEAD"));
            } catch (Throwable t) {
                StringWriter w = new StringWriter();
                t.printStackTrace(new PrintWriter(w));
                try {
                    send(ex, new Reply(500, "text/plain; charset=utf-8", w.toString().getBytes(StandardCharsets.UTF_8)), false);
                } catch (IOException ignored) {
                    // the client went away
                }
            } finally {
                ex.close();
            }
        }

        Reply route(String path, Map<String, String> q) {
            switch (path) {
                case "/api/banner":
                    return Reply.json(a.banner());
                case "/api/album":
                    return Reply.text(a.albumList());
                case "/api/album/detail": {
                    int id = Answers.number(q.get("id"), -1);
                    return Reply.text(a.albumDetail(id));
                }
                case "/api/sort":
                    return Reply.json(a.sort(q));
                case "/api/channel/cms":
                    return Reply.json(a.cmsChannels());
                case "/api/channel/web":
                    return Reply.json(a.webSources());
                case "/api/hot":
                    return Reply.json(a.hot());
                case "/api/update":
                    return Reply.json(a.update());
                case "/api/ad":
                    return Reply.json(a.ad());
                case "/":
                case "/www":
                case "/www/":
                    return Reply.html(pages.www());
                case "/feed.html":
                    return Reply.html(pages.feed());
                case "/app":
                case "/app/":
                    return Reply.html(pages.app());
                default:
                    break;
            }
            Matcher m;
            if ((m = CMS.matcher(path)).matches()) {
                Catalogue.CmsChannel ch = a.c.cmsChannel(m.group(1));
                return ch == null ? Reply.notFound(path) : Reply.json(a.cms(ch, q));
            }
            if ((m = WEB_SEARCH.matcher(path)).matches()) {
                Catalogue.WebSource w = a.c.webSource(m.group(1));
                return w == null ? Reply.notFound(path) : Reply.html(pages.search(w, q.get("wd")));
            }
            if ((m = WEB_DETAIL.matcher(path)).matches()) {
                Catalogue.WebSource w = a.c.webSource(m.group(1));
                String html = w == null ? null : pages.detail(w, Integer.parseInt(m.group(2)));
                return html == null ? Reply.notFound(path) : Reply.html(html);
            }
            if ((m = WEB_PLAY.matcher(path)).matches()) {
                Catalogue.WebSource w = a.c.webSource(m.group(1));
                String html = w == null ? null : pages.play(w, Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                        Integer.parseInt(m.group(4)));
                return html == null ? Reply.notFound(path) : Reply.html(html);
            }
            if ((m = M3U8.matcher(path)).matches()) {
                if (!episodeExists(m)) return Reply.notFound(path);
                byte[] body = Hls.playlist(a.c.media.segments, a.c.media.seconds).getBytes(StandardCharsets.UTF_8);
                return new Reply(200, "application/vnd.apple.mpegurl", body);
            }
            if ((m = SEGMENT.matcher(path)).matches()) {
                int seg = Integer.parseInt(m.group(3));
                if (!episodeExists(m) || seg >= a.c.media.segments) return Reply.notFound(path);
                return new Reply(200, "video/mp2t", Hls.segment(seg, a.c.media.seconds));
            }
            if ((m = IMAGE.matcher(path)).matches()) {
                int id = Integer.parseInt(m.group(2));
                switch (m.group(1)) {
                    case "poster":
                        return a.c.video(id) == null ? Reply.notFound(path) : new Reply(200, "image/png", Images.poster(id));
                    case "banner":
                        return id >= a.c.banners.size() ? Reply.notFound(path) : new Reply(200, "image/png", Images.banner(id));
                    default:
                        return a.c.album(id) == null ? Reply.notFound(path) : new Reply(200, "image/png", Images.album(id));
                }
            }
            return Reply.notFound(path);
        }

        private boolean episodeExists(Matcher m) {
            Catalogue.Video v = a.c.video(Integer.parseInt(m.group(1)));
            int e = Integer.parseInt(m.group(2));
            return v != null && e >= 1 && e <= v.released();
        }
    }

    // ---- sending, with Range (206 + Content-Range: the Aria downloader asks for parts) ----

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    static void send(HttpExchange ex, Reply reply, boolean head) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", reply.type);
        h.set("Accept-Ranges", "bytes");
        h.set("Cache-Control", "no-cache");
        int status = reply.status;
        byte[] body = reply.body;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (status == 200 && range != null) {
            long[] r = range(range, body.length);
            if (r == null) {
                h.set("Content-Range", "bytes */" + body.length);
                status = 416;
                body = new byte[0];
            } else if (r.length == 2) {
                h.set("Content-Range", "bytes " + r[0] + "-" + r[1] + "/" + body.length);
                byte[] part = new byte[(int) (r[1] - r[0] + 1)];
                System.arraycopy(body, (int) r[0], part, 0, part.length);
                status = 206;
                body = part;
            }
        }
        if (head) {
            h.set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /**
     * A single "bytes=a-b" / "a-" / "-n" range over length bytes: {first, last}; {} = not one range
     * this server answers in part (the whole body is sent); null = unsatisfiable.
     */
    static long[] range(String header, long length) {
        Matcher m = RANGE.matcher(header.trim());
        if (!m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) return new long[0];
        long first;
        long last;
        if (m.group(1).isEmpty()) {
            long suffix = Long.parseLong(m.group(2));
            if (suffix == 0) return null;
            first = Math.max(0, length - suffix);
            last = length - 1;
        } else {
            first = Long.parseLong(m.group(1));
            last = m.group(2).isEmpty() ? length - 1 : Math.min(Long.parseLong(m.group(2)), length - 1);
        }
        if (first >= length || first > last) return null;
        return new long[]{first, last};
    }

    // ---- url decoding ----

    /** Query parameters, decoded (the last value of a repeated name wins). */
    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq), true);
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1), true);
            q.put(name, value);
        }
        return q;
    }

    /**
     * Percent-decodes as UTF-8. The request line reaches the server as one char per byte, so a
     * client that sends a keyword's UTF-8 bytes unescaped (the JDK's HttpURLConnection does) is read
     * right as well as one that escapes them.
     */
    static String decode(String raw, boolean plusIsSpace) {
        if (raw == null) return "";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length(); ) {
            int ch = raw.codePointAt(i);
            if (ch == '%' && i + 2 < raw.length() && isHex(raw.charAt(i + 1)) && isHex(raw.charAt(i + 2))) {
                bytes.write(Integer.parseInt(raw.substring(i + 1, i + 3), 16));
                i += 3;
                continue;
            }
            if (ch == '+' && plusIsSpace) {
                bytes.write(' ');
            } else if (ch < 0x100) {
                bytes.write(ch);
            } else {
                byte[] b = new String(Character.toChars(ch)).getBytes(StandardCharsets.UTF_8);
                bytes.write(b, 0, b.length);
            }
            i += Character.charCount(ch);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static boolean isHex(char ch) {
        return (ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'f') || (ch >= 'A' && ch <= 'F');
    }
}
