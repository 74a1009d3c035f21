/*
 * Bound no-argument function whose receiver is a ChatViewModel, not the activity. invoke casts the
 * receiver and calls toggleFrequentlyUsedMessagePanel, so a non-view-model receiver throws.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PanelToggleFunction(
    viewModel: Any?,
) : FunctionReferenceImpl(
    0,
    viewModel,
    ChatViewModel::class.java,
    "toggleFrequentlyUsedMessagePanel",
    "toggleFrequentlyUsedMessagePanel()V",
    0,
),
    Function0<Unit> {
    override fun invoke() {
        togglePanel()
    }

    fun togglePanel() {
        (receiver as ChatViewModel).toggleFrequentlyUsedMessagePanel()
    }
}
