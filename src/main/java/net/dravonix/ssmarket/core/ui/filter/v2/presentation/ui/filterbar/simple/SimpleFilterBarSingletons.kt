package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.simple

import androidx.compose.runtime.Composable

/**
 * 리셋 동작 없이 SimpleFilterBar를 그리는 컴포저블 람다
 */
internal val simpleFilterBarSample: @Composable () -> Unit = {
  SimpleFilterBar(214, 8) {
    // 아무 동작도 하지 않음
  }
}
