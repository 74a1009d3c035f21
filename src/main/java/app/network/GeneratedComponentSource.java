/*
 * Empty marker interface; HiltBottomSheetFragment2 casts its generated component to it.
 */
package app.network;

public interface GeneratedComponentSource {
}
