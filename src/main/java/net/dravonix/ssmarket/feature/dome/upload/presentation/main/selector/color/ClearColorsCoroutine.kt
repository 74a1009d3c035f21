/*
 * Coroutine body that asks the view model's holder repository to clear its colors, passing false.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color

import x.bmU

class ClearColorsCoroutine(
    private val model: DomeUploadColorSelectionViewModel
) : suspend (bmU) -> Unit {
    override suspend fun invoke(scope: bmU) {
        model.holder.repository.clearColors(false)
    }
}
