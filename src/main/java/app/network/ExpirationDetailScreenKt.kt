/*
 * Hosts the expiration detail screen as a bottom sheet layout: the body holds the paged screen
 * content and the sheet holds the detail content. The pager starts at state.initialPage and has
 * one page per state item, and each page change is reported through onPageChanged. The sheet is
 * shown or hidden whenever state.bottomSheet.visible changes. Any move of the sheet to Hidden is
 * reported through onDismiss.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import app.network.DetailSelection.ExpirationItem
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState

@Composable
public fun ExpirationDetailScreen(
  state: ExpirationDetailUiState,
  onSelect: (Int) -> Unit = { _ -> },
  onClick: (Int) -> Unit = { _ -> },
  onPageChanged: (Int) -> Unit = { _ -> },
  onItemChanged: (Long, Long, ExpirationItem) -> Unit = { _, _, _ -> },
  onDismiss: () -> Unit = {},
  onHidden: () -> Unit = {},
  onLongText: (Long, String) -> Unit = { _, _ -> },
  onLongAction: (Long) -> Unit = {},
) {
  // This scope belongs to the composition, not to an effect, so show and hide launched in it are
  // not cancelled when the visibility effect restarts.
  val scope = rememberCoroutineScope()
  val bottomSheetState = rememberBottomSheetState(
    onValueChange = remember { { value -> if (value == BottomSheetValue.Hidden) onDismiss() } },
  )
  // The pager reads pageCount as a lambda, so it follows state.items.size as the list changes;
  // initialPage applies only when the state is first created.
  val pagerState = rememberPagerState(
    initialPage = state.initialPage,
    pageCount = { state.items.size },
  )

  BottomSheetLayout(
    modifier = Modifier.fillMaxSize(),
    sheetContent = { ExpirationDetailContent(state = state, onLongItem = onLongAction, onBack = onDismiss) },
    state = bottomSheetState,
  ) { ExpirationScreenContent(state = state, onHidden = onHidden, pagerState = pagerState, onClick = onClick, onSelect = onSelect, onItemChanged = onItemChanged, onLongText = onLongText) }

  // Keyed on currentPage, so it reports once per page change, including the starting page on first
  // composition.
  LaunchedEffect(pagerState.currentPage) {
    onPageChanged(pagerState.currentPage)
  }

  // Keeps the bottom sheet in sync with the visibility flag of the UI state
  LaunchedEffect(state.bottomSheet.visible) {
    if (state.bottomSheet.visible) {
      // A visibility flip while the sheet is still animating starts a new, independent show or
      // hide.
      scope.launch { bottomSheetState.show() }
    } else {
      scope.launch { bottomSheetState.hide() }
    }
  }
}
