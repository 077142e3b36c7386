/*
 * Abstract base for a generic Collection that Kotlin maps as its own collection type.
 */
package app.collections;

import java.util.Collection;

public abstract class AbstractItemCollection<E> implements Collection<E>, kotlin.jvm.internal.markers.KMappedMarker {
}
