/*
 * Captures a string, a click callback and an enabled flag, and on invoke forwards them with the
 * composer and changed value to textInputWithButtonButtonContent.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class TextInputWithButtonLambda5(
    private val value: String,
    private val onClick: () -> Unit,
    private val enabled: Boolean
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        textInputWithButtonButtonContent(value, onClick, enabled, composer, changed)
    }
}
