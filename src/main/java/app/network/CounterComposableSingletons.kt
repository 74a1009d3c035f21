/*
 * Holds two lazy-list item lambdas for the settlement counter list: an empty-history notice and
 * the settlement info block. Each lambda is built once inside this object and can be passed
 * straight to a list as item content.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

/**
 * Shared composable list items for the settlement counter screen.
 */
internal object CounterComposableSingletons {
  /**
   * Renders the error case in the NOTICE state with a fixed two-line message, padded 16dp above
   * and 82dp below.
   */
  val noSettlementHistory: @Composable LazyItemScope.() -> Unit = {
    ErrorCase(
      text = "신상배송 정산 내역이 없습니다.\n신상배송 정산 내역을 관리해보세요.",
      state = ErrorCaseState.NOTICE,
      modifier = Modifier.padding(top = 16.dp, bottom = 82.dp),
    )
  }

  /**
   * Wraps SettlementInfo with no arguments, so every use shows the same block.
   */
  val settlementInfo: @Composable LazyItemScope.() -> Unit = {
    SettlementInfo()
  }
}
