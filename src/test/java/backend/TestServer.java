package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

/** Test support: the stand-in server started by the tests, whose in-memory state a test may change. */
public final class TestServer {

    private static BackendServer backend;

    /** Starts the server on a free port and returns the port. */
    public static int start() throws IOException {
        backend = new BackendServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
        server.createContext("/", backend);
        server.start();
        return server.getAddress().getPort();
    }

    /** Sets the group of the account with this phone: "2" a member, "1" not. */
    public static void setGroup(String phone, String groupid) {
        backend.find("phone", phone).put("groupid", groupid);
    }
}
