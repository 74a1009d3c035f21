package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category

import app.network.LaunchScope

/**
 * Same work as LoadCategory, kept as a separate type for reloads.
 */
class ReloadCategory(
    private val model: DomeUploadCategoryBottomSheetViewModel,
    private val categoryId: Long
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        model.loadCategory(categoryId)
    }
}
