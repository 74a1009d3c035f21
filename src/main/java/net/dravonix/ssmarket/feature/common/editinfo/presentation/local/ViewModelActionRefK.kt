/*
 * Casts the held receiver to MyPageEditViewModel and starts verifyEmailCertification on each call.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class ViewModelActionRefK(private val receiver: Any?) : () -> Unit {
	override fun invoke() {
		(receiver as MyPageEditViewModel).verifyEmailCertification()
	}
}
