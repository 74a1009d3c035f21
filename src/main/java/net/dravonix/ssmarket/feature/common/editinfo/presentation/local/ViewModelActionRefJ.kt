/*
 * Casts the held receiver to MyPageEditViewModel and toggles SMS marketing on each call.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class ViewModelActionRefJ(private val receiver: Any?) : () -> Unit {
	override fun invoke() {
		(receiver as MyPageEditViewModel).toggleSmsMarketing()
	}
}
