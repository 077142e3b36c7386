/*
 * Four plain constants, with no state or behaviour attached.
 */
package app.session;

/** The kind of JSON node a reader or writer is in. */
public enum NodeKind {
   OBJ,
   LIST,
   MAP,
   POLY_OBJ
}
