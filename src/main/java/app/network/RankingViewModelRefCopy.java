package app.network;

import net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet.SomeStoreHomeRankingBottomSheetViewModel;

/**
 * Holds the view model's qualified name as plain text plus a static field of the same type.
 * Neither is checked against the other by the compiler, and the field is left unassigned here.
 */
public final class RankingViewModelRefCopy {
    public static String className =
            "net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet.SomeStoreHomeRankingBottomSheetViewModel";
    static SomeStoreHomeRankingBottomSheetViewModel keepFieldType;
}
