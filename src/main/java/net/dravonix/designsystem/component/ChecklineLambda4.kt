/*
 * Captures an Int and forwards it, with the invoked Composer and Int, to checklineRestart4.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

internal class ChecklineLambda4(
    private val value: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        checklineRestart4(value, p1, p2)
    }
}
