/*
 * Marker interface with no members; the bottom-sheet base casts its generated component to it.
 */
package app.network;

public interface DomeTradeMemoBottomSheetInjector {
}
