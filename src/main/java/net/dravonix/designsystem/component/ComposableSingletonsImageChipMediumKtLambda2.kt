/*
 * Wraps mediumChipContent3 as a function object that passes the Composer and changed flags through
 * unchanged.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class ComposableSingletonsImageChipMediumKtLambda2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        mediumChipContent3(composer, changed)
    }
}
