/*
 * Runs DeviceUtil under Robolectric. It fakes the SDK level by writing Build.VERSION.SDK_INT,
 * restores the level after each test, and seeds the telephony id and ANDROID_ID that the lookups
 * read. Before each test, deviceId and oaid go back to "default", which getDeviceID returns when
 * it gets no id.
 */
package com.tellerel.sdk2.init;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read when the test is constructed, so restoreSdk writes back the runner's own level.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void reset() {
        DeviceUtil.deviceId = "default";
        DeviceUtil.oaid = "default";
    }

    @After
    public void restoreSdk() {
        setSdk(sdk);
    }

    private static void setSdk(int sdk) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private void setAndroidId(String id) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    @Test
    public void belowQTheDeviceIdNeedsThePermission() {
        setSdk(Build.VERSION_CODES.P);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("867530900000001");
        // Without READ_PHONE_STATE, the reset default comes back even though the telephony id is
        // set.
        assertEquals("default", DeviceUtil.getDeviceID(app));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("867530900000001", DeviceUtil.getDeviceID(app));
    }

    @Test
    public void fromQTheOaidAndFailWithoutRetry() {
        // At the runner's default level, the id comes from the OAID provider, which reads
        // ANDROID_ID.
        setAndroidId("a1b2c3d4");
        assertEquals("a1b2c3d4", DeviceUtil.getDeviceID(app));
        // Putting oaid back to "default" makes the next call ask the provider again.
        DeviceUtil.oaid = "default";
        setAndroidId(null);
        // With no ANDROID_ID, the provider reports an error and getDeviceID gives "fail".
        assertEquals("fail", DeviceUtil.getDeviceID(app));
        setAndroidId("a1b2c3d4");
        // Once "fail" is stored, an ANDROID_ID that has been restored is not read again.
        assertEquals("fail", DeviceUtil.getDeviceID(app));
    }

    @Test
    public void permissionIsAskedOnlyBetween23AndQ() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceUtil.getPermission(activity);
        // At the runner's default level, no permission request is made.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        setSdk(Build.VERSION_CODES.P);
        DeviceUtil.getPermission(activity);
        // At P, the request lists READ_PHONE_STATE twice, exactly as asserted.
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_STATE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
