/*
 * Checks what ThirdSdkApplication does when Robolectric starts it from the test manifest. It loads
 * the app id and key into Config and runs KyzhSdk.init, so UMConfigure records the key and channel
 * from the meta-data. A subclass's registered Applications receive each start step, and hidden
 * APIs are exempted even without meta-data.
 */
package com.veltevio.sdk.main;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.tellerel.sdk2.init.KyzhSdk;
import com.tellerel.sdk2.init.KyzhSpDatas;
import com.umeng.commonsdk.UMConfigure;
import com.valtevik.sdk.utils.appmanager.AppConfig;

import dalvik.system.VMRuntime;

import java.lang.reflect.Field;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVMRuntime;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThirdSdkApplicationTest {

    @Test
    public void startSetsUpTheSdkFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        // The Application is the one the test manifest names.
        assertTrue(app instanceof ThirdSdkApplication);
        assertEquals("20001", com.veltevio.sdk.config.Config.CP_APP_ID);
        assertEquals("cp-app-key", com.veltevio.sdk.config.Config.CP_APP_KEY);
        assertSame(app, KyzhSdk.Kyzhcontext);
        assertEquals("kyzh-channel", KyzhSpDatas.CHANNEL_ID);
        assertTrue(UMConfigure.inited);
        assertEquals("umeng-app-key", UMConfigure.appKey);
        assertEquals("kyzh-channel", UMConfigure.channel);
    }

    /**
     * Records each step it receives, so the test can check the order in which ApplicationManager
     * forwards them.
     */
    public static class HostedApplication extends Application {
        static final List<String> calls = new ArrayList<>();

        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            calls.add("attachBaseContext");
        }

        @Override
        public void onCreate() {
            calls.add("onCreate");
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            calls.add("onConfigurationChanged");
        }
    }

    public static class GameApplication extends ThirdSdkApplication {
        @Override
        public void addApplications(AppConfig config) {
            // Registering here makes ApplicationManager create HostedApplication while
            // GameApplication starts.
            config.addApplication(HostedApplication.class);
        }
    }

    @Test
    @Config(application = GameApplication.class)
    public void hostedApplicationGetsEachStep() {
        // attachBaseContext and onCreate already ran when Robolectric created GameApplication;
        // only the configuration change is sent by hand.
        RuntimeEnvironment.getApplication().onConfigurationChanged(new Configuration());
        assertEquals(Arrays.asList("attachBaseContext", "onCreate", "onConfigurationChanged"),
                HostedApplication.calls);
    }

    /** Set for all tests in robolectric.properties, as the runtime is made once per sandbox. */
    @Implements(VMRuntime.class)
    public static class ExemptionsShadow extends ShadowVMRuntime {
        /**
         * Holds the prefixes last passed to setHiddenApiExemptions.
         */
        static String[] exemptions;

        @Implementation
        protected void setHiddenApiExemptions(String[] signaturePrefixes) {
            exemptions = signaturePrefixes;
        }
    }

    @Test
    public void startWithoutMetaDataStillExemptsHiddenApis() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the meta-data checks that start-up carries on without it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = null;
        // Resetting the private static isInit lets the new instance run its start steps again.
        Field isInit = ThirdSdkApplication.class.getDeclaredField("isInit");
        isInit.setAccessible(true);
        isInit.set(null, false);
        ExemptionsShadow.exemptions = null;
        // Calling attachBaseContext on a fresh instance runs start-up outside Robolectric's own
        // creation.
        new ThirdSdkApplication().attachBaseContext(app.getBaseContext());
        // The prefix matches the one Reflection.unseal passes.
        assertArrayEquals(new String[]{"L"}, ExemptionsShadow.exemptions);
    }
}
