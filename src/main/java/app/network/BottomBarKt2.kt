package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Suppress("FunctionName")
@Composable
/**
 * 선택된 필터 옵션들을 나열하는 칩 목록을 렌더링합니다.
 * @param modifier 필터 행 컨테이너에 적용할 수정자
 * @param options 표시할 필터 옵션 목록
 * @param onChipClick 칩 클릭 이벤트를 처리하는 콜백 함수
 */
public fun BottomBar(
  options: ImmutableList<FilterChip>,
  modifier: Modifier = Modifier,
  onChipClick: (FilterChip) -> Unit,
) {
  // Height 44dp minus 6dp vertical padding on each side leaves 32dp, which chips fill through
  // fillMaxHeight.
  LazyRow(
    modifier = modifier.background(DravonixColor.g10).fillMaxWidth().height(44.dp),
    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Every index maps to the same content type because SelectedOptionLabel returns one constant,
    // so all chips share a single reuse pool. An empty list still draws the empty 44dp bar.
    items(
      count = options.size,
      contentType = IndexedItemMapper(SelectedOptionLabel(), options),
      itemContent = ChipItemContent(options, onChipClick),
    )
  }
}

@Suppress("FunctionName")
@Composable
/**
 * 필터 항목을 나타내는 재사용 가능한 칩 UI 컴포넌트입니다.
 * @param text 칩에 표시할 텍스트
 * @param modifier 칩 행에 적용할 수정자
 * @param onClick 칩 클릭 시 실행할 콜백 함수
 */
internal fun BottomChip(
  text: String,
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  // Clip comes before rippleClickable so the ripple keeps the rounded corners. Padding comes after
  // it, so the padded edges also take clicks.
  Row(
    modifier =
      modifier
        .fillMaxHeight()
        .clip(RoundedCornerShape(4.dp))
        .rippleClickable(onClick = onClick)
        .padding(horizontal = 4.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    DravonixText(text, DravonixFont.b2r14, Modifier, DravonixColor.g100, 0, 1)
    HorizontalSpacer(4.dp)
    // The icon is only decoration. The whole row handles the click.
    Icon(R.drawable.ic_x_circle_filled, 16.dp, tint = DravonixColor.g50)
  }
}
