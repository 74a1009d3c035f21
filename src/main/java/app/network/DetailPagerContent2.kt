/*
 * Lays out a full-size horizontal pager on the primary04 background. For each page index the pager
 * asks for, it builds an ExpirationDetailPager from the shared state and callbacks. The supplied
 * PagerState controls the page count and the current page.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.theme.DravonixColor

class DetailPagerContent(
  private val pagerState: PagerState,
  private val state: ExpirationDetailUiState,
  private val onSelect: (Int) -> Unit,
  private val onClick: (Int) -> Unit,
  private val onItemChanged: (Long, Long, ExpirationItem) -> Unit,
  private val onLongText: (Long, String) -> Unit,
) {
  @Composable
  operator fun invoke() {
    HorizontalPager(
      state = this.pagerState,
      modifier = Modifier.fillMaxSize().background(DravonixColor.primary04),
    ) { page ->
      ExpirationDetailPager(state, onSelect, onClick, onItemChanged, onLongText, pagerState)(this, page)
    }
  }
}
