package backend;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Test support: the stand-in server started by the tests, whose in-memory state a test may change. */
public final class TestServer {

    private static BackendServer backend;
    /** Actions whose answers wait until release. */
    private static final Set<String> held = new HashSet<>();

    /** Starts the server on a free port and returns the port. */
    public static int start() throws IOException {
        backend = new BackendServer() {
            @Override
            JSONObject answer(String action, Map<String, String> p, String host) {
                awaitRelease(action);
                return super.answer(action, p, host);
            }
        };
        return BackendServer.start(0, backend).getAddress().getPort();
    }

    /** Sets the group of the account with this phone: "2" a member, "1" not. */
    public static void setGroup(String phone, String groupid) {
        backend.find("phone", phone).put("groupid", groupid);
    }

    /** The last code sent to this phone or email, as the user reads it from the SMS or mail. */
    public static synchronized String code(String account) {
        return backend.codes.get(account);
    }

    /** Holds back the answers to this action, and to those sent after it, until release. */
    public static synchronized void hold(String action) {
        held.add(action);
    }

    public static synchronized void release() {
        held.clear();
        TestServer.class.notifyAll();
    }

    private static synchronized void awaitRelease(String action) {
        while (held.contains(action)) {
            try {
                TestServer.class.wait();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
