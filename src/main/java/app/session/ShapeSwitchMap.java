package app.session;

public abstract class ShapeSwitchMap {
   // Maps enum ordinals to the case numbers of a switch.
   public static final int[] ordinalMap;

   static {
      // Ordinals not listed stay 0, which matches no case. A constant missing at run time is
      // skipped through NoSuchFieldError.
      int[] map = new int[V4.a_2.values().length];
      try {
         map[V4.a_2.NONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[V4.a_2.POLYMORPHIC.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[V4.a_2.ALL_JSON_OBJECTS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      ordinalMap = map;
   }
}
