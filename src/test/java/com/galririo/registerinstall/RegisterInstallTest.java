/*
 * Tests the registerinstall package. It checks the form of the generated device id and that it
 * stays stable, and that a server registration is recorded by the test Backend and marks the app
 * registered. It also checks that Register's preference setters read back separately.
 */
package com.galririo.registerinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.Backend;

import com.galririo.ai.face.swap.changer.video.app.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RegisterInstallTest extends TestSupport {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theDeviceIdIsMadeOnceAndKept() {
        // The test constructs DeviceId before reading the id, as each test here does.
        new DeviceId(context);
        String id = DeviceId.getUniqueId(context);
        // Expects 79 characters: 15 letters or digits, then 64 lowercase hex digits.
        assertTrue(id.matches("[A-Za-z0-9]{15}[0-9a-f]{64}"));
        // A second read must give the same id, not a new one.
        assertEquals(id, DeviceId.getUniqueId(context));
    }

    @Test
    public void registeringOnTheServerSendsTheDeviceAndMarksTheAppRegistered() throws Exception {
        new DeviceId(context);
        RegisterOnServer.register(context, "token-1", context.getPackageName(), "https://api.backend.example/api/v1/register-device");
        // Registration completes asynchronously. `isRegistered` turns true only after the server's
        // answer is handled on the main looper.
        idleUntil(() -> Register.isRegistered(context));
        // Reads the last recorded device. The Backend lives for the whole class, so registrations
        // from earlier tests may precede it.
        Map<String, String> device = Backend.devices.get(Backend.devices.size() - 1);
        assertEquals(DeviceId.getUniqueId(context), device.get("deviceid"));
        assertEquals("token-1", device.get("fcmtoken"));
        assertEquals(context.getPackageName(), device.get("packagename"));
    }

    @Test
    public void theFcmTokenKeepsItsOwnKeyAndRegistrationReadsBack() {
        // The user id and FCM token are stored under separate keys. Each is expected to read back
        // unchanged.
        Register.registerAppUserIdInPreference(context, "user-9");
        Register.registerFCMTokenPreference(context, "token-2");
        assertEquals("user-9", Register.getAppUserId(context));
        assertEquals("token-2", Register.getPrefsFcmtoken(context));
        Register.registerRegistration(context, true);
        assertTrue(Register.isRegistered(context));
        // The flag can be reset to false, not only set.
        Register.registerRegistration(context, false);
        assertFalse(Register.isRegistered(context));
    }
}
