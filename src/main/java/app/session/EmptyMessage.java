/*
 * Provides one shared MessageBase instance; the private constructor prevents others.
 */
package app.session;

public final class EmptyMessage extends MessageBase {
   public static final EmptyMessage instance = new EmptyMessage();

   private EmptyMessage() {
   }
}
