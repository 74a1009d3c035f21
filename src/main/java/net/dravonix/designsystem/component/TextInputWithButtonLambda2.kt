/*
 * Wraps a click callback as a (Composer?, Int) function whose invoke hands it to
 * textFieldValueWithButtonContent.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class TextInputWithButtonLambda2(private val onClick: () -> Unit) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        textFieldValueWithButtonContent(onClick, composer, changed)
    }
}
