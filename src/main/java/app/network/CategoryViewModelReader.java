/*
 * Adapts a category bottom-sheet view model into a one-argument Kotlin function that returns the
 * result of the view model class's static read.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.DomeUploadCategoryBottomSheetViewModel;

public final class CategoryViewModelReader implements Function1 {
    private DomeUploadCategoryBottomSheetViewModel viewModel;
    public CategoryViewModelReader(DomeUploadCategoryBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke(Object p1) {
        return DomeUploadCategoryBottomSheetViewModel.read(viewModel);
    }
}
