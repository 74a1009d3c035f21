/*
 * Wraps the view model's code check as a no-argument function object, so each invoke forwards one
 * call to it.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

/**
 * 휴대폰 인증번호를 확인하는 콜백
 */
internal class CertifyCodeRef(
    private val viewModel: MyPageEditViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.certifyPhoneVerificationCode()
    }
}
