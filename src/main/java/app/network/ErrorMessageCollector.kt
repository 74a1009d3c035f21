/*
 * Turns API responses from the ssd view model into a normal alert dialog in the fragment's child
 * fragment manager.
 */
package app.network

import net.dravonix.ssmarket.R

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

internal class ErrorMessageCollector(
    private val fragment: SomeOrderListSSDFragment,
) : FlowCollector<ApiResponse2> {
    /**
     * A dialog appears only when the answer is a success.
     */
    override suspend fun emit(value: ApiResponse2) {
        // An empty meta message falls back to a fixed string resource, and the dialog is passed no
        // listener.
        if (value.meta.isSuccess) {
            (value.meta.message.takeUnless { it.isEmpty() } ?: AppUtils.getString(R.string.loc_text_1898))
                .let { CommonAlertDialogFragment.showForNormal(fragment.childFragmentManager, true, false, null, it, null) }
        }
    }

}
