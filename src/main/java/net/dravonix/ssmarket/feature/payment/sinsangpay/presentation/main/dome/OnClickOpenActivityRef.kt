/*
 * Adapts the view model's open-activity handler to a callback that takes one string. Each call
 * launches a coroutine in the view model's scope that runs OpenActivityEventEmitter with that
 * string, and repeated clicks start separate coroutines.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import androidx.lifecycle.viewModelScope
import app.network.CoroutineLauncher
import kotlin.jvm.internal.AdaptedFunctionReference

internal class OnClickOpenActivityRef(
    private val viewModel: DomeSinsangPayMainViewModel,
) : AdaptedFunctionReference(
    1,
    viewModel,
    DomeSinsangPayMainViewModel::class.java,
    "onClickOpenActivity",
    "onClickOpenActivity(Ljava/lang/String;)Lkotlinx/coroutines/Job;",
    8,
),
    (String) -> Any? {
    override fun invoke(p0: String) {
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, OpenActivityEventEmitter(viewModel, p0), 3)
    }
}
