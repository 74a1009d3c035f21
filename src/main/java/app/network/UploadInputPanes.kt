/*
 * Renders titled upload input panes on a shared scaffold, whose label turns to a disabled colour
 * when `enabled` is false. Three of the panes can swap their normal content for a tappable box
 * that shows `inputEventString`. They do this while a `KeyedRequest` of type
 * `"EVENT_REQUEST_INPUT"` targets their `GoodsInputField`. A remembered flag holds that state, and
 * a `LaunchedEffect` keyed on the request recomputes it after composition, so the first frame
 * always shows the normal content.
 */
package app.network

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnTextSmall03

/**
 * Simplest pane: it passes the scaffold's padding straight to `content`, with no request handling
 * and no edit action.
 */
@Composable
fun DomeUploadInputPane(
    title: String,
    enabled: Boolean,
    message: String? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    DomeUploadInputScaffold(
        labelContent = {
            val typography = LocalAppTypography.current
            StyledText(
                text = title,
                color = if (enabled) DSColor.fillNormalStrongFixed else DSColor.fillDisable,
                style = typography.bodyMediumM
            )
        },
        supportingContent = {
            message?.let {
                // The supporting line appears only when `message` is non-null; a null message
                // leaves the slot lambda emitting nothing.
                DomeUploadInputSubtleText(
                    text = it,
                    color = DSColor.fillAlternative
                )
            }
        },
        content = { inputPadding -> content(inputPadding) }
    )
}

/**
 * Single-field pane that waits for remote input. Tapping the waiting box calls `onClick`, and the
 * edit button calls `onActionClick`.
 */
@Composable
fun DomeUploadInputPaneWithRequest(
    title: String,
    enabled: Boolean,
    isAction: Boolean,
    inputEventString: String,
    onClick: () -> Unit,
    onActionClick: () -> Unit,
    event: GoodsInputField,
    request: KeyedRequest?,
    content: @Composable (PaddingValues) -> Unit
) {
    // Starts false on every fresh composition; only the effect at the bottom sets it, so it
    // follows `request` rather than user taps.
    var isRequestInput by remember { mutableStateOf(false) }

    DomeUploadInputScaffold(
        labelContent = {
            val typography = LocalAppTypography.current
            StyledText(
                text = title,
                color = if (enabled) DSColor.fillNormalStrongFixed else DSColor.fillDisable,
                style = typography.bodyMediumM
            )
        },
        actionContent = if (!isAction) {
            {
                // The edit button is shown only when `isAction` is false; when `isAction` is true
                // the action slot gets null.
                EditButton(onClick = onActionClick)
            }
        } else {
            null
        },
        content = { inputPadding ->
            if (isRequestInput) {
                // White rounded box with a one-dp gray border. `clip` comes after `background` and
                // `border`, and `padding` comes last, so the text is inset 16 dp inside the drawn
                // outline.
                ClickableBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = DSColor.white,
                            shape = RoundedCornerShape(AppRadius.radius400)
                        )
                        .border(
                            border = BorderStroke(1.dp, DSColor.gray20),
                            shape = RoundedCornerShape(AppRadius.radius400)
                        )
                        .clip(RoundedCornerShape(AppRadius.radius400))
                        .padding(16.dp),
                    onClicked = onClick
                ) {
                    // `ifEmpty` falls back to a prompt built from `title` only when
                    // `inputEventString` is exactly empty; a blank string with spaces is shown as
                    // is.
                    MarqueeText(
                        text = inputEventString.ifEmpty { "원격 ${title}을(를) 입력해 주세요" },
                        color = DSColor.fillAssistive
                    )
                }
                // Labeled return from the content lambda, so the normal `Column` below is skipped
                // while remote input is awaited.
                return@DomeUploadInputScaffold
            }

            Column(modifier = Modifier.padding(paddingValues = inputPadding)) {
                // The `Column` already pads by `inputPadding`, and `content` receives the same
                // value as well.
                content.invoke(inputPadding)
            }
        }
    )

    // The field waits for remote input only while the latest request targets it
    LaunchedEffect(request) {
        // Example: a request of type `"EVENT_REQUEST_INPUT"` whose target equals `event` gives
        // true. Any other type, or a null request, gives false.
        isRequestInput =
            if (request == null || request.type != "EVENT_REQUEST_INPUT") {
                false
            } else {
                request.target == event
            }
    }
}

