// Stand-in for the Material library internal SnackbarContentLayout (obfuscated members read by app.snackbar).
package com.google.android.material.snackbar;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import S2.f_2;

public class SnackbarContentLayout extends LinearLayout implements f_2 {
    /** Message view. */
    public final TextView d;
    /** Action view. */
    public final Button e;
    /** Content interpolator. */
    public final TimeInterpolator i = new DecelerateInterpolator();

    public SnackbarContentLayout(Context context) {
        super(context);
        d = new TextView(context);
        e = new Button(context);
        addView(d);
        addView(e);
    }
}
