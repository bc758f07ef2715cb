// Stand-in for the app's IM websocket server, which can't be had: a small RFC 6455 server on 127.0.0.1 that keeps the app's connections and pushes it the frames of the messages the backend stand-in handles.
package com.evvalia.stub.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app connects to ws://127.0.0.1:port()/ws/{userType}/{userId}[/{docId}] (ConstantUtils
 * WS_BASE_URL + getWsPath); the connection belongs to the IM id docId, else userId. push(imId,
 * text) sends a text frame to every connection of that IM id. A text frame the app sends that
 * names a "toImId" is relayed to that IM id's connections. The app's setting evvalia.ws_base_url
 * must name this server's port (see port()).
 */
public final class ImSocket {

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static ImSocket instance;

    private final ServerSocket serverSocket;
    private final Map<String, List<Connection>> connections = new HashMap<>();

    private ImSocket(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "stub-im");
        acceptor.setDaemon(true);
        acceptor.start();
        System.out.println("[im] listening on ws://127.0.0.1:" + port + "/ws/");
    }

    /**
     * evvalia.im.port, else the port of the app's setting evvalia.ws_base_url when it is not the
     * backend's, else the backend's port + 1.
     */
    public static int port() {
        Integer im = Integer.getInteger("evvalia.im.port");
        if (im != null) {
            return im;
        }
        String ws = System.getProperty("evvalia.ws_base_url");
        if (ws != null) {
            int port = java.net.URI.create(ws).getPort();
            if (port > 0 && port != BackendServer.port()) {
                return port;
            }
        }
        return BackendServer.port() + 1;
    }

    /** Starts listening (once). */
    public static synchronized ImSocket start() {
        if (instance == null) {
            try {
                instance = new ImSocket(port());
            } catch (IOException e) {
                throw new IllegalStateException("stub IM can't listen on port " + port(), e);
            }
        }
        return instance;
    }

    /** Sends text to every open connection of this IM id; returns how many got it. */
    public static int push(String imId, String text) {
        ImSocket socket = start();
        List<Connection> targets;
        synchronized (socket.connections) {
            List<Connection> list = socket.connections.get(imId);
            targets = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        int sent = 0;
        for (Connection connection : targets) {
            if (connection.sendText(text)) {
                sent++;
            }
        }
        System.out.println("[im] push to " + imId + " (" + sent + " connections): " + text);
        return sent;
    }

    /** How many connections this IM id has open (how a test waits for the app to connect). */
    public static int connectionCount(String imId) {
        ImSocket socket = start();
        synchronized (socket.connections) {
            List<Connection> list = socket.connections.get(imId);
            return list == null ? 0 : list.size();
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread reader = new Thread(() -> serve(socket), "stub-im-connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                System.out.println("[im] accept failed: " + e);
            }
        }
    }

    private void serve(Socket socket) {
        Connection connection = null;
        try {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            String request = readHeaders(in);
            String[] lines = request.split("\r\n");
            String path = lines[0].split(" ")[1];
            String key = null;
            for (String line : lines) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            String imId = imIdOf(path);
            if (key == null || imId == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                socket.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            connection = new Connection(imId, socket);
            synchronized (connections) {
                connections.computeIfAbsent(imId, k -> new ArrayList<>()).add(connection);
            }
            System.out.println("[im] " + imId + " connected (" + path + ")");
            connection.readFrames(in);
        } catch (Exception e) {
            System.out.println("[im] connection ended: " + e);
        } finally {
            if (connection != null) {
                synchronized (connections) {
                    List<Connection> list = connections.get(connection.imId);
                    if (list != null) {
                        list.remove(connection);
                    }
                }
                System.out.println("[im] " + connection.imId + " disconnected");
            }
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** /ws/{userType}/{userId}[/{docId}] gives docId, else userId; anything else null. */
    private static String imIdOf(String path) {
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String[] parts = path.split("/");
        if (parts.length < 4 || !"ws".equals(parts[1])) {
            return null;
        }
        return parts.length >= 5 && !parts[4].isEmpty() ? parts[4] : parts[3];
    }

    private static String readHeaders(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int matched = 0;
        while (matched < 4) {
            int b = in.read();
            if (b < 0) {
                throw new IOException("closed before the handshake");
            }
            buffer.write(b);
            matched = (b == '\r' && (matched == 0 || matched == 2)) || (b == '\n' && (matched == 1 || matched == 3)) ? matched + 1 : 0;
        }
        return new String(buffer.toByteArray(), StandardCharsets.US_ASCII);
    }

    /** One app connection: reads its frames, sends it text frames. */
    private static final class Connection {
        final String imId;
        final Socket socket;

        Connection(String imId, Socket socket) {
            this.imId = imId;
            this.socket = socket;
        }

        synchronized boolean sendText(String text) {
            return send(0x1, text.getBytes(StandardCharsets.UTF_8));
        }

        synchronized boolean send(int opcode, byte[] payload) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(0x80 | opcode);
                if (payload.length < 126) {
                    out.write(payload.length);
                } else if (payload.length < 65536) {
                    out.write(126);
                    out.write(payload.length >>> 8);
                    out.write(payload.length & 0xff);
                } else {
                    out.write(127);
                    for (int shift = 56; shift >= 0; shift -= 8) {
                        out.write((int) (((long) payload.length >>> shift) & 0xff));
                    }
                }
                out.write(payload);
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        void readFrames(InputStream in) throws IOException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int first = in.read();
                int second = in.read();
                if (first < 0 || second < 0) {
                    return;
                }
                int opcode = first & 0x0f;
                long length = second & 0x7f;
                if (length == 126) {
                    length = (in.read() << 8) | in.read();
                } else if (length == 127) {
                    length = 0;
                    for (int i = 0; i < 8; i++) {
                        length = (length << 8) | in.read();
                    }
                }
                byte[] mask = new byte[4];
                boolean masked = (second & 0x80) != 0;
                if (masked) {
                    readFully(in, mask);
                }
                byte[] payload = new byte[(int) length];
                readFully(in, payload);
                if (masked) {
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] ^= mask[i % 4];
                    }
                }
                if (opcode == 0x8) {
                    send(0x8, payload);
                    return;
                } else if (opcode == 0x9) {
                    send(0xA, payload);
                } else if (opcode == 0x1 || opcode == 0x0) {
                    message.write(payload);
                    if ((first & 0x80) != 0) {
                        relay(new String(message.toByteArray(), StandardCharsets.UTF_8));
                        message.reset();
                    }
                }
            }
        }

        private void relay(String text) {
            System.out.println("[im] from " + imId + ": " + text);
            try {
                String to = Store.str(com.google.gson.JsonParser.parseString(text).getAsJsonObject(), "toImId");
                if (to != null) {
                    push(to, text);
                }
            } catch (RuntimeException e) {
                // not a message frame: nothing to relay
            }
        }

        private static void readFully(InputStream in, byte[] buffer) throws IOException {
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    throw new IOException("closed mid-frame");
                }
                read += n;
            }
        }
    }
}
