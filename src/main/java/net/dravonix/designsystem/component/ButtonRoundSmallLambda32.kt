/*
 * Stores one Int and, when invoked, passes it with the Composer and Int to Preview.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class ButtonRoundSmallLambda32(val value: Int) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        Preview(value, p1, p2)
    }
}
