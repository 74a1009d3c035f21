/*
 * String callback that passes each text value through applyFromListener to receiver.setQuery;
 * invoke simply delegates, so both entry points behave alike.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class StringForwarder(private val receiver: FilterBottomSheetViewModel) : Function1<String, Unit> {
    fun applyFromListener(str: String) {
        receiver.setQuery(str)
    }

    override fun invoke(str: String) {
        applyFromListener(str)
    }
}
