/*
 * Builds two lookup tables once at class load. escapeChars maps the letter after a backslash to
 * the character it stands for; for example, escapeChars['n'] is 10, a line feed. charClasses gives
 * each character code below 126 a class number, and unlisted codes stay 0.
 */
package app.session;

public final class JsonCharTable {
   public static final byte[] charClasses;
   public static final char[] escapeChars;
   public static final JsonCharTable instance = new JsonCharTable();

   static {
      escapeChars = new char[117];
      charClasses = new byte[126];
      JsonCharTable table = instance;
      int index = 0;

      for(int skipped = 0; skipped < 32; ++skipped) {
      }

      defineEscape('b', 8);
      defineEscape('t', 9);
      defineEscape('n', 10);
      defineEscape('f', 12);
      defineEscape('r', 13);
      defineEscape('/', 47);
      defineEscape('"', 34);
      defineEscape('\\', 92);
      table.getClass();

      // Characters up to and including the space get class 127 before the specific classes are set.
      byte[] classes;
      while(true) {
         classes = charClasses;
         if (index >= 33) {
            break;
         }

         classes[index] = 127;
         ++index;
      }

      // These overwrite the 127 set above, so tab, line feed, carriage return and space share
      // class 3, while other control characters keep 127.
      classes[9] = 3;
      classes[10] = 3;
      classes[13] = 3;
      classes[32] = 3;
      classes[44] = 4;
      classes[58] = 5;
      classes[123] = 6;
      classes[125] = 7;
      classes[91] = 8;
      classes[93] = 9;
      classes[34] = 1;
      classes[92] = 2;
   }

   private JsonCharTable() {
   }

   public static final void defineEscape(char escaped, int value) {
      // An escape letter of 'u' is ignored, leaving its slot unset.
      if (escaped != 'u') {
         escapeChars[escaped] = (char)value;
      }
   }
}
