// Stand-in for the Material library internal BaseTransientBottomBar$e (the bar's manager callback).
package com.google.android.material.snackbar;

import S2.h_2;

public class BaseTransientBottomBar$e implements h_2 {
    public final BaseTransientBottomBar this$0;

    public BaseTransientBottomBar$e(BaseTransientBottomBar bar) {
        this.this$0 = bar;
    }
}
