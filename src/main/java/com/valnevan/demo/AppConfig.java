package com.valnevan.demo;

public class AppConfig {

    /** Empty or null when logged out. */
    public static String token = "";
    /** "2" for a member. */
    public static String grade = "";
    /** How long a loaded page stays fresh, in ms. */
    public static long cacheDuration = 60000;
    /** The APK URL of the newest version. */
    public static String apkUrl;

    /** The server's address, from the JVM property demo.baseUrl; actions are appended to it. */
    public static String baseUrl() {
        return System.getProperty("demo.baseUrl", "http://localhost:18080/");
    }
}
