/*
 * Casts the held receiver to MyPageEditViewModel and runs onSaveClicked; it throws if the receiver
 * is null or another type.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class ViewModelActionRefH(private val receiver: Any?) : () -> Unit {
	override fun invoke() {
		(receiver as MyPageEditViewModel).onSaveClicked()
	}
}
