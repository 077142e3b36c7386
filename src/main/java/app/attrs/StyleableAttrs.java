/*
 * Holds two fixed arrays of integer resource identifiers; the private constructor prevents
 * instances.
 */
package app.attrs;

public final class StyleableAttrs {
   public static final int[] layoutAttrs = new int[]{16842931, 2130903640, 2130903641, 2130903642, 2130903687, 2130903696, 2130903697};
   public static final int[] themeAttrs = new int[]{2130903627, 2130904006};

   private StyleableAttrs() {
   }
}
