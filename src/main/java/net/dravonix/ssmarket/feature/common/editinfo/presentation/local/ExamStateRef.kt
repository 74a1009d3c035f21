/*
 * Casts the held receiver to MyPageEditViewModel and toggles app-push marketing on each call.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class ExamStateRef(private val receiver: Any?) : () -> Unit {
	override fun invoke() {
		(receiver as MyPageEditViewModel).toggleAppPushMarketing()
	}
}
