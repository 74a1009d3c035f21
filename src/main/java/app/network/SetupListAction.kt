/*
 * Suspending action that builds the option-price adapter from the current option list, the
 * activity's price, its flag and a focus listener, then attaches the adapter to the view with a
 * vertical linear layout.
 */
package app.network

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope

internal class SetupListAction(
    private val sheet: DomeUploadOptionPriceBottomSheet,
    private val view: RecyclerView,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = sheet.viewModel.optionList.requireValue()
        val onImageLoaded = sheet.activityViewModel.price
        val recalculatable = sheet.activityViewModel.flag()
        // The listener lets a focused field trigger a scroll, and it passes list changes to the
        // activity view model.
        val listener = EditTextFocusListener(sheet)
        // The adapter is stored on the sheet before it is attached, so sheet.adapter and the
        // view's adapter are the same instance.
        sheet.adapter = OptionPriceItemsState(items, onImageLoaded, recalculatable, listener)
        view.layoutManager = LinearLayoutManager(sheet.requireContext())
        view.adapter = sheet.adapter
    }
}
