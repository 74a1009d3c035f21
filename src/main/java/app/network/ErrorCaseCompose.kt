/*
 * Shows a fixed NOTICE-state design-system error with the given text, placed 72dp below the top.
 * The message is empty unless the caller passes one.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

@Suppress("FunctionName")
@Composable
fun ErrorCaseCompose(message: String = "") {
    ErrorCase(
        message = message,
        state = ErrorCaseState.NOTICE,
        modifier = Modifier.padding(top = 72.dp),
    )
}
