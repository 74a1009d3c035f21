/*
 * Stores one color and forwards it, with the composer and flags it receives, to CoreLabeledTextKt.
 */
package net.dravonix.designsystem.internal.labeledtext

import androidx.compose.runtime.Composer

class CoreLabeledTextLambda11(val color: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CoreLabeledTextKt.`SingleLabeledTextBullet_Xhn2yKY$lambda$0`(this.color, composer, flags)
    }
}
