/*
 * Function object that calls the popup preview, passing the stored changedFlags along with the
 * composer and changed value it receives.
 */
package net.dravonix.ssmarket.core.ui.certification

import androidx.compose.runtime.Composer

// Recomposes the popup preview with the captured flags.
final class IdImageAttachGuidePopupLambda2 : Function2<Composer?, Int, Unit> {
  final val changedFlags: Int

  constructor(changedFlags: Int) {
    this.changedFlags = changedFlags
  }

  public override operator fun invoke(composer: Composer?, changed: Int) {
    // The stored flags go first, before the caller's arguments.
    IdImageAttachGuidePopupKt.`Preview$lambda$2`(changedFlags, composer, changed)
  }
}
