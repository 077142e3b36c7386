// Stand-in for the Material library internal SideSheetBehavior (obfuscated members read by sidesheet.*).
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

import sidesheet.SideSheetCalculator;

public class SideSheetBehavior<V extends View> {
    /** Parent's inner edge. */
    public int A;
    /** Inner margin. */
    public int B;
    /** The sheet view. */
    public WeakReference<V> C;
    /** Hide friction. */
    public float x;
    /** Child width. */
    public int y;
    /** Parent width. */
    public int z;
    /** Edge calculator. */
    public SideSheetCalculator d;
    /** Current state. */
    public int state;

    /** setState: settles the view when there is one, else records the state. */
    public void w(int state) {
        // Unlike the library, which rejects the dragging and settling states, this stub accepts
        // any state.
        V view = C == null ? null : C.get();
        if (view == null) {
            x(state);
        } else {
            z(view, state, false);
        }
    }

    /** setStateInternal: records the state. */
    public void x(int state) {
        this.state = state;
    }

    /** startSettling: settles at once (no drag helper here). */
    public void z(View child, int state, boolean releasing) {
        x(state);
    }
}
