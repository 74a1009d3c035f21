/*
 * Captures a list of strings as an (Int, Composer, Int) -> Unit function. Each invoke passes the
 * list, zIndex, the Composer and the last Int to LabeledTextBullet01Lambda0.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class LabeledTextLambda16(
    val items: List<String>,
) : Function3<Int, Composer, Int, Unit> {
    override fun invoke(
        zIndex: Int,
        p1: Composer,
        p2: Int
    ) {
        LabeledTextBullet01Lambda0(
            items = items,
            zIndex = zIndex,
            composer = p1,
            changed = p2
        )
    }
}
