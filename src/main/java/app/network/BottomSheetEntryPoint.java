/*
 * Marker interface with no members, used as a cast target for the component.
 */
package app.network;

public interface BottomSheetEntryPoint {
}
