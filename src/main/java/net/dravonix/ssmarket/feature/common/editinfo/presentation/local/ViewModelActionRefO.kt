/*
 * Casts the held receiver to MyPageEditViewModel and runs requestEmailCertification on each call.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class ViewModelActionRefO(private val receiver: Any?) : () -> Unit {
	override fun invoke() {
		(receiver as MyPageEditViewModel).requestEmailCertification()
	}
}
