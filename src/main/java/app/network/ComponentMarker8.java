/*
 * Empty interface; BaseViewModelFragment2.initialize casts its component to this type.
 */
package app.network;

public interface ComponentMarker8 {
}
