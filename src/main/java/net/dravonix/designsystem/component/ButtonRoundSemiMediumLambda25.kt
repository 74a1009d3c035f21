/*
 * Keeps one Int so Preview can be called again with it plus a Composer and Int.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class ButtonRoundSemiMediumLambda25(
    private val `$changed`: Int
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(p1: Composer, p2: Int): Unit {
    return Preview(`$changed`, p1, p2)
  }
}
