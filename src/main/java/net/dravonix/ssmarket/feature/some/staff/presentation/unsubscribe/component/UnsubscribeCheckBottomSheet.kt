/*
 * Renders a stateless bottom sheet that asks the user to confirm ending the staff subscription,
 * driven entirely by its parameters. It shows an image, a sentence with one phrase highlighted,
 * the scheduled end date, and a message whose wording depends on whether the cancellation is
 * immediate. The cancel and confirm buttons only forward to the caller's callbacks, so the caller
 * decides what happens after a choice.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.unsubscribe.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge06
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

import app.network.MembershipResourceIds.MembershipDrawableIds as DrawableR
import app.ResourceIds.StringIds as StringR

/** 직원 구독 해지 확인 바텀시트. */
@Composable
fun UnsubscribeCheckBottomSheet(
    isImmediate: Boolean = false,
    lastUseDate: String = "",
    endDate: String = "",
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
  // Dismissing the sheet by swipe or outside tap goes to onDismiss, which is separate from the
  // cancel button's onCancel.
  BottomSheet(onDismiss = onDismiss) {
    Column(
        modifier = Modifier.fillMaxWidth().background(DravonixColor.primary04).padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

      VerticalSpacer(4.dp)

      Image(painterResource(DrawableR.img_membership4_110), null)
      VerticalSpacer(16.dp)
      // The key phrase is resolved on its own and also passed as a format argument, so the same
      // text can later be found inside the formatted sentence.
      val keyColor = stringResource(StringR.loc_retailmembership_161)
      val wholeString =
          stringResource(
              StringR.loc_retailmembership_67,
              stringResource(StringR.loc_retailmembership_14),
              keyColor,
          )

      // Highlight the key phrase inside the full sentence.
      val startOfKeyColor = wholeString.indexOf(keyColor)
      // Only the first occurrence of the key phrase is located, and the sentence is split around
      // it. For example, with the phrase at index 5 and length 4 in a 20-character sentence, the
      // pieces are 0 to 5, 5 to 9 (styled), and 9 to 20.
      val annotatedContent = buildAnnotatedString {
        append(wholeString.substring(0, startOfKeyColor))
        withStyle(DravonixFont.sh2sb18.copy(color = DravonixColor.primary01).toSpanStyle()) {
          append(wholeString.substring(startOfKeyColor, startOfKeyColor + keyColor.length))
        }
        append(wholeString.substring(startOfKeyColor + keyColor.length))
      }
      // The base style and colour cover the unstyled pieces, while the span keeps the highlight
      // colour on the key phrase.
      DravonixText(annotatedContent, DravonixFont.sh2sb18, color = DravonixColor.g100, textAlign = TextAlign.Center)
      VerticalSpacer(12.dp)
      DravonixText(
          text = "직원 구독 종료 예정일 : $endDate",
          style = DravonixFont.b2sb14,
          color = DravonixColor.g80,
      )
      VerticalSpacer(8.dp)
      // When isImmediate is false, lastUseDate is shown. When it is true, lastUseDate is ignored.
      DravonixText(
          text =
              if (isImmediate) "해지 신청시, 구독이 즉시 종료됩니다!"
              else "${lastUseDate}일까지 직원 구독 이용 후 해지 됩니다.",
          style = DravonixFont.b2r14,
          color = DravonixColor.g80,
          textAlign = TextAlign.Center,
      )
      VerticalSpacer(20.dp)

      Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
      ) {
        // The cancel button takes half the row width. The confirm button then fills what remains
        // after the 8dp gap; for example, in a 328dp row that is 164, 8 and 156.
        btnOutlineLarge06(
            text = stringResource(StringR.loc_retailmembership_78),
            modifier = Modifier.fillMaxWidth(0.5f),
            onClick = onCancel,
        )
        HorizontalSpacer(8.dp)
        btnFilledLarge01(
            text = stringResource(StringR.loc_retailmembership_79),
            modifier = Modifier.fillMaxWidth(),
            onClick = onConfirm,
        )
      }
      VerticalSpacer(12.dp)
    }
  }
}
