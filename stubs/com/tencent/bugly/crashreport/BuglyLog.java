/*
 * Plain stand-in for the crash-report SDK's log, which sends its lines with the crash report to
 * Tencent's servers: it writes them to android.util.Log, so a run can read them.
 */
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
