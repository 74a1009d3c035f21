/*
 * Opens the benefit dialog for the goods now held by the activity's view model, reading the goods
 * id only at call time.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import x.BenefitDialogs
import kotlinx.coroutines.CoroutineScope

internal class ShowBenefitDialogSuspendLambda(private val host: SomeGoodsDetailActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        BenefitDialogs.showBenefitDialog(
            host.requireActivity(),
            host.viewModel.value.goodsId,
            false,
            12
        )
    }
}
