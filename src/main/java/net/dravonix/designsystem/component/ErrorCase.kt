package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.internal.errorcase.CoreErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseDefaults
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/** An empty or failed state: the state's icon over one line of text. */
@Composable
fun ErrorCase(
    title: String,
    state: ErrorCaseState,
    modifier: Modifier = Modifier,
) = ErrorCaseContent(title, null, null, state, null, modifier)

/** The icon, a title and a description under it. */
@Composable
fun ErrorCase(
    title: String,
    description: String,
    state: ErrorCaseState,
    modifier: Modifier = Modifier,
) = ErrorCaseContent(title, description, null, state, null, modifier)

/** The icon, title and description, the icon answering a tap (REFRESH: try again). */
@Composable
fun ErrorCase(
    title: String,
    description: String,
    state: ErrorCaseState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = ErrorCaseContent(title, description, null, state, onClick, modifier)

/** The icon, title and description with a button under them. */
@Composable
fun ErrorCase(
    title: String,
    description: String,
    buttonText: String,
    state: ErrorCaseState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = ErrorCaseContent(title, description, buttonText, state, onClick, modifier)

/** One message line, the NOTICE icon unless a state is given, and a button when both buttonText and onClick are. */
@Composable
fun ErrorCase(
    message: String,
    modifier: Modifier = Modifier,
    state: ErrorCaseState = ErrorCaseState.NOTICE,
    buttonText: String? = null,
    onClick: (() -> Unit)? = null,
) = ErrorCaseContent(message, null, buttonText, state, onClick, modifier)

@Composable
private fun ErrorCaseContent(
    title: String,
    description: String?,
    buttonText: String?,
    state: ErrorCaseState,
    onClick: (() -> Unit)?,
    modifier: Modifier,
) = CoreErrorCase(modifier = modifier) {
    if (onClick != null && buttonText == null) {
        Icon(id = ErrorCaseDefaults.icon(state), size = 48.dp, onClick = onClick, tint = ErrorCaseDefaults.iconColor)
    } else {
        Icon(id = ErrorCaseDefaults.icon(state), size = 48.dp, tint = ErrorCaseDefaults.iconColor)
    }
    Spacer(Modifier.height(16.dp))
    DravonixText(text = title, style = DravonixFont.b1sb15, color = DravonixColor.g80, textAlign = TextAlign.Center)
    if (!description.isNullOrEmpty()) {
        Spacer(Modifier.height(4.dp))
        DravonixText(text = description, style = DravonixFont.b3r13, color = DravonixColor.g60, textAlign = TextAlign.Center)
    }
    if (buttonText != null && onClick != null) {
        Spacer(Modifier.height(20.dp))
        btnOutlineSemiMedium06(text = buttonText, onClick = onClick)
    }
}
