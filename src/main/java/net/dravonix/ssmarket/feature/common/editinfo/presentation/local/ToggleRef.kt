/*
 * No-argument callback that casts its receiver to MyPageEditViewModel and toggles email marketing.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class ToggleRef(private val receiver: Any?) : () -> Unit {
	override fun invoke() {
		(receiver as MyPageEditViewModel).toggleEmailMarketing()
	}
}
