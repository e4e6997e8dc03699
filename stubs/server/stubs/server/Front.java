// Stand-in for the app's server (not part of the app): the listening socket in front of the JDK
// HttpServer. The app puts a web search keyword into the url as it is (SearchActivity's
// replaceText); under Robolectric the JDK's HttpURLConnection then sends its UTF-8 bytes
// unescaped, and the JDK HttpServer answers 400 to any request line holding bytes 0x80-0xA0
// (java.net.URI rejects them). Android's own client escapes them, so this front does the same:
// it relays each connection to the HttpServer and percent-escapes non-ASCII bytes of request
// lines on the way. Everything else passes through unchanged.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

final class Front {

    private final ServerSocket listener;
    private final int backendPort;
    private volatile boolean open = true;

    Front(int port, int backendPort) throws IOException {
        this.backendPort = backendPort;
        this.listener = new ServerSocket();
        this.listener.setReuseAddress(true);
        this.listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread(this::accept, "app-server-front");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return listener.getLocalPort();
    }

    void close() {
        open = false;
        try {
            listener.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void accept() {
        while (open) {
            try {
                Socket client = listener.accept();
                Socket backend = new Socket(InetAddress.getLoopbackAddress(), backendPort);
                client.setTcpNoDelay(true);
                backend.setTcpNoDelay(true);
                daemon(() -> pumpRequests(client, backend), "app-server-in");
                daemon(() -> pump(backend, client), "app-server-out");
            } catch (IOException e) {
                if (open) System.err.println("app server front: " + e);
            }
        }
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    /** Backend to client, as it is. */
    private static void pump(Socket from, Socket to) {
        try (InputStream in = from.getInputStream()) {
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[16384];
            int n;
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // either side closed
        } finally {
            closeBoth(from, to);
        }
    }

    /**
     * Client to backend: bytes >= 0x80 in request lines escaped, headers as they are. The app sends
     * only GET requests (no bodies): a blank line ends a request's headers.
     */
    private static void pumpRequests(Socket from, Socket to) {
        boolean inRequestLine = true;
        boolean lineEmpty = true;
        try (InputStream in = from.getInputStream()) {
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[16384];
            int n;
            while ((n = in.read(buf)) >= 0) {
                ByteArrayOutputStream o = new ByteArrayOutputStream(n + 64);
                for (int i = 0; i < n; i++) {
                    int b = buf[i] & 0xFF;
                    if (inRequestLine && b >= 0x80) {
                        o.write(String.format(Locale.ROOT, "%%%02X", b).getBytes(StandardCharsets.US_ASCII));
                    } else {
                        o.write(b);
                    }
                    if (b == '\n') {
                        // the request line ends; an empty header line ends the request
                        inRequestLine = !inRequestLine && lineEmpty;
                        lineEmpty = true;
                    } else if (b != '\r') {
                        lineEmpty = false;
                    }
                }
                o.writeTo(out);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
            closeBoth(from, to);
        }
    }

    private static void closeBoth(Socket a, Socket b) {
        try {
            a.close();
        } catch (IOException ignored) {
            // closed
        }
        try {
            b.close();
        } catch (IOException ignored) {
            // closed
        }
    }
}
