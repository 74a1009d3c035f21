/*
 * Lays out a product name form: a counted text input whose error state follows errorText, fixed
 * guidance text, a toggle row, and a panel that animates open and shut beneath it. Callers build
 * the object with callbacks, focus requesters and state, then call it with padding during
 * composition. The shared isVisible MutableState links the parts: the toggle row reads its value
 * and the toggle object receives the same state, while AnimatedVisibility reads it again, so a
 * write to it recomposes both.
 */
package app.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

// Body of the product name pane: name input, guidance text and a collapsible panel.
class NamePane(
    private val text: String?,
    private val onTextChange: (String?) -> Unit,
    private val focusRequester: FocusRequester,
    private val onFocusChanged: (FocusState?) -> Unit,
    private val errorText: String?,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val name: String?,
    private val isVisible: MutableState<Boolean>,
    private val subtitle: String?,
    private val onClear: (String?) -> Unit,
    private val secondaryFocusRequester: FocusRequester?,
    private val onPanelAction: (String?) -> Unit
) {
    /**
     * As an operator invoke, the instance is called like a function, as NamePane(...)(padding),
     * and it must run inside composition.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.padding(
            innerPadding
        )) {
            // The input shows ERROR only for a non-null, non-blank errorText, so null, "" or "  "
            // all give ENABLED, though errorText still goes to errorMessage unchanged. The
            // trailing icon object is rebuilt and invoked on each recomposition with the current
            // error, text and change callback.
            TextInput(text = text,
                onTextChange = { onTextChange(it) },
                modifier = Modifier.focusRequester(focusRequester).onFocusChanged(onFocusChanged),
                hint = "소매에게 노출할 상품명을 입력해 주세요.",
                errorMessage = errorText,
                showCounter = true,
                state = if (errorText != null && !errorText.isBlank()) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
                trailingIcon = { NameTrailingIcon(errorText, text, onTextChange)() })
            VerticalSpacer(height = 8.dp)
            DescriptionText(text = "최대 40자까지 입력 가능해요. 상품과 관련 없는 키워드나 유명 브랜드명을 입력하는 경우 운영자에 의해 판매 금지될 수 있어요.")
            VerticalSpacer(height = 20.dp)
            // remember(name) keeps one NamePanelToggle across recompositions and builds a new one
            // only when name changes. The toggle holds the same isVisible state that the panel
            // below reads.
            DomeUploadInputNamePane(
                modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
                isVisible = isVisible.value,
                onPanelToggled = remember(name) { NamePanelToggle(name, isVisible) })
            // The panel expands downward from its top edge and shrinks back toward it, clipped,
            // and the animation scope is passed to the content object as this.
            AnimatedVisibility(visible = isVisible.value,
                modifier = Modifier,
                enter = expandVertically(expandFrom = Alignment.Top, clip = true),
                exit = shrinkVertically(shrinkTowards = Alignment.Top, clip = true),
                content = {
                    NamePaneContent(
                        subtitle,
                        onClear,
                        secondaryFocusRequester,
                        onPanelAction,
                        name
                    )(this)
                })
        }
    }
}
