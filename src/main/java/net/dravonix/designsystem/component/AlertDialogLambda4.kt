/*
 * Holds the same four values as the composeContent wrapper, but invoke sends them to
 * AlertDialog.initContent.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class AlertDialogLambda4(
    val contentStrategy: AlertDialog.ContentStrategy,
    val buttonStrategy: AlertDialog.ButtonStrategy,
    val listener: AlertDialog.AlertListener?,
    val dialog: AlertDialog
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        // The four fields and both invoke arguments pass straight through in order.
        AlertDialog.initContent(contentStrategy, buttonStrategy, listener, dialog, p1, p2)
    }
}
