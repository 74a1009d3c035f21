/*
 * Adapts a click callback into a (Composer?, Int) function whose invoke hands it to
 * textFieldValueInputContent.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class TextInputLambda1(private val onClick: () -> Unit) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        textFieldValueInputContent(onClick, composer, changed)
    }
}
