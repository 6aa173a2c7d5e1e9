/*
 * Declares an identity component whose Java side holds only static state: a context, a callback, a
 * lock, a background thread with its handler, cached strings and three connectors. Every declared
 * method is native, so no Java code here reads or writes these fields.
 */
package com.bun.miitmdid.supplier.identity;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * All behaviour is implemented in native code.
 */
public class IdentityManager {

    private static Context appContext;
    private static IdentityCallback callback;
    /**
     * Created when the class loads, so this monitor exists before any instance does.
     */
    private static Object lock = new Object();
    /**
     * 保存IdentityManager单例
     */
    private static IdentityManager instance;
    private static boolean initialized;

    /**
     * Both start as null, and no Java code here assigns them.
     */
    private static HandlerThread handlerThread = null;
    private static Handler handler = null;

    /**
     * Four cache slots, each null until set outside this Java code.
     */
    private static String cachedIdOne = null;
    private static String cachedIdTwo = null;
    private static String cachedIdThree = null;
    private static String cachedIdFour = null;

    private static Connector primaryConnector;
    private static Connector secondaryConnector;
    private static Connector tertiaryConnector;

    /**
     * Private, so other classes cannot create instances directly.
     */
    private IdentityManager() {}

    private static native void f();

    public static native IdentityManager a(Context context);

    public static native void c();

    public static native String a(String srcName, String value);

    private static native void a(Context context, int result, String id);

    private native void b(int methodLength, String value);

    public native String a(String name);

    public native void a(int methodLength, String value);

    public native boolean a();

    public native String b();

    public native String b(String key);

    static native String access$800(String value);

    static native IdentityCallback access$900();

    static native Object access$1300();
}
