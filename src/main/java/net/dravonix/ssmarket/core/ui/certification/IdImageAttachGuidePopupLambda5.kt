/*
 * Function object that forwards the stored dismiss and confirm callbacks, with the composer and
 * changed value it is called with, to IdImageAttachGuidePopup$lambda$0.
 */
package net.dravonix.ssmarket.core.ui.certification

import androidx.compose.runtime.Composer

// Popup content holding the dismiss and confirm callbacks.
final class IdImageAttachGuidePopupLambda5 : Function2<Composer?, Int, Unit> {
  final val onDismiss: Function0<Unit>
  final val onConfirm: Function0<Unit>

  constructor(onDismiss: Function0<Unit>, onConfirm: Function0<Unit>) {
    this.onDismiss = onDismiss
    this.onConfirm = onConfirm
  }

  public override operator fun invoke(composer: Composer?, changed: Int) {
    // Dismiss goes before confirm, the same order as the constructor.
    IdImageAttachGuidePopupKt.`IdImageAttachGuidePopup$lambda$0`(onDismiss, onConfirm, composer, changed)
  }
}
