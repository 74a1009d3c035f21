/*
 * Holds a dialog's content and button strategies, its optional listener and the dialog, then hands
 * them to AlertDialog.composeContent when invoked.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class AlertDialogLambda3(
    val contentStrategy: AlertDialog.ContentStrategy,
    val buttonStrategy: AlertDialog.ButtonStrategy,
    val listener: AlertDialog.AlertListener?,
    val dialog: AlertDialog
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        AlertDialog.composeContent(contentStrategy, buttonStrategy, listener, dialog, p1, p2)
    }
}
