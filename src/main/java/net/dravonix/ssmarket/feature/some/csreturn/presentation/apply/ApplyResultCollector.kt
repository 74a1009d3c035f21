/*
 * Handles the apply screen's navigation events, acting only on the success type and ignoring all
 * others. Each value is cast to KeyedRequest and its data to CategoryMenuState2, so a value of
 * another type throws ClassCastException. If payment is needed, ResultNavigator gets the claim
 * type's param and grrlId. Otherwise a toast chosen by claim type is emitted, the owner finishes,
 * and the list opens for grmId with the enter animation.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

import android.app.Activity
import app.network.ApplyIntentFactory
import app.network.CategoryMenuState2
import app.network.KeyedRequest
import app.network.ResourceIds2
import app.network.ResultNavigator
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.ClaimType as ApplyType

internal class ApplyResultCollector<T>(private val owner: SomeCsReturnApplyActivity) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		val nav = value as KeyedRequest
		when (nav.type) {
			"EVENT_APPLY_SUCCESS" -> {
				val requestInfo = nav.data as CategoryMenuState2
				// With a payment due, the payment screen opens and this activity stays open.
				if (requestInfo.content.needPayment) {
					ResultNavigator.navigate(
						owner.requireActivity(),
						owner.viewModel.uiState.value.claimType.param,
						requestInfo.content.grrlId
					)
				} else {
					// The claim type is read from the current uiState when the event arrives, not
					// when the request was sent.
					if (owner.viewModel.uiState.value.claimType == ApplyType.EXCHANGE) {
						owner.viewModel.emitToast(ResourceIds2.StringIds.loc_claim_86)
					} else {
						owner.viewModel.emitToast(ResourceIds2.StringIds.loc_claim_87)
					}
					owner.finish()
					val activity: Activity = owner.requireActivity()
					activity.startActivity(
						ApplyIntentFactory.create(
							context = activity,
							isReturn = if (owner.viewModel.uiState.value.claimType == ApplyType.EXCHANGE) {
								// Exchange opens the list's exchange tab (isReturn false), every other claim type the return tab.
								false
							} else {
								true
							},
							id = requestInfo.content.grmId
						)
					)
					ActivityAnimation.activityAnimateEnter(activity)
				}
			}
		}
	}
}
