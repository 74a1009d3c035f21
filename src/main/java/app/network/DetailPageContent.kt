/*
 * Renders one page of the expiration detail pager and, while the pager is scrolling, overlays a
 * full-size box that absorbs taps so the page underneath does not react. The select and click
 * callbacks get this instance's pageIndex bound in before they reach DetailContainer.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.util.click.noRippleClickable

class DetailPageContent(
  private val state: ExpirationDetailUiState,
  private val detail: ExpirationDetail,
  private val onSelect: (Int) -> Unit,
  private val pageIndex: Int,
  private val onClick: (Int) -> Unit,
  private val onItemChanged: (Long, Long, ExpirationItem) -> Unit,
  private val onLongText: (Long, String) -> Unit,
  private val pagerState: PagerState,
) {
  @Composable
  operator fun invoke() {
    // Binding pageIndex here lets DetailContainer call select without knowing which page it is on.
    val onSelectPage: () -> Unit = {
      this.onSelect.invoke(this.pageIndex)
    }
    // The item-changed and long-text callbacks are passed through unchanged and receive no page
    // index.
    DetailContainer(
      this.detail,
      state.bottomSheet,
      Modifier.fillMaxSize(),
      onSelectPage,
      { this.onClick.invoke(this.pageIndex) },
      this.onItemChanged,
      this.onLongText,
    )
    if (this.pagerState.isScrollInProgress) {
      // Swallows clicks on the page while the pager is scrolling
      Box(Modifier.fillMaxSize().noRippleClickable {})
    }
  }
}
