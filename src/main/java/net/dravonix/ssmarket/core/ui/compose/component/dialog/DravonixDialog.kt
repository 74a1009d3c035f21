/*
 * Shows content in a Compose Dialog, passing the dismiss callback and properties through
 * unchanged, and sets the dialog window's background dim to 0.4.
 */
package net.dravonix.ssmarket.core.ui.compose.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

@Composable
fun DravonixDialog(
	properties: DialogProperties = DialogProperties(),
	onDismissRequest: () -> Unit,
	content: @Composable () -> Unit,
) {
	Dialog(
		onDismissRequest = onDismissRequest,
		properties = properties,
	) {
		// The safe cast gives a null window when the view's parent provides none, so the dim step
		// is then skipped.
		val window = (LocalView.current.parent as? DialogWindowProvider)?.window
		window?.setDimAmount(0.4f)

		content()
	}
}
