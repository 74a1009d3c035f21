/*
 * Wraps the view model's onClickConfirm as a () -> Unit so it can be passed around as a callback.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

class ConfirmFunction(private val receiver: MyPageEditViewModel) : (() -> Unit) {
    override fun invoke() {
        receiver.onClickConfirm()
    }
}
