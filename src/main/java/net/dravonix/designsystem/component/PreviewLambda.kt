/*
 * Keeps one Int and, when invoked with a Composer and Int, forwards all three to PreviewLambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class PreviewLambda(
    private val value: kotlin.Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    val currentComposer = p1
    val changed = p2
    PreviewLambda1(value, currentComposer, changed)
  }
}
