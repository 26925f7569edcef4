/*
 * Part of the stub server (stubs/server): the https side. A CONNECT proxy that pipes each tunnel to
 * the stub's own HTTPS listener, and the TLS setup from stubs/server/stub.p12 (a self-signed
 * certificate for the app's https host names), which the JVM is told to trust.
 */
package stubserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

class Tunnel {
    private static final String STORE = System.getProperty("stub.keystore", "stubs/server/stub.p12");
    private static final char[] PASS = "stubpass".toCharArray();

    private final ServerSocket socket;
    private final int target;

    Tunnel(int target) throws IOException {
        this.target = target;
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                accept();
            }
        }, "stub-tunnel");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                final Socket client = socket.accept();
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(client);
                    }
                }, "stub-tunnel-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** Reads the CONNECT request's head, answers 200, then pipes both ways to the HTTPS listener. */
    private void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int c = in.read();
                if (c < 0) {
                    client.close();
                    return;
                }
                head.append((char) c);
            }
            final Socket server = new Socket("127.0.0.1", target);
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            pipe(server.getInputStream(), client.getOutputStream(), client, server);
            pipe(in, server.getOutputStream(), client, server);
        } catch (IOException e) {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void pipe(final InputStream from, final OutputStream to, final Socket a, final Socket b) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buf = new byte[8192];
                try {
                    int n;
                    while ((n = from.read(buf)) > 0) {
                        to.write(buf, 0, n);
                        to.flush();
                    }
                } catch (IOException ignored) {
                } finally {
                    try {
                        a.close();
                        b.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }, "stub-pipe");
        t.setDaemon(true);
        t.start();
    }

    private static KeyStore store() throws IOException {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            InputStream in = new File(STORE).exists() ? new FileInputStream(STORE)
                    : Tunnel.class.getResourceAsStream("/stub.p12");
            ks.load(in, PASS);
            in.close();
            return ks;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    static SSLContext serverContext() throws IOException {
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store(), PASS);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Makes the JVM's default TLS trust the stub's certificate, as a device would trust a real one. */
    static void trustOwnCertificate() throws IOException {
        System.setProperty("javax.net.ssl.trustStore", new File(STORE).getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASS));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(store());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, tmf.getTrustManagers(), null);
            SSLContext.setDefault(ctx);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
