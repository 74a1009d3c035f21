/*
 * Shows a bottom sheet survey that asks why the membership is being ended, made of a partly
 * highlighted title, a lazy list of radio-button reasons, a free-text input and two buttons.
 * Selection, text and clicks are all reported through callbacks, and the sheet draws whatever
 * options and text the caller passes in without keeping a choice of its own. One FocusRequester,
 * remembered across recompositions, is attached to the text input and handed to every reason row's
 * action. Focusing the input also selects the last option.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge06
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab

@Composable
public fun UnsubscribeSurveyBottomSheet(
  options: List<SurveyOption>,
  text: String,
  onText: (String) -> Unit = { },
  onIndexSelected: (Int) -> Unit = { },
  onSecondaryClick: () -> Unit = { },
  onPrimaryClick: () -> Unit = { },
  onDismiss: () -> Unit = { },
) {
  // Held in remembered state so the input and the rows' handlers keep the same requester across
  // recompositions.
  val inputFocusRequester =
    remember {
      mutableStateOf(FocusRequester())
    }
  val focusManager = LocalFocusManager.current
  BottomSheet(
    onDismiss = onDismiss,
    content = {
      Column(
        modifier = Modifier.fillMaxWidth().background(DravonixColor.primary04).padding(horizontal = 16.dp).focusCleanerOnTab(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The question part of the title is drawn in the highlight color
        val title =
          buildAnnotatedString {
            val mainTitle = "신상플러스 멤버십을 해지하는\n가장 큰 이유가 무엇인가요?"
            val highlightText = "가장 큰 이유가 무엇인가요?"
            // highlightText is exactly the second line of mainTitle, so startIndex points just
            // past the newline and endIndex equals mainTitle.length, which leaves the final append
            // with an empty string.
            val startIndex = mainTitle.indexOf(highlightText)
            val endIndex = startIndex + highlightText.length
            append(mainTitle.substring(0, startIndex))
            withStyle(
              DravonixFont.sh2sb18
                .copy(
                  color = DravonixColor.primary01)
                .toSpanStyle())
            {
              append(mainTitle.substring(startIndex, endIndex))
            }
            append(mainTitle.substring(endIndex))
          }
        VerticalSpacer(24.dp)
        DravonixText(
          text = title,
          modifier = Modifier.fillMaxWidth(),
          style = DravonixFont.sh2sb18,
          color = DravonixColor.g100,
          textAlign = TextAlign.Center)
        VerticalSpacer(10.dp)

        LazyColumn {
          // The same options list is used both as each row's data and as the list handed to each
          // row's action, and the content type is null for every row.
          items(
            count = options.size,
            contentType = ReasonIndexFunction(options),
            itemContent = ReasonItemContent(options, options, onIndexSelected, focusManager, inputFocusRequester),
          )
        }

        TextInput(
          modifier =
          Modifier.fillMaxWidth()
            .focusRequester(inputFocusRequester.value)
            .onFocusChanged { focusState ->
              if (focusState.isFocused && options.lastIndex != options.indexOfFirst { it.isSelected }) {
                onIndexSelected(options.lastIndex)
              }
            },
          value = text,
          onValueChange = onText,
          placeholderText = "특수문자 제한 없이 200자까지 입력 가능합니다.",
          keyboardOptions =
          KeyboardOptions(
            imeAction = ImeAction.None,
          ))
        VerticalSpacer(26.dp)
        Row(
          modifier = Modifier,
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top) {
          btnOutlineLarge06(
            text = stringResource(R.string.loc_retailmembership_78),
            onClick = onPrimaryClick,
            modifier = Modifier.fillMaxWidth(0.5f))
          HorizontalSpacer(8.dp)
          // The first button takes half the row, and in a Row this fillMaxWidth(1f) fills whatever
          // width is left after that button and the 8 dp spacer.
          btnFilledLarge01(
            text = stringResource(R.string.loc_retailmembership_79),
            onClick = onSecondaryClick,
            modifier = Modifier.fillMaxWidth(1f))
        }
        VerticalSpacer(12.dp)
      }
    },
  )
}
