/*
 * String callback that casts its receiver to MyPageEditViewModel and forwards each password to
 * setPassword.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class ViewModelActionRefN(private val receiver: Any?) : (String) -> Unit {
	override fun invoke(password: String) {
		(receiver as MyPageEditViewModel).setPassword(password)
	}
}
