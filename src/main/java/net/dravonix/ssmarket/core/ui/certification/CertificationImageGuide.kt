/*
 * Draws a guide card with a rounded grey background, a title and a list of text lines.
 * CertificationImageGuide turns plain strings into items without bullets and passes them to
 * BulletedCertificationImageGuide. That function draws the title and then each item, either as a
 * bullet row or as plain grey text. The preview shows both entry points side by side.
 */
package net.dravonix.ssmarket.core.ui.certification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import x.read

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun CertificationImageGuide(
  title: String,
  items: ImmutableList<String>,
  modifier: Modifier = Modifier,
) {
  // Every string becomes an item with bulleted set to false, so this overload never shows bullets.
  // The mapped list goes through read() to match the ImmutableList parameter.
  BulletedCertificationImageGuide(
    title = title,
    items = items.map { CertificationImageGuideString(it, false) }.read(),
    modifier = modifier,
  )
}

@Composable
fun BulletedCertificationImageGuide(
  title: String,
  items: ImmutableList<CertificationImageGuideString>,
  modifier: Modifier = Modifier,
) {
  // Clip and background share the same 6.dp shape. Padding comes after them, so the grey fill
  // reaches the card edge while the content sits 16.dp inside. Title and items are spaced 8.dp
  // apart.
  Column(
    modifier = modifier
      .clip(shape = RoundedCornerShape(6.dp))
      .background(color = DravonixColor.G10, shape = RoundedCornerShape(6.dp))
      .padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    DravonixText(
      text = title,
      style = DravonixFont.B1sb15,
      color = DravonixColor.Primary05,
    )

    // Items keep their list order. An empty list leaves only the title.
    items.forEach { item ->
      if (item.bulleted) {
        labeledTextBullet01(text = item.value)
      } else {
        DravonixText(
          text = item.value,
          style = DravonixFont.B3r13,
          color = DravonixColor.G80,
        )
      }
    }
  }
}

@Preview
@Composable
private fun Preview() {
  Column(
    modifier = Modifier.padding(8.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    CertificationImageGuide(
      title = "서류 제출 전 꼭 확인해주세요!",
      items = persistentListOf(
        "사장님의 소중한 개인정보 보호를 위해 이름, 생년월일을 제외한 모든 \uAC1C\uC778\uC815\uBCF4\uB294 \uAC00\uB824\uC8FC\uC138\uC694!",
        "서류 제출 시, 개인정보를 가리지 않으면 매장 승인이 거절될 수 있어요.",
      ),
    )

    // Mixes one default unbulleted item with two bulleted ones so both renderings appear in one
    // card.
    BulletedCertificationImageGuide(
      title = "서류 제출 전 꼭 확인해주세요!",
      items = persistentListOf(
        CertificationImageGuideString("사장님의 소중한 개인정보 보호를 위해 이름, 생년월일을 제외한 모든 \uAC1C\uC778\uC815\uBCF4\uB294 \uAC00\uB824\uC8FC\uC138\uC694!"),
        CertificationImageGuideString("서류 제출 시, 개인정보를 가리지 않으면 매장 승인이 거절될 수 있어요.", bulleted = true),
        CertificationImageGuideString("서류 제출 시, \uAC1C\uC778\uC815\uBCF4\uB97C 가리지 않으면 정보 수정 승인이 거절될 수 있어요.", bulleted = true),
      ),
    )
  }
}
