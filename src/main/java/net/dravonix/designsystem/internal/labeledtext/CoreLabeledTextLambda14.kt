package net.dravonix.designsystem.internal.labeledtext

import androidx.compose.runtime.Composer

/**
 * Keeps an icon resource id and passes it, with the composer and flags, to CoreLabeledTextKt on
 * each invocation.
 */
class CoreLabeledTextLambda14(val iconRes: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CoreLabeledTextKt.`SingleLabeledTextIcon01_OhgigbI$lambda$0`(this.iconRes, composer, flags)
    }
}
