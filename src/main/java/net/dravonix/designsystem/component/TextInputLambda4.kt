/*
 * Captures one int and, on each invoke, passes it with the composer and changed value to
 * recomposePreview.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class TextInputLambda4(private val changedFlags: Int) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        recomposePreview(changedFlags, composer, changed)
    }
}
