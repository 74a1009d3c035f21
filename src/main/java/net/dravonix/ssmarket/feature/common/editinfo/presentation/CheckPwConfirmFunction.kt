/*
 * Wraps the view model's checkPwConfirm as a no-argument function object, usable wherever a () ->
 * Unit callback is expected.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

class CheckPwConfirmFunction(private val receiver: MyPageEditViewModel) : (() -> Unit) {
    override fun invoke() {
        receiver.checkPwConfirm()
    }
}
