/*
 * Coroutine block that hands categoryId to the view model's loadCategory, which looks it up and
 * posts it as Selected.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category

import kotlinx.coroutines.CoroutineScope

class LoadCategory(
    private val model: DomeUploadCategoryBottomSheetViewModel,
    private val categoryId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadCategory(categoryId)
    }
}
