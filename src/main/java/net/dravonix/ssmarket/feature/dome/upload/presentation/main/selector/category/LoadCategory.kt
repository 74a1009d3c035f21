package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category

import app.network.LaunchScope

/**
 * Runs loadCategory for the given id inside a launch scope.
 */
class LoadCategory(
    private val model: DomeUploadCategoryBottomSheetViewModel,
    private val categoryId: Long
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        model.loadCategory(categoryId)
    }
}
