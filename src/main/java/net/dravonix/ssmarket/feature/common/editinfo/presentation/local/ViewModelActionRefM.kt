/*
 * Casts the held receiver to MyPageEditViewModel and runs checkRePassword on each call.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class ViewModelActionRefM(private val receiver: Any?) : () -> Unit {
	override fun invoke() {
		(receiver as MyPageEditViewModel).checkRePassword()
	}
}
