/*
 * Empty marker interface that StyleBottomSheetBase casts its generated component to while it is
 * being attached.
 */
package app.network;

public interface FragmentComponentEntryPoint {
}
