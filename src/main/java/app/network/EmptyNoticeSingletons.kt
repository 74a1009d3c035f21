/*
 * Holds one shared composable lambda that renders a notice-style ErrorCase with a fixed two-line
 * message, sized to fill the lazy list's parent viewport. getLambda returns that same stored
 * instance on every call.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

public object EmptyNoticeSingletons {
  /**
   * The LazyItemScope receiver is required because fillParentMaxSize exists only in that scope.
   */
  private val lambda: @Composable LazyItemScope.() -> Unit = {
    ErrorCase(
      errorText = "신상배송 입금내역이 없습니다.\n검색 조건을 변경해주세요.",
      errorCaseState = ErrorCaseState.NOTICE,
      modifier = Modifier.fillParentMaxSize().padding(top = 16.dp),
    )
  }

  public fun getLambda(): @Composable LazyItemScope.() -> Unit = lambda
}
