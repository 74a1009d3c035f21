/*
 * Renders the body of a bottom sheet that asks why the user is cancelling the membership, with a
 * close icon, a title, radio options, a free-text field and skip/submit buttons. The options,
 * their selection flags and the skip and submit callbacks come from uiState. The text field's
 * value and change handler are passed in separately, so the caller owns the typed text. One
 * FocusRequester is shared between every option's click handler and the text field, which lets
 * option clicks reach the field's focus. The submit button's enabled state is computed from
 * uiState.options and text on each recomposition.
 */
package app.network

import resources.AppResources

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout

import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineBgLarge01
import net.dravonix.designsystem.component.RadioButton
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab
import net.dravonix.ssmarket.core.ui.compose.util.rememberWithFocusClear
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel

/**
 * Stateless with respect to the survey: it does not store text or selection itself, so edits only
 * appear once the caller feeds a new text or uiState back in.
 */
@Composable
fun UnsubscribeSurveysBottomSheetCompose(
    uiState: DomeMbsUnsubscribeStep2ViewModel.UiState,
    text: String,
    onTextChange: (String) -> Unit,
) {
    // Remembered across recompositions so the option handlers and the text field's focusRequester
    // modifier keep pointing at the same FocusRequester instance.
    val focusRequester = remember { mutableStateOf(FocusRequester()) }
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(horizontal = 16.dp)
            .focusCleanerOnTab(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(15.dp)

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            val (title, xBtn) = createRefs()
            // Keyed on uiState, so a new action object is built whenever a different uiState
            // arrives instead of reusing one that captured a stale state.
            val closeAction = remember(uiState) { ConnectionFailedAction(uiState) }

            // The close icon is pinned to the top-end corner, and the title is constrained to both
            // parent edges, so the title centres across the full width and can sit under the icon
            // rather than beside it.
            Image(
                painter = painterResource(id = AppResources.Drawables.ic_x_24_gray80_ver01),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(xBtn) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 24.dp),
                        role = Role.Button,
                        onClick = rememberWithFocusClear { closeAction() },
                    )
            )

            // Only the second line of the title is restyled to the primary01 colour, and the rest
            // uses the g100 base colour.
            DravonixText(
                text = buildAnnotatedString {
                    append("신상멤버십을 해지하시는\n")
                    withStyle(
                        style = DravonixFont.sh2sb18.toSpanStyle()
                            .copy(color = DravonixColor.primary01),
                    ) {
                        append("이유를 들려주세요.")
                    }
                },
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                textAlign = TextAlign.Center,
            )
        }

        Column(
            modifier = Modifier
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalSpacer(8.dp)

            // Each option is drawn as a 40 dp-high radio row in list order. The selected flag is
            // read from the option, so nothing here changes the selection.
            uiState.options.mapIndexed { index, surveyOption ->
                RadioButton(
                    text = surveyOption.text,
                    selected = surveyOption.isSelected,
                    onClick = remember(index, uiState, surveyOption, focusManager) {
                        ImeActionHandler(index, uiState, surveyOption, focusManager, focusRequester)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                )
            }

            VerticalSpacer(2.dp)

            // This is the only field given the shared focusRequester, so any requestFocus made
            // through it lands here.
            TextInput(
                text = text,
                onValueChange = onTextChange,
                modifier = Modifier
                    .focusRequester(focusRequester.value)
                    .onFocusChanged(remember(uiState) { LastItemFocusListener(uiState) }),
                placeholder = "특수문자 제한없이 200자까지 입력 가능합니다.",
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.None),
            )

            VerticalSpacer(8.dp)

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VerticalSpacer(8.dp)
                DravonixText(
                    "사장님께서 응답해주신 내용은\n" +
                            "더 좋은 신상멤버십을 만드는데 활용하겠습니다.",
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g80,
                    textAlign = TextAlign.Center,
                )
                VerticalSpacer(6.dp)
            }

            VerticalSpacer(12.dp)

            Row(modifier = Modifier
                .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // Both buttons take weight 1f, so they split the row width equally around the 8 dp
                // spacer. Skip calls uiState.onSurveyCancel directly, without checking the answer.
                btnOutlineBgLarge01(
                    text = "건너뛰기",
                    onClick = uiState.onSurveyCancel,
                    modifier = Modifier.weight(1f),
                )

                HorizontalSpacer(8.dp)

                // The last option only counts as answered when text has been entered.
                val enableSubmit =
                    uiState.options.filterIndexed { index, surveyOption ->
                        if (index == uiState.options.size - 1) {
                            // With three options, selecting only index 2 while text is empty
                            // filters to an empty list and disables submit. Typing one character,
                            // or selecting index 0 or 1, enables it. An empty options list always
                            // leaves submit disabled.
                            surveyOption.isSelected && text.isNotEmpty()
                        } else {
                            surveyOption.isSelected
                        }
                    }.isNotEmpty()
                // Submit passes no argument, so onSubmit must get the selection and text from
                // state it already holds.
                btnFilledLarge01(
                    text = "제출하기",
                    onClick = uiState.onSubmit,
                    modifier = Modifier.weight(1f),
                    enabled = enableSubmit,
                )
            }
        }

        // Adds bottom padding under the scrolling area and stays outside it, so this 12 dp gap
        // remains visible whatever the scroll position.
        VerticalSpacer(12.dp)
    }
}
