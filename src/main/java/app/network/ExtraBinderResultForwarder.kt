/*
 * FilterItem callback that sends each result through onResult to receiver.onExtraBinderResult,
 * keeping no state besides the receiver.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class ExtraBinderResultForwarder(private val receiver: FilterBottomSheetViewModel) : Function1<FilterItem, Unit> {
    override fun invoke(res: FilterItem) {
        onResult(res)
    }

    fun onResult(res: FilterItem) {
        receiver.onExtraBinderResult(res)
    }
}
