package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption;

public final class SortOptionBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static java.lang.String lazyClassKeyName = "net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.SortOptionBottomSheetViewModel";
    // Keeps a reference to the view model type so the class named by the key is retained.
    static net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.SortOptionBottomSheetViewModel keepFieldType;
}
