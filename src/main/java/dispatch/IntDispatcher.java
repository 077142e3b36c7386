/*
 * The outer interface declares nothing, and only the nested Receiver has a method.
 */
package dispatch;

/** Hands an int on to a receiver. */
public interface IntDispatcher {

    interface Receiver {
        void receive(int value);
    }
}
