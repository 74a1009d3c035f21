/*
 * Function object that holds the popup's two callbacks, its dialog properties and two flag
 * integers. On each invoke, it passes all of them, plus the composer and changed value, to
 * IdImageAttachGuidePopup$lambda$1.
 */
package net.dravonix.ssmarket.core.ui.certification

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties

// Recomposes the popup with its captured arguments and flags.
final class IdImageAttachGuidePopupLambda6 : Function2<Composer?, Int, Unit> {
  final val onDismiss: Function0<Unit>
  final val onConfirm: Function0<Unit>
  final val properties: DialogProperties
  /**
   * Both flag values are set once at construction and passed unchanged on every invoke.
   */
  final val changedFlags: Int
  final val defaultFlags: Int

  constructor(
    onDismiss: Function0<Unit>,
    onConfirm: Function0<Unit>,
    properties: DialogProperties,
    changedFlags: Int,
    defaultFlags: Int,
  ) {
    this.onDismiss = onDismiss
    this.onConfirm = onConfirm
    this.properties = properties
    this.changedFlags = changedFlags
    this.defaultFlags = defaultFlags
  }

  public override operator fun invoke(composer: Composer?, changed: Int) {
    // Stored fields go in constructor order, followed by the caller's composer and changed value.
    IdImageAttachGuidePopupKt.`IdImageAttachGuidePopup$lambda$1`(
      onDismiss,
      onConfirm,
      properties,
      changedFlags,
      defaultFlags,
      composer,
      changed,
    )
  }
}
