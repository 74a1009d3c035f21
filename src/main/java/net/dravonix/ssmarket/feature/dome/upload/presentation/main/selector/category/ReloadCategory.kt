/*
 * Coroutine block launched by reloadCategory; it fetches the category by id and posts it as the
 * Selected state.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category

import kotlinx.coroutines.CoroutineScope

class ReloadCategory(
    private val model: DomeUploadCategoryBottomSheetViewModel,
    private val categoryId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadCategory(categoryId)
    }
}
