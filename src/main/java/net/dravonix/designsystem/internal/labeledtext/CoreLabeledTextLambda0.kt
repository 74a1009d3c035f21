/*
 * Keeps a number and a color, and on each invocation passes both, along with the composer and
 * flags it receives, to CoreLabeledTextKt.
 */
package net.dravonix.designsystem.internal.labeledtext

import androidx.compose.runtime.Composer

class CoreLabeledTextLambda0(val number: Number, val color: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CoreLabeledTextKt.`SingleLabeledTextNumber_OhgigbI$lambda$0`(this.number, this.color, composer, flags)
    }
}
