/*
 * String callback whose invoke calls applyFromListener, which hands the text unchanged to
 * receiver.onTextChanged; it stores nothing beyond the receiver.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class TextForwarder(private val receiver: FilterBottomSheetViewModel) : Function1<String, Unit> {
    fun applyFromListener(str: String) {
        receiver.onTextChanged(str)
    }

    override fun invoke(str: String) {
        applyFromListener(str)
    }
}
