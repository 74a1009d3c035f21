/*
 * Renders a pane with a name field and a collapsible second text field for the header value,
 * opened and closed by a tappable header row. The open state lives in one remembered flag, which
 * both the toggle row and a LaunchedEffect write. The effect reacts to a KeyedRequest: after an
 * item fetch it opens the pane if there is an error, and on an input request it focuses the
 * matching field, shows the soft keyboard and scrolls the field into view. Text and focus changes
 * are not stored here; they go back to the caller through the callbacks.
 */
package app.network

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
fun NamePane(
    name: String,
    onNameChange: (String) -> Unit,
    onNameFocusChanged: (FocusState) -> Unit,
    header: String?,
    error: String,
    onHeaderChange: (String) -> Unit,
    onHeaderFocusChanged: (FocusState) -> Unit,
    hint: String?,
    event: KeyedRequest?
) {
    // Open/closed flag for the header field, seeded only on first composition: a non-empty error
    // then starts the pane open. Because it is remembered, later changes to error do not reset it.
    var errorNameFieldOnCreateHandled by remember { mutableStateOf(error.isNotEmpty()) }
    val nameFieldBringIntoViewRequester = remember { BringIntoViewRequester() }
    val nameFieldFocusRequester = remember { FocusRequester() }
    val headerFieldBringIntoViewRequester = remember { BringIntoViewRequester() }
    val headerFieldFocusRequester = remember { FocusRequester() }

    val controller = LocalSoftwareKeyboardController.current

    // The name field's bring-into-view requester sits on the whole scaffold, so scrolling to the
    // name field brings the entire pane into view.
    DomeUploadInputScaffold(
        modifier = Modifier
            .bringIntoViewRequester(nameFieldBringIntoViewRequester)
            .focusCleanerOnTab(),
        container = DomeUploadInputNameComposables.defaultContainer,
    ) {
        DravonixTextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(nameFieldFocusRequester)
                .onFocusChanged(onNameFocusChanged),
            text = name,
            isError = error.isNotEmpty(),
            onValueChange = onNameChange,
            error = { DravonixText(text = error) },
        )

        ManagementNameHeader(
            open = errorNameFieldOnCreateHandled,
            onClick = {
                errorNameFieldOnCreateHandled = !errorNameFieldOnCreateHandled
            },
        )

        // The header field and its focus requester exist only while open, so focusing it while
        // closed needs the open-then-wait step below.
        if (errorNameFieldOnCreateHandled) {
            DravonixTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(headerFieldBringIntoViewRequester)
                    .focusRequester(headerFieldFocusRequester)
                    .onFocusChanged(onHeaderFocusChanged),
                text = header.orEmpty(),
                onValueChange = onHeaderChange,
                placeholder = { DravonixText(text = hint.orEmpty()) },
            )
        }
    }

    // Opens the pane once the item is loaded, or focuses and scrolls to the requested input field.
    LaunchedEffect(event) {
        // The effect restarts whenever event changes; a null event or an unmatched key does
        // nothing.
        when (event?.key) {
            "EVENT_ON_ITEM_FETCHED" -> {
                // This only opens the pane and never closes it; with an empty error the state is
                // left as is.
                if (error.isNotEmpty()) errorNameFieldOnCreateHandled = true
            }
            "EVENT_REQUEST_INPUT" -> {
                // Any other field value is ignored.
                when (event.value) {
                    GoodsInputField.NAME -> {
                        nameFieldFocusRequester.requestFocus()
                        controller?.show()
                        // Scrolling runs after focus and the keyboard request, so it suspends
                        // until the name area is in view.
                        nameFieldBringIntoViewRequester.bringIntoView()
                    }

                    GoodsInputField.MANAGEMENT_NAME -> {
                        // If the pane is closed, it is opened first and a frame is awaited so the
                        // requester is attached to the field before focusing.
                        if (!errorNameFieldOnCreateHandled) {
                            errorNameFieldOnCreateHandled = true
                            withFrameNanos { }
                        }
                        headerFieldFocusRequester.requestFocus()
                        controller?.show()
                        // Only the header field itself is scrolled to, not the whole pane.
                        headerFieldBringIntoViewRequester.bringIntoView()
                    }
                }
            }
        }
    }
}

/**
 * Toggle row for the header field; the arrow icon shows whether it is open.
 */
@Composable
private fun ManagementNameHeader(
    modifier: Modifier = Modifier,
    open: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .height(48.dp)
            .clip(RoundedCornerShape(6.dp))
            .rippleClickable(
                onClick = onClick,
            )
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(text = "도매 관리용 상품명 추가하기", style = DravonixFont.b1sb15, color = DravonixColor.g80)
        HorizontalSpacer(width = 4.dp)
        Icon(
            id = if (open) {
                R.drawable.ic_arrow_up
            } else {
                R.drawable.ic_arrow_open
            },
            size = 16.dp,
            tint = DravonixColor.g80,
        )
    }
}
