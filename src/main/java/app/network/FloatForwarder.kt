/*
 * Formats a Float through the view model: invoke returns whatever receiver.formatValue produces,
 * so callers get the string without holding the view model.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class FloatForwarder(private val receiver: FilterBottomSheetViewModel) : Function1<Float, String> {
    fun applyFromListener(f: Float): String {
        return receiver.formatValue(f)
    }

    override fun invoke(f: Float): String {
        return applyFromListener(f)
    }
}
