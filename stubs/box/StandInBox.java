// Stand-in for the TV set-top box on the local network: answers the app's discovery
// ("BOX-DISCOVER <phone>" -> "BOX-HERE <name>") on UDP and its connection ("HELLO <phone> <id>" ->
// "WELCOME <name>") on TCP, on loopback only, and logs each action line it gets. Run it with
// `java stubs/box/StandInBox.java [name]` (ports: system properties box.discovery.port and
// box.control.port, as the app reads them), or start it in-process with start(name).
package box;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInBox {

    public final String name;
    /** Every line the box got from a connected phone, in order. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final DatagramSocket discovery;
    private final ServerSocket control;

    private StandInBox(String name) throws IOException {
        this.name = name;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        discovery = new DatagramSocket(new InetSocketAddress(loopback, Integer.getInteger("box.discovery.port", 48620)));
        control = new ServerSocket();
        control.setReuseAddress(true);
        control.bind(new InetSocketAddress(loopback, Integer.getInteger("box.control.port", 48621)));
    }

    public static StandInBox start(String name) throws IOException {
        StandInBox box = new StandInBox(name);
        thread(box::answerDiscovery, "stand-in-box-discovery");
        thread(box::acceptConnections, "stand-in-box-control");
        log("box '" + name + "' on " + box.control.getInetAddress().getHostAddress()
                + " (discovery " + box.discovery.getLocalPort() + ", control " + box.control.getLocalPort() + ")");
        return box;
    }

    public void stop() {
        discovery.close();
        try {
            control.close();
        } catch (IOException ignored) {
        }
    }

    private void answerDiscovery() {
        byte[] buffer = new byte[1024];
        while (!discovery.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                discovery.receive(packet);
                String ask = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).trim();
                log("discovery: " + ask);
                if (ask.startsWith("BOX-DISCOVER")) {
                    byte[] answer = ("BOX-HERE " + name).getBytes(StandardCharsets.UTF_8);
                    discovery.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                return;
            }
        }
    }

    private void acceptConnections() {
        while (!control.isClosed()) {
            try {
                Socket phone = control.accept();
                thread(() -> serve(phone), "stand-in-box-phone");
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket phone) {
        try (Socket socket = phone) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            String hello = in.readLine();
            if (hello == null || !hello.startsWith("HELLO ")) {
                return;
            }
            log("connected: " + hello.substring(6));
            out.write("WELCOME " + name + "\n");
            out.flush();
            String line;
            while ((line = in.readLine()) != null) {
                received.add(line);
                log("action: " + line);
            }
            log("disconnected");
        } catch (IOException e) {
            log("connection ended: " + e);
        }
    }

    private static void thread(Runnable body, String name) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    private static void log(String text) {
        System.out.println("[stand-in box] " + text);
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "Living room box");
        Thread.currentThread().join();
    }
}
