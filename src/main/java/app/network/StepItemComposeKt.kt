/*
 * Shows a fixed three-step guide in which each step has a pill label, a title and an optional
 * description with a highlighted phrase. The outer composable measures the step column after
 * layout and stores its pixel height in state. On the next composition, that height is used to
 * draw a dashed vertical line behind the pills. Because of this order, the line only appears after
 * the first layout pass has recorded a nonzero height.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.toDp
import net.dravonix.ssmarket.core.ui.compose.component.border.dashedBorder
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

@Composable
fun StepItemCompose() {
  // Holds the measured column height in pixels, despite its name. A value of 0 means it has not
  // been measured yet, so the first frame skips the dashed line.
  var myWidthPx by remember { mutableStateOf(0) }
  Box(
    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
  ) {
    // 단계 목록 높이만큼 세로 점선을 그림
    if (myWidthPx > 0) {
      val dashedLineWidth = 1.dp
      // The line is 1dp wide, exactly as tall as the step column, and shifted 28dp right so it
      // falls inside the pill area, which spans 4dp to 56dp of each row.
      val dashedBorder = Modifier
        .width(dashedLineWidth)
        .height(myWidthPx.toDp())
        .offset(x = 28.dp)
        .dashedBorder(
          borderWidth = dashedLineWidth,
          borderColor = DravonixColor.G50,
          shape = RoundedCornerShape(6.dp),
          dashWidth = 3.dp,
          dashGap = 3.dp,
        )
      // Emitted before the Column in the Box, so it is drawn underneath the step rows.
      Spacer(dashedBorder)
    }

    // Each layout pass writes the column height back into state, which recomposes the Box when the
    // height changes.
    Column(
      modifier = Modifier
        .onGloballyPositioned { coordinates ->
          myWidthPx = coordinates.size.height
        },
    ) {
      StepItemCompose(
        stepNum = "Step 1",
        stepTitle = "수거 대기 상품",
        stepDesc = "매장 취소 가능",
      )
      VerticalSpacer(12.dp)
      // relatedText is a substring of stepDesc, so only that phrase receives the highlight color.
      StepItemCompose(
        stepNum = "Step 2",
        stepTitle = "수거 확정 상품",
        stepDesc = "수거 확정일 기준 7 영업일 이내 디테일 컷 등록 예정",
        relatedText = "수거 확정일 기준 7 영업일 이내",
      )
      VerticalSpacer(12.dp)
      // With no description, Step 3 shows only its title beside the pill.
      StepItemCompose(
        stepNum = "Step 3",
        stepTitle = "등록 완료 상품",
      )
    }
  }
}

/**
 * Lays out one step row: a fixed-width pill with the step label, then a weighted column holding
 * the title and an optional description.
 */
@Composable
fun StepItemCompose(
  stepNum: String = "",
  stepTitle: String = "",
  stepDesc: String = "",
  relatedText: String = "",
) {
  Row(
    modifier = Modifier.padding(horizontal = 4.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // The fixed 52dp width keeps every pill the same size regardless of label length, so the
    // dashed line lines up across rows.
    DravonixText(
      modifier = Modifier
        .width(52.dp)
        .background(
          color = DravonixColor.G100,
          shape = RoundedCornerShape(30.dp),
        )
        .padding(vertical = 2.dp),
      text = stepNum,
      style = DravonixFont.b4sb12,
      color = DravonixColor.Primary04,
      textAlign = TextAlign.Center,
    )
    HorizontalSpacer(12.dp)
    // contents
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.Start,
    ) {
      // step title
      DravonixText(
        text = stepTitle,
        style = DravonixFont.b2sb14,
        color = DravonixColor.G100,
      )

      // step desc
      if (stepDesc.isNotEmpty()) {
        // The description and its 4dp gap are skipped when stepDesc is empty.
        VerticalSpacer(4.dp)
        // The full description is appended first, and then addStyle is given relatedText so the
        // Primary01 span can target that phrase within it.
        val desc = buildAnnotatedString {
          append(stepDesc)
          addStyle(
            this,
            SpanStyle(color = DravonixColor.Primary01),
            relatedText,
          )
        }
        DravonixText(
          text = desc,
          style = DravonixFont.b4r12,
          color = DravonixColor.G80,
        )
      }
    }
  }
}
