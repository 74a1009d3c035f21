/*
 * Interface with no methods; HiltViewBindingFragmentBase casts its generated component to this
 * type.
 */
package app.network;

public interface SsdComponentMarker {
}
