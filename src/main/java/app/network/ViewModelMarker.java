/*
 * Empty marker interface with no methods, used only as a type.
 */
package app.network;

public interface ViewModelMarker {
}
