/*
 * Empty marker interface; BaseHiltBottomSheetFragment4 casts its generated component to it without
 * calling anything.
 */
package app.network;

public interface GeneratedComponentMarker5 {
}
