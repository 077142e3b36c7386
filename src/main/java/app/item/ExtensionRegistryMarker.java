/*
 * Has only a private constructor, so only this class could make one.
 */
package app.item;

/** Marks the constructors that only ItemListMessage's parser and builder call. */
final class ExtensionRegistryMarker {
   private ExtensionRegistryMarker() {
   }
}
