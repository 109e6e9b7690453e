// Stand-in for Connect SDK's com.connectsdk.core.Util (a TV-casting library that cannot be fetched
// here): runs listener callbacks on the main looper, as the library does.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

/**
 * The library's Util also offers runInBackground and other helpers; this stub has only runOnUI.
 */
public final class Util {
    private Util() {
    }

    /** Runs at once when already on the main thread, else posts to the main looper. */
    public static void runOnUI(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
