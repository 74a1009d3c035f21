/*
 * Adapts the view model's Kakao inquiry handler to a no-argument callback. Each invocation
 * launches a new coroutine in the view model's scope to run KakaoInquiryLambda, so the work is
 * cancelled when the view model is cleared.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import androidx.lifecycle.viewModelScope
import app.network.CoroutineLauncher
import kotlin.jvm.internal.AdaptedFunctionReference

internal class OnClickKakaoInquiryRef(
    private val viewModel: DomeSinsangPayMainViewModel,
) : AdaptedFunctionReference(
    0,
    viewModel,
    DomeSinsangPayMainViewModel::class.java,
    "onClickKakaoInquiry",
    "onClickKakaoInquiry()Lkotlinx/coroutines/Job;",
    8,
),
    () -> Any? {
    override fun invoke() {
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, KakaoInquiryLambda(viewModel), 3)
    }
}