/**
 * Same waiting behaviour as the single-field pane. Normal content is `searchBar` when
 * `isGestureContainer` is true and `imm` otherwise, and the edit button depends on `isExtended`.
 */
@Composable
fun DomeUploadInputPaneWithActions(
    title: String,
    enabled: Boolean,
    isExtended: Boolean,
    isGestureContainer: Boolean,
    inputEventString: String,
    onClick: () -> Unit,
    onActionClick: () -> Unit,
    event: GoodsInputField,
    request: KeyedRequest?,
    searchBar: @Composable (PaddingValues) -> Unit,
    imm: @Composable (PaddingValues) -> Unit
) {
    // Reset to false whenever this composable leaves and re-enters composition, until the effect
    // runs again.
    var isRequestInput by remember { mutableStateOf(false) }

    DomeUploadInputScaffold(
        labelContent = {
            val typography = LocalAppTypography.current
            StyledText(
                text = title,
                color = if (enabled) DSColor.fillNormalStrongFixed else DSColor.fillDisable,
                style = typography.bodyMediumM
            )
        },
        actionContent = if (!isExtended) {
            {
                EditButton(onClick = onActionClick)
            }
        } else {
            null
        },
        content = { inputPadding ->
            if (isRequestInput) {
                ClickableBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = DSColor.white,
                            shape = RoundedCornerShape(AppRadius.radius400)
                        )
                        .border(
                            border = BorderStroke(1.dp, DSColor.gray20),
                            shape = RoundedCornerShape(AppRadius.radius400)
                        )
                        .clip(RoundedCornerShape(AppRadius.radius400))
                        .padding(16.dp),
                    onClicked = onClick
                ) {
                    MarqueeText(
                        text = inputEventString.ifEmpty { "원격 ${title}을(를) 입력해 주세요" },
                        color = DSColor.fillAssistive
                    )
                }
                // Returns from the content lambda only, leaving the scaffold's label and action
                // slots rendered.
                return@DomeUploadInputScaffold
            }

            Column(modifier = Modifier.padding(paddingValues = inputPadding)) {
                // Exactly one of the two slots is invoked per composition, and both receive the
                // same padding the `Column` applies.
                if (isGestureContainer) {
                    searchBar.invoke(inputPadding)
                } else {
                    imm.invoke(inputPadding)
                }
            }
        }
    )

    // The field waits for remote input only while the latest request targets it
    LaunchedEffect(request) {
        isRequestInput =
            if (request == null || request.type != "EVENT_REQUEST_INPUT") {
                false
            } else {
                request.target == event
            }
    }
}

/**
 * Two-field pane. A request can mark `firstEvent` or `secondEvent` as waiting; each has its own
 * box, click handler and fallback label. The edit button calls `onAltClick` and appears only when
 * `isGestureContainer` is false.
 */
