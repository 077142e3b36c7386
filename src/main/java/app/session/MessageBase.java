/*
 * Holds a mutable int flags field and a Kotlin ArrayDeque that starts empty for each instance.
 */
package app.session;

public class MessageBase {
   public int flags;
   public final kotlin.collections.ArrayDeque queue = new kotlin.collections.ArrayDeque();
}
