package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption;

// Interface for the Hilt component for this SortOptionBottomSheetFragment.
public abstract interface SortOptionBottomSheetFragment_GeneratedInjector {
    abstract void injectSortOptionBottomSheetFragment(net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.SortOptionBottomSheetFragment sortOptionBottomSheetFragment);
}
