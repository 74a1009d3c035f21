/*
 * Empty interface with no methods; implementing it only adds this type.
 */
package app.network;

public interface BottomSheetMarker {
}
