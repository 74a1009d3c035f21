/*
 * Bundles the string-based argument set of recomposeTextInput into one object that can be called
 * later with only a composer and an int. The properties are read-only and set at construction, so
 * repeated invoke calls forward identical values. The fields sit in exactly the order the target
 * takes them, ending with four ints before the composer and changed arguments.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.functions.Function2
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

/**
 * Order matters because several neighbours share types: label, placeholder and supportingText are
 * all String?, enabled and isError are both Boolean, and the six content slots are one nullable
 * type. A misordered argument therefore compiles silently.
 */
class TextInputLambda7(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val label: String?,
    private val placeholder: String?,
    private val enabled: Boolean,
    private val supportingText: String?,
    private val isError: Boolean,
    private val state: DravonixTextFieldState,
    private val maxLines: Int,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val onClick: () -> Unit,
    private val leadingContent: (@Composable () -> Unit)?,
    private val trailingContent: (@Composable () -> Unit)?,
    private val prefixContent: (@Composable () -> Unit)?,
    private val suffixContent: (@Composable () -> Unit)?,
    private val supportingContent: (@Composable () -> Unit)?,
    private val placeholderContent: (@Composable () -> Unit)?,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * No value is checked or changed here, so nulls in label, placeholder, supportingText or the
     * content slots reach recomposeTextInput as they are.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        recomposeTextInput(
            value,
            onValueChange,
            modifier,
            textStyle,
            label,
            placeholder,
            enabled,
            supportingText,
            isError,
            state,
            maxLines,
            keyboardOptions,
            keyboardActions,
            visualTransformation,
            interactionSource,
            onClick,
            leadingContent,
            trailingContent,
            prefixContent,
            suffixContent,
            supportingContent,
            placeholderContent,
            changedFlags,
            changedFlags1,
            changedFlags2,
            defaultFlags,
            composer,
            changed,
        )
    }
}
