package testsupport;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * The stub server (stubs/server.py) for the tests, one per JVM: started on first use on free ports,
 * and the app's host settings (system properties) pointed at it. Robolectric loads this class once per
 * sandbox, so the ports and the process are kept in the JVM's system properties, which all sandboxes share. The data source keeps its clients
 * for the whole process, so every test class shares this one server; {@link #stop()} and
 * {@link #start()} make its host unreachable and reachable again on the same ports.
 */
public final class StubServer {
    private static StubServer instance;

    public final int httpPort;
    public final int ntpPort;
    private static final String PROCESS = "stubserver.process";

    private StubServer(int httpPort, int ntpPort) {
        this.httpPort = httpPort;
        this.ntpPort = ntpPort;
    }

    public static synchronized StubServer get() throws IOException {
        // A sandbox that loads this class afresh finds the ports a first sandbox stored and reuses
        // that server.
        if (instance == null && System.getProperty("stubserver.http") != null) {
            instance = new StubServer(Integer.getInteger("stubserver.http"), Integer.getInteger("stubserver.ntp"));
        }
        if (instance == null) {
            int http;
            // Port 0 lets the OS pick a free port. The socket is closed again so that the script
            // can bind the same port.
            try (ServerSocket s = new ServerSocket(0)) {
                http = s.getLocalPort();
            }
            int ntp;
            try (java.net.DatagramSocket s = new java.net.DatagramSocket(0)) {
                ntp = s.getLocalPort();
            }
            instance = new StubServer(http, ntp);
            instance.start();
            String base = "http://127.0.0.1:" + http;
            System.setProperty("chat.base.url", base + "/v1/");
            System.setProperty("tts.base.url", base + "/tts/v1/");
            System.setProperty("content.base.url", base + "/data/");
            System.setProperty("remote.config.url", base + "/remote-config");
            System.setProperty("ntp.host", "127.0.0.1:" + ntp);
            // Set after the host properties, so a sandbox that finds stubserver.http also finds
            // the hosts set.
            System.setProperty("stubserver.http", String.valueOf(http));
            System.setProperty("stubserver.ntp", String.valueOf(ntp));
            Runtime.getRuntime().addShutdownHook(new Thread(instance::stop));
        }
        return instance;
    }

    public synchronized void start() throws IOException {
        // The process is kept in the shared system properties, so start() from any sandbox does
        // nothing while one runs.
        if (System.getProperties().get(PROCESS) != null) return;
        File script = new File(System.getProperty("user.dir"), "stubs/server.py");
        Process process = new ProcessBuilder("python3", script.getPath(),
                "--port", String.valueOf(httpPort), "--ntp-port", String.valueOf(ntpPort), "--message-limit", "3")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        // Blocks until the script's first line. stderr is merged into it, so a startup error
        // appears in the exception.
        String line = out.readLine();
        if (line == null || !line.startsWith("stub server")) {
            process.destroy();
            throw new IOException("stub server did not start: " + line);
        }
        // Reads the script's output to the end so that a full pipe never holds the script up.
        Thread drain = new Thread(() -> {
            try {
                while (out.readLine() != null) { }
            } catch (IOException ignored) {
            }
        });
        drain.setDaemon(true);
        drain.start();
        System.getProperties().put(PROCESS, process);
    }

    public synchronized void stop() {
        // Removing the process makes a second stop(), or the shutdown hook after stop(), do
        // nothing.
        Process process = (Process) System.getProperties().remove(PROCESS);
        if (process == null) return;
        process.destroy();
        try {
            // Waits up to 5 s for the process to exit, so a following start() can bind the same
            // ports.
            process.waitFor(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
