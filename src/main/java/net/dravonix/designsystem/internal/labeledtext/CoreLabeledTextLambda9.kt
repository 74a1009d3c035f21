package net.dravonix.designsystem.internal.labeledtext

import androidx.compose.runtime.Composer

/**
 * Keeps a number and a color, and on each invocation forwards both, with the composer and flags it
 * receives, to CoreLabeledTextKt.
 */
class CoreLabeledTextLambda9(val number: Number, val color: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CoreLabeledTextKt.`SingleLabeledTextNumber_FNF3uiM$lambda$0`(this.number, this.color, composer, flags)
    }
}
