/*
 * Stand-in for the OAID provider's registration: the stand-in reads the id on demand, so there is
 * nothing to register.
 */
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public class DeviceIdentifier {
    public static void register(Application app) {
    }
}
