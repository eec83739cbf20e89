package com.valnevan.demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.hss01248.net.wrapper.HttpUtil;
import com.hss01248.net.wrapper.NetListener;
import com.hss01248.net.wrapper.RequestBuilder;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import backend.TestServer;

/**
 * Test support: the stand-in server in-process, and the main looper idled until a reply is in.
 */
public final class TestBackend {

    /** The seeded account, a non-member. */
    public static final String PHONE = "13800000001";

    private static String baseUrl;
    /** The application of the test that made the seeded account a member. */
    private static Object memberTest;

    /**
     * Starts the server once per JVM on a free port, sets demo.baseUrl and points the network
     * layer of this test's application at it. Returns the base URL.
     */
    public static String start() {
        if (baseUrl == null) {
            try {
                baseUrl = "http://localhost:" + TestServer.start() + "/";
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("demo.baseUrl", baseUrl);
        }
        // each test begins from a non-member
        if (memberTest != null && memberTest != RuntimeEnvironment.getApplication()) {
            TestServer.setGroup(PHONE, "1");
            memberTest = null;
        }
        HttpUtil.init(RuntimeEnvironment.getApplication(), baseUrl);
        // requests of earlier tests whose replies Robolectric dropped with their main looper
        HttpUtil.cancelAll();
        enableClicks();
        return baseUrl;
    }

    /**
     * ButterKnife's click debounce is a static flag that a posted task sets again; Robolectric
     * drops that task between tests, so a test ending on a click would leave the next one deaf.
     */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends an action to the stand-in server and waits for its reply. */
    public static Map call(String action, String... params) {
        final Map[] reply = {null};
        RequestBuilder request = HttpUtil.request(action, Map.class);
        for (int i = 0; i < params.length; i += 2) {
            request.addParam(params[i], params[i + 1]);
        }
        request.callback(new NetListener<Map>() {
            @Override
            public void onSuccess(Map map, String body, boolean fromCache) {
                reply[0] = map;
            }
        });
        request.postAsync();
        idleUntil(() -> reply[0] != null);
        return reply[0];
    }

    /** Makes the seeded account a member for this test, as only a test's own call may. */
    public static void makeMember() {
        start();
        TestServer.setGroup(PHONE, "2");
        memberTest = RuntimeEnvironment.getApplication();
    }

    /** Logs the seeded account in as the app does, and returns the token. */
    public static String logIn() {
        start();
        Map reply = call("runLogin", "phone", PHONE, "password", "123456", "type", "1");
        com.valnevan.demo.AppConfig.token = (String) reply.get("usertoken");
        com.valnevan.demo.AppConfig.grade = String.valueOf(reply.get("groupid"));
        return com.valnevan.demo.AppConfig.token;
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(10));
        }
    }
}
