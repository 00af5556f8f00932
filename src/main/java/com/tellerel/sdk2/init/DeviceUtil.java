/*
 * Resolves and caches a device identifier in two static fields: on Android 10 and later the OAID
 * from the oaid library, on older versions the telephony device ID. getDeviceID fills the matching
 * field on first use and returns whatever it holds, so the sentinel "default" comes back until a
 * lookup succeeds. getPermission asks for the phone-state permission that the older path needs;
 * without it that path keeps returning "default".
 */
package com.tellerel.sdk2.init;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;
import com.tellerel.sdk2.utils.LogUtil;

public class DeviceUtil {

    /**
     * Sentinel meaning not yet looked up; getDeviceID starts a lookup only while a field still
     * equals it.
     */
    private static String DEFAULT_VALUE = "default";
    private static String FAIL_VALUE = "fail";
    public static String deviceId = DEFAULT_VALUE;
    public static String oaid = DEFAULT_VALUE;

    public static String getDeviceID(Application app) {
        return getDeviceID(app, null);
    }


    public static String getDeviceID(Application app, IGetter oaidGetter) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //版本29 使用oaid
            if (DEFAULT_VALUE.equals(oaid)) {
                initOAID(app, oaidGetter);
            }
            LogUtil.e("getDeviceID,oaid" + oaid);
            return oaid;
        } else {
            //低于版本29 使用getDeviceid
            if (DEFAULT_VALUE.equals(deviceId)) {
                initDeviceID(app);
            }
            LogUtil.e("getDeviceID,deviceId" + deviceId);
            return deviceId;
        }

    }

    private static String getDeviceNO(Context context) {
        String deviceId = "";
        TelephonyManager tm = null;
        try {
            //TELEPHONY_SERVICE="phone";获得管理类
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            //方法需要READ_PHONE_STATE权限
            deviceId = tm.getDeviceId();
            if (deviceId == null) {
                deviceId = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return deviceId;
    }

    //请求权限
    public static void getPermission(Activity activity) {
        try {
            // Runtime permissions exist from API 23, and from API 29 the OAID path is used, so
            // only API 23 to 28 ask; the answer reaches the activity's onRequestPermissionsResult
            // with request code 10000.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // 权限列表
                String[] pers = {Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_PHONE_STATE};
                activity.requestPermissions(pers, 10000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void initDeviceID(Application app) {
        String deviceId = getDeviceNO(app);
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceUtil.deviceId = deviceId;
        }
    }

    public static void initOAID(Application app) {
        initOAID(app, null);
    }


    public static void initOAID(Application app, IGetter oaidGetter) {
        DeviceIdentifier.register(app);
        // Takes any value already available at once; the callback below may overwrite it later.
        String oaid = DeviceID.getOAID().trim();
        if (!TextUtils.isEmpty(oaid)) {
            DeviceUtil.oaid = oaid;
        }
        DeviceID.getOAID(app, new IGetter() {
            @Override
            public void onOAIDGetComplete(String result) {
                // Stores the result as given, without the empty check applied above.
                DeviceUtil.oaid = result;
                LogUtil.e("onOAIDGetComplete," + result);
                if (oaidGetter != null) {
                    oaidGetter.onOAIDGetComplete(result);
                }
            }

            @Override
            public void onOAIDGetError(Exception error) {
                // Because "fail" differs from "default", getDeviceID starts no further OAID lookup
                // after an error.
                DeviceUtil.oaid = FAIL_VALUE;
                if (oaidGetter != null) {
                    oaidGetter.onOAIDGetError(error);
                }
            }
        });
    }


}
