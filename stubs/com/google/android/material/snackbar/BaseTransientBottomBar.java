// Stand-in for the Material library internal BaseTransientBottomBar (obfuscated members read by app.snackbar).
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

import S2.f_2;

public class BaseTransientBottomBar {
    /** The bar's handler: message 1 hides the bar given as obj. */
    public static final Handler w = new Handler(Looper.getMainLooper(), message -> {
        // Unlike the library, message 0 does not show the bar, and message 1 skips any hide
        // animation.
        if (message.what == 1) {
            ((BaseTransientBottomBar) message.obj).b();
            return true;
        }
        return false;
    });

    /** Fade-in, fade-out and slide durations (ms). */
    public int a = 150;
    public int b = 75;
    public int c = 250;
    /** The content view. */
    public f_2 j;
    /** Whether the bar is shown. */
    public boolean shown;

    public BaseTransientBottomBar(f_2 content) {
        this.j = content;
    }

    /** onViewHidden. */
    public void b() {
        shown = false;
    }

    /** onViewShown. */
    public void c() {
        shown = true;
    }
}
