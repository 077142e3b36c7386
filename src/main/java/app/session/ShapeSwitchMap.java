/*
 * Builds once, at class load, a lookup from ClassDiscriminatorMode ordinals to switch case
 * numbers: NONE 1, POLYMORPHIC 2, ALL_JSON_OBJECTS 3. A constant absent at run time raises
 * NoSuchFieldError, which is caught so that slot stays 0.
 */
package app.session;

public abstract class ShapeSwitchMap {
   // Maps enum ordinals to the case numbers of a switch.
   public static final int[] ordinalMap;

   static {
      int[] map = new int[kotlinx.serialization.json.ClassDiscriminatorMode.values().length];
      try {
         map[kotlinx.serialization.json.ClassDiscriminatorMode.NONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[kotlinx.serialization.json.ClassDiscriminatorMode.POLYMORPHIC.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[kotlinx.serialization.json.ClassDiscriminatorMode.ALL_JSON_OBJECTS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      ordinalMap = map;
   }
}
