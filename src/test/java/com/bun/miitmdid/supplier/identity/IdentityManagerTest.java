/*
 * Runs IdentityManager inside a Robolectric sandbox with ShadowIdentityManager installed, so its
 * static and instance calls go to the shadow. One test checks that the cached manager is reused
 * until c() clears it. The other sets system properties and checks each identifier lookup against
 * them.
 */
package com.bun.miitmdid.supplier.identity;

import static org.junit.Assert.*;

import android.content.ContextWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.internal.SandboxTestRunner;
import org.robolectric.internal.bytecode.SandboxConfig;

@RunWith(SandboxTestRunner.class)
@SandboxConfig(shadows = ShadowIdentityManager.class)
public class IdentityManagerTest {

    /**
     * The shadowed a(Context) never reads its argument, so a wrapper with a null base is enough.
     */
    private final ContextWrapper context = new ContextWrapper(null);

    @Test
    public void managerIsSharedUntilReleased() {
        IdentityManager first = IdentityManager.a(context);
        assertSame(first, IdentityManager.a(context));
        // Clearing the cache makes the next a(context) construct a new manager.
        IdentityManager.c();
        assertNotSame(first, IdentityManager.a(context));
    }

    @Test
    public void identifiersComeFromProperties() {
        IdentityManager manager = IdentityManager.a(context);
        // With no "id" property yet, b() yields "" and a() is false.
        assertFalse(manager.a());
        System.setProperty("id", "device");
        System.setProperty("id.vendor.app", "vendor");
        System.setProperty("id.app.app", "own");
        assertTrue(manager.a());
        assertEquals("device", manager.b());
        assertEquals("vendor", manager.b("app"));
        assertEquals("own", manager.a("app"));
        // No "id.app.other" property exists, so the "" default comes back.
        assertEquals("", manager.a("other"));
        assertEquals("x", IdentityManager.a("none", "x"));
    }
}
