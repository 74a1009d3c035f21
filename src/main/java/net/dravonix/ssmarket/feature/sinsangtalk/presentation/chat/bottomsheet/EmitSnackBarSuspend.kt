/*
 * Callback that turns an ApiResponse2 into a snackbar on the bottom sheet view model.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.bottomsheet

import app.network.ApiResponse2
import app.network.ResourceIds2

class EmitSnackBarSuspend(
    private val viewModel: SinsangTalkChatSettingBottomSheetViewModel
) : suspend (ApiResponse2) -> Unit {

    override suspend fun invoke(v: ApiResponse2) {
        // An empty server message falls back to a fixed string resource, so the snackbar never
        // shows blank text.
        if (v.meta.message.isNotEmpty())
            viewModel.emitSnackBar(v.meta.message)
        else
            viewModel.emitSnackBar(ResourceIds2.string.loc_text_2742)
    }
}
