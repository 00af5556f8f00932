package com.veltevio.sdk.target30;

import android.content.Context;
import android.os.Build;

import com.veltevio.sdk.util.LogTool;

import java.lang.reflect.Method;

public class Reflection {

    /**
     * From Android P on, exempts all hidden APIs from the runtime's restrictions. The runtime's
     * method is reached through Class's own reflection methods, which the restrictions don't check.
     */
    public static void unseal(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            Method forName = Class.class.getDeclaredMethod("forName", String.class);
            Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            Class<?> vmRuntime = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
            Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntime, "getRuntime", null);
            Method setExemptions = (Method) getDeclaredMethod.invoke(vmRuntime, "setHiddenApiExemptions",
                    new Class[]{String[].class});
            setExemptions.invoke(getRuntime.invoke(null), new Object[]{new String[]{"L"}});
        } catch (Throwable e) {
            LogTool.e("Reflection", "unseal failed: " + e);
        }
    }
}
