/*
 * Stores one Int and passes it, with the given Composer and changed value, to previewRestart.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class ButtonLargeLambda16(
    val value: Int
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    previewRestart(value, composer, changed)
  }
}
