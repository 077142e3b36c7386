/*
 * Holds one immutable reference, set once in the constructor, and next may be null.
 */
package collections.persistent;

/**
 * The link that a persistent set keeps for each key: the key that follows it.
 */
public final class LinkedElement {
    public final Object next;

    public LinkedElement(Object next) {
        this.next = next;
    }
}
