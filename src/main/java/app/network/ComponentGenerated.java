/*
 * Marker interface with no members; HiltViewModelFragment only casts its component to it.
 */
package app.network;

public interface ComponentGenerated {
}
