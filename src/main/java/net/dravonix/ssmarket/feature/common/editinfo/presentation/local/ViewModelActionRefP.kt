/*
 * String callback that casts its receiver to MyPageEditViewModel and passes each email to
 * setEmail.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class ViewModelActionRefP(private val receiver: Any?) : (String) -> Unit {
	override fun invoke(email: String) {
		(receiver as MyPageEditViewModel).setEmail(email)
	}
}
