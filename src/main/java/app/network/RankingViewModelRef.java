/*
 * Pairs the view model's fully qualified name, kept as a string the compiler does not check, with
 * a static field of that type that nothing here assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet.SomeStoreHomeRankingBottomSheetViewModel;

public final class RankingViewModelRef {
    public static String className = "net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet.SomeStoreHomeRankingBottomSheetViewModel";
    static SomeStoreHomeRankingBottomSheetViewModel keepFieldType;
}
