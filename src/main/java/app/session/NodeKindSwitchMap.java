/*
 * Builds once, at class load, a lookup from NodeKind ordinals to switch case numbers: LIST 1, MAP
 * 2, POLY_OBJ 3, OBJ 4. Any other kind maps to 0, and a constant missing at run time is caught and
 * also left at 0.
 */
package app.session;

public abstract class NodeKindSwitchMap {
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
      try {
         map[NodeKind.OBJ.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      ordinalMap = map;
   }
}
