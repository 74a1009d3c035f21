/*
 * Wraps the view model's checkPw as a () -> Unit, calling it once per invocation with no
 * arguments.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

class CheckPwFunction(private val receiver: MyPageEditViewModel) : (() -> Unit) {
    override fun invoke() {
        receiver.checkPw()
    }
}
