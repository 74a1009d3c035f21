package net.dravonix.designsystem.internal.labeledtext

import androidx.compose.runtime.Composer

/**
 * Keeps an icon resource id and passes it, with the composer and flags, to CoreLabeledTextKt
 * whenever it is invoked.
 */
class CoreLabeledTextLambda7(val iconRes: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CoreLabeledTextKt.`SingleLabeledTextIcon01_3IgeMak$lambda$0`(this.iconRes, composer, flags)
    }
}
