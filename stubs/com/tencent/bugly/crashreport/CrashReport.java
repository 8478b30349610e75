/*
 * Plain stand-in for Tencent's crash-report SDK, which needs a service id and Tencent's servers:
 * it writes what it is given to android.util.Log, so a run can read the report.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";

    /**
     * Context is ignored here, and the tag is only logged, not kept for any crash report.
     */
    public static void setUserSceneTag(Context context, int tagId) {
        Log.i(TAG, "scene tag " + tagId);
    }

    public static void putUserData(Context context, String key, String value) {
        Log.i(TAG, key + "=" + value);
    }
}
