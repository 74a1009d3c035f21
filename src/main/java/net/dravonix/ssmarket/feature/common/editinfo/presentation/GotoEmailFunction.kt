/*
 * Wraps the view model's onClickGotoEmail as a () -> Unit so it can be handed over as a callback.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

class GotoEmailFunction(private val receiver: MyPageEditViewModel) : (() -> Unit) {
    override fun invoke() {
        receiver.onClickGotoEmail()
    }
}
