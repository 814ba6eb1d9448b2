/*
 * Writes a debug-level message to the Android log under the given tag.
 */
package com.dallevex.next.dnh.utils;

import android.util.Log;

public class DebugLog {
    public static void Log(String tag, String information) {
        Log.d(tag, information);
    }
}
