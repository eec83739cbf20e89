package backend;

import java.io.IOException;

/** Test support: the stand-in server started by the tests, whose in-memory state a test may change. */
public final class TestServer {

    private static BackendServer backend;

    /** Starts the server on a free port and returns the port. */
    public static int start() throws IOException {
        backend = new BackendServer();
        return BackendServer.start(0, backend).getAddress().getPort();
    }

    /** Sets the group of the account with this phone: "2" a member, "1" not. */
    public static void setGroup(String phone, String groupid) {
        backend.find("phone", phone).put("groupid", groupid);
    }
}
