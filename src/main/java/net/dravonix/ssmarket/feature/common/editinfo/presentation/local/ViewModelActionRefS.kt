/*
 * String callback that casts its receiver to MyPageEditViewModel and forwards each re-entered
 * password to setRePassword.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class ViewModelActionRefS(private val receiver: Any?) : (String) -> Unit {
	override fun invoke(rePassword: String) {
		(receiver as MyPageEditViewModel).setRePassword(rePassword)
	}
}
