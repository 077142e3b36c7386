/*
 * Builds once, at class load, a lookup from NodeKind ordinals to switch case numbers 1 to 3 for
 * LIST, MAP and POLY_OBJ, leaving every other kind at 0; a constant missing at run time raises
 * NoSuchFieldError, which is caught so its slot also stays 0.
 */
package app.session;

public abstract class CollectionKindSwitchMap {
   // Maps enum ordinals to the case numbers of a switch.
   public static final int[] ordinalMap;

   static {
      int[] map = new int[NodeKind.values().length];
      try {
         map[NodeKind.LIST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[NodeKind.MAP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[NodeKind.POLY_OBJ.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      ordinalMap = map;
   }
}
