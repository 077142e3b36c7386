package app.util;

import M.E1_2;

public abstract class ThemeHolder {
   /**
    * Built once when the class loads and shared by every user.
    */
   public static final E1_2 defaultTheme = new E1_2(NullSupplier.instance);
}
