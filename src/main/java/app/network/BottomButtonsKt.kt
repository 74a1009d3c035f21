package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnTextLarge06
import net.dravonix.designsystem.theme.DravonixColor

@Suppress("FunctionName")
@Composable
/**
 * 사용자가 필터 변경 사항을 적용하거나 초기화할 수 있는 버튼들을 렌더링합니다.
 * @param modifier 적용 버튼에 적용할 수정자
 * @param state 적용 버튼의 표시 상태
 * @param onReset 초기화 버튼 클릭을 처리하는 콜백 함수
 * @param onApply 적용 버튼 클릭을 처리하는 콜백 함수
 */
public fun BottomButtons(
  state: FetchState,
  modifier: Modifier = Modifier,
  onReset: () -> Unit,
  onApply: () -> Unit,
) {
  // The outer row builds a new Modifier and ignores the caller's one. The caller's modifier goes
  // only to the apply button.
  Row(
    modifier = Modifier.fillMaxWidth().height(74.dp).background(DravonixColor.primary04).padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    ResetButton(onClick = onReset)
    HorizontalSpacer(8.dp)
    // weight(1f) lets the apply button take the width left after the reset button and the 8dp
    // spacer.
    ApplyButton(state, modifier.weight(1f), onApply)
  }
}

@Suppress("FunctionName")
@Composable
/**
 * 초기화 버튼입니다.
 * @param modifier 버튼에 적용할 수정자
 * @param onClick 초기화 버튼 클릭을 처리하는 콜백 함수
 */
private fun ResetButton(
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  btnTextLarge06(
    text = stringResource(StringIds.loc_text_2766),
    onClick = onClick,
    modifier = modifier,
    leadingIcon = R.drawable.ic_refresh_1,
  )
}

@Suppress("FunctionName")
@Composable
/**
 * 필터를 적용하는 적용 버튼입니다.
 * @param modifier 버튼에 적용할 수정자
 * @param state 적용 버튼의 표시 상태
 * @param onClick 적용 버튼 클릭을 처리하는 콜백 함수
 */
private fun ApplyButton(
  state: FetchState,
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  // This when covers every FetchState with no else branch. A new state will not compile until it
  // gets a label here.
  val label = when (state) {
    is FetchState.Loading -> stringResource(StringIds.loc_filter_24)
    is FetchState.Idle -> ""
    is FetchState.Empty -> stringResource(StringIds.loc_text_2420)
    is FetchState.Success -> stringResource(
      StringIds.loc_filter_15,
      AppUtils.formatNumber(state.count)
    )
  }
  // The button is enabled only in Success, where the label shows the count. Idle, Loading and
  // Empty cannot be clicked.
  val isEnabled = state is FetchState.Success
  btnFilledLarge01(
    text = label,
    onClick = onClick,
    modifier = modifier,
    enabled = isEnabled,
  )
}
