/*
 * Casts the held receiver to MyPageEditViewModel and toggles every marketing option at once.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class ViewModelActionRefI(private val receiver: Any?) : () -> Unit {
	override fun invoke() {
		(receiver as MyPageEditViewModel).toggleAllMarketing()
	}
}
