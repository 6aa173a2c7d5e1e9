/*
 * Replaces IdentityManager's methods with plain Java. a(Context) lazily builds one manager by
 * reflection and caches it in a static field until c() drops it. Every lookup reads a system
 * property through the shadowed a(String, String), with an empty default. b() reads "id", b(key)
 * reads "id.vendor." plus key, and a(name) reads "id.app." plus name. a() depends on b().
 */
package com.bun.miitmdid.supplier.identity;

import android.content.Context;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for IdentityManager's native library, which can't be had. The identifiers are system
 * properties.
 */
@Implements(IdentityManager.class)
public class ShadowIdentityManager {

    /**
     * Shared across all callers; null means no manager is cached.
     */
    private static IdentityManager instance;

    @Implementation
    protected static IdentityManager a(Context context) {
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(IdentityManager.class);
        }
        return instance;
    }

    @Implementation
    protected static void c() {
        instance = null;
    }

    @Implementation
    protected static String a(String srcName, String value) {
        // An absent property yields the fallback, so a("none", "x") returns "x".
        return System.getProperty(srcName, value);
    }

    @Implementation
    protected String b() {
        // Calling through IdentityManager routes the lookup back to the shadowed a(String,
        // String).
        return IdentityManager.a("id", "");
    }

    @Implementation
    protected String b(String key) {
        return IdentityManager.a("id.vendor." + key, "");
    }

    @Implementation
    protected String a(String name) {
        return IdentityManager.a("id.app." + name, "");
    }

    @Implementation
    protected boolean a() {
        // True only when the "id" property holds a nonempty string.
        return !b().isEmpty();
    }
}
