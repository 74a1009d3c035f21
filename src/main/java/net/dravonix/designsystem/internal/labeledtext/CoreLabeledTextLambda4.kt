package net.dravonix.designsystem.internal.labeledtext

import androidx.compose.runtime.Composer

/**
 * Stores a color and forwards it, plus the composer and flags it receives, to CoreLabeledTextKt.
 */
class CoreLabeledTextLambda4(val color: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CoreLabeledTextKt.`SingleLabeledTextBullet_iJQMabo$lambda$0`(this.color, composer, flags)
    }
}
