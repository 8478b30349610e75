/*
 * Stand-in for the app's logging library, which no package registry serves: only the member that
 * the project calls, writing to android.util.Log.
 */
package com.waychel.tools.log;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
