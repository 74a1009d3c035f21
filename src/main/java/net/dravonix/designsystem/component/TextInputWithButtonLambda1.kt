/*
 * Captures a string, a click callback and an enabled flag, and on invoke forwards them with the
 * composer and changed value to textFieldValueWithButtonButtonContent.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class TextInputWithButtonLambda1(
    private val value: String,
    private val onClick: () -> Unit,
    private val enabled: Boolean
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        textFieldValueWithButtonButtonContent(value, onClick, enabled, composer, changed)
    }
}
