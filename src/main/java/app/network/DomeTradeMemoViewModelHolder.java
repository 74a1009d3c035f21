/*
 * Holds the trade-memo bottom-sheet ViewModel's fully qualified class name as a public string,
 * beside a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.bottomsheet.DomeTradeMemoBottomSheetViewModel;

public final class DomeTradeMemoViewModelHolder {
    public static String className = "net.dravonix.ssmarket.feature.dome.trade.presentation.page1.bottomsheet.DomeTradeMemoBottomSheetViewModel";
    static DomeTradeMemoBottomSheetViewModel keepFieldType;
}
