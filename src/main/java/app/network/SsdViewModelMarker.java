/*
 * Interface with no methods; HiltFragmentBase casts its generated component to this type.
 */
package app.network;

public interface SsdViewModelMarker {
}
