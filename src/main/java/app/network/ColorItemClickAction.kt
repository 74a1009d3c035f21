/*
 * Click handler that launches a coroutine in the given scope to hand the item to the view model,
 * then runs the callback.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

internal class ColorItemClickAction(
    private val scope: CoroutineScope,
    private val model: DomeUploadColorSelectionViewModel,
    private val item: ColorGroupItem,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            model.processSelectedColor(item)
            // Runs only after processSelectedColor returns, inside the same coroutine.
            callback()
        }
    }
}
