/*
 * Fetches the categories for goodsId and tells the model whether any of them has category id 5 or
 * 10.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import kotlinx.coroutines.CoroutineScope

internal class SelectedIdCheck(
    private val model: DomeUploadViewModel,
    private val goodsId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selected = model.cartRepository.fetchCategories(goodsId)?.any {
            setOf(5L, 10L).contains(it.categoryId)
        } ?: false
        model.updateSelected(selected)
    }
}
