/*
 * Keeps one Int and, when invoked, passes it with the Composer and Int to Preview_lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

internal class ButtonSemiMediumLambda40(
  private val value: Int,
) : Function2<Composer, Int, Unit> {
  public override fun invoke(p1: Composer, p2: Int) {
    Preview_lambda1(value, p1, p2)
  }
}
