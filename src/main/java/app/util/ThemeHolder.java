/*
 * Declares a static composition local whose default value comes from NullSupplier.INSTANCE.
 */
package app.util;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ThemeHolder {
   public static final StaticProvidableCompositionLocal defaultTheme = new StaticProvidableCompositionLocal(NullSupplier.INSTANCE);
}
