/*
 * Callback that wraps the MyPageEditViewModel in an array and passes it to the static dispatch
 * with fresh tokens.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

import app.network.SomeHistoryTokenHolder

internal class ViewModelActionRefL(private val receiver: Any?) : () -> Unit {
	override fun invoke() {
		val args = arrayOf<Any?>(receiver as MyPageEditViewModel)
		val token = SomeHistoryTokenHolder.nextToken()
		val token1 = SomeHistoryTokenHolder.nextToken()
		// Inline nextToken calls run after the first two, so they fill arguments two and six in
		// that order.
		MyPageEditViewModel.dispatch(644577554, SomeHistoryTokenHolder.nextToken(), args, -644577549, token1, SomeHistoryTokenHolder.nextToken(), token)
	}
}