@Composable
fun DomeUploadInputPaneFull(
    title: String,
    enabled: Boolean,
    isGestureContainer: Boolean,
    isCompact: Boolean,
    inputEventString: String,
    onClick: () -> Unit,
    lowercaseLabel: String,
    uppercaseLabel: String,
    onActionClick: () -> Unit,
    onAltClick: () -> Unit,
    firstEvent: GoodsInputField,
    secondEvent: GoodsInputField,
    lastEvent: KeyedRequest?,
    requestFocusOnClick: Boolean = true,
    searchBar: @Composable (PaddingValues) -> Unit,
    imm: @Composable (PaddingValues) -> Unit
) {
    // The effect below sets these two flags as a pair, so at most one of them is true after it
    // runs.
    var isFirstEventInput by remember { mutableStateOf(false) }
    var isSecondEventInput by remember { mutableStateOf(false) }

    DomeUploadInputScaffold(
        labelContent = {
            val typography = LocalAppTypography.current
            StyledText(
                text = title,
                color = if (enabled) DSColor.fillNormalStrongFixed else DSColor.fillDisable,
                style = typography.bodyMediumM
            )
        },
        actionContent = if (!isGestureContainer) {
            {
                EditButton(onClick = onAltClick)
            }
        } else {
            null
        },
        content = { inputPadding ->
            if (isFirstEventInput) {
                // Waiting box for `firstEvent`: tapping calls `onClick`, and `lowercaseLabel` is
                // the fallback text.
                ClickableBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = DSColor.white,
                            shape = RoundedCornerShape(AppRadius.radius400)
                        )
                        .border(
                            border = BorderStroke(1.dp, DSColor.gray20),
                            shape = RoundedCornerShape(AppRadius.radius400)
                        )
                        .clip(RoundedCornerShape(AppRadius.radius400))
                        .padding(16.dp),
                    onClicked = onClick
                ) {
                    // Both boxes show the same `inputEventString`; only the fallback differs when
                    // it is empty.
                    MarqueeText(
                        text = inputEventString.ifEmpty { lowercaseLabel },
                        color = DSColor.fillAssistive
                    )
                }
            } else if (isSecondEventInput) {
                // Waiting box for `secondEvent`: tapping calls `onActionClick`, not `onClick`. The
                // first field's flag is tested first, so this branch runs only when that flag is
                // false.
                ClickableBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = DSColor.white,
                            shape = RoundedCornerShape(AppRadius.radius400)
                        )
                        .border(
                            border = BorderStroke(1.dp, DSColor.gray20),
                            shape = RoundedCornerShape(AppRadius.radius400)
                        )
                        .clip(RoundedCornerShape(AppRadius.radius400))
                        .padding(16.dp),
                    onClicked = onActionClick
                ) {
                    MarqueeText(
                        text = inputEventString.ifEmpty { uppercaseLabel },
                        color = DSColor.fillAssistive
                    )
                }
            } else {
                // Normal content appears only when neither field is waiting.
                Column(modifier = Modifier.padding(paddingValues = inputPadding)) {
                    if (isGestureContainer) {
                        searchBar.invoke(inputPadding)
                    } else {
                        imm.invoke(inputPadding)
                    }
                }
            }
        }
    )

    // Only an input request changes which of the two fields waits for remote input
    LaunchedEffect(key1 = lastEvent) {
        // A null `lastEvent` or any other type leaves both flags as they were, unlike the
        // single-field panes, which reset to false.
        if (lastEvent?.type == "EVENT_REQUEST_INPUT") {
            // `when` compares with equality in order. If `firstEvent` equals `secondEvent`, the
            // first branch always wins.
            when (lastEvent.target) {
                firstEvent -> {
                    isFirstEventInput = true
                    isSecondEventInput = false
                }

                // Example: an input request targeting `secondEvent` shows the second box, whose
                // fallback text is `uppercaseLabel` and whose tap calls `onActionClick`.
                secondEvent -> {
                    isFirstEventInput = false
                    isSecondEventInput = true
                }

                else -> {
                    // An input request for a field other than these two clears both flags,
                    // bringing back the normal content.
                    isFirstEventInput = false
                    isSecondEventInput = false
                }
            }
        }
    }
}

/**
 * Shared edit action: a small text button whose label comes from the `upload_edit` string
 * resource; `modifier` defaults to an empty `Modifier`.
 */
@Composable
private fun EditButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    btnTextSmall03(
        text = stringResource(id = StringIds.upload_edit),
        onClicked = onClick,
        modifier = modifier
    )
}
