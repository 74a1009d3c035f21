/*
 * Declares an empty marker interface; HiltVmActivity casts its generated component to this type.
 */
package app.network;

public interface ComponentMarker7 {
}
