/*
 * Builds the Compose parts of a list screen inside a view-binding layout, with one Compose view
 * for each region: content, folder bar, top info bar, search bar and bottom bar. Each region
 * collects the view model's uiState flow and recomposes when it changes. The top info and search
 * bars also collect the search state. Each bar is shown only under its own load-state and
 * edit-mode conditions. User actions reach the bars as function references to this activity's
 * methods.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.zzim.list.databinding.ActivitySomeZzimListBinding
import net.dravonix.ssmarket.feature.some.zzim.list.presentation.adapter.SomeZzimListRecyclerAdapter
import app.network.LoadState
import app.network.ZzimBaseActivity
import app.network.ZzimBottomBar
import app.network.ZzimFolderBar
import app.network.ZzimSearchBar
import app.network.ZzimTopInfoBar

class SomeZzimListActivity : ZzimBaseActivity<ActivitySomeZzimListBinding>(
	ActivitySomeZzimListBinding::inflate
), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

	private var isReloadPending = false

	/** 아이템 관련 */
	private lateinit var adapter: SomeZzimListRecyclerAdapter

	private var appBarOffset = 0

	private fun initContentView() {
		binding.contentComposeView.setSSMContent {
			ZzimListContent()
		}
	}

	private fun initFolderBar() {
		binding.folderBarComposeView.setSSMContent {
			val uiState by viewModel.uiState.collectAsState()
			// The scroll state is remembered, so the folder row keeps its position when uiState
			// changes cause recomposition.
			val listState = rememberLazyListState()

			// Folders are shown only once they have loaded, the goods did not fail and edit mode is off
			if (uiState.folderLoadState == LoadState.Success
				&& uiState.goodsLoadState != LoadState.Failure
				&& !uiState.isEditMode
			) {
				ZzimFolderBar(
					uiState.folders,
					listState,
					::selectFolder,
					::goToFolderManagement
				)
			}
		}
	}

	private fun initTopInfoBar() {
		binding.topInfoBarComposeView.setSSMContent {
			val uiState by viewModel.uiState.collectAsState()
			val searchState by viewModel.searchStateHolder.searchState().collectAsState()

			// A search counts as active when a filter is set or the keyword is non-empty; a null
			// or empty keyword with no filter gives false.
			val hasSearchFilter = searchState.hasFilter() || !searchState.keyword.isNullOrEmpty()

			// Unlike the folder and search bars, this bar stays visible in edit mode, where it
			// receives isEditMode and the select-all state.
			if (uiState.folderLoadState == LoadState.Success && uiState.goodsLoadState != LoadState.Failure) {
				// The select-all flag is true only when every item is selected and at least one
				// is; an empty list with a count of 0 gives false.
				ZzimTopInfoBar(
					uiState.selectedFolder()?.name ?: "",
					uiState.goods.size,
					uiState.selectedFolderId,
					uiState.isEditMode,
					uiState.goods.size == uiState.selectedCount && uiState.selectedCount > 0,
					hasSearchFilter,
					::toggleSelectAll,
					::removeAll,
					::startEditMode,
					::goToStoreList
				)
			}
		}
	}

	private fun initSearchBar() {
		binding.searchBarComposeView.setSSMContent {
			val uiState by viewModel.uiState.collectAsState()
			val searchState by viewModel.searchStateHolder.searchState().collectAsState()

			if (uiState.folderLoadState == LoadState.Success
				&& uiState.goodsLoadState != LoadState.Failure
				&& !uiState.isEditMode
			) {
				// A null keyword is shown as empty text.
				ZzimSearchBar(
					searchState.keyword ?: "",
					::goToSearch,
					::removeSearchKeyword
				)
			}
		}
	}

	private fun initBottomBar() {
		binding.bottomBarComposeView.setSSMContent {
			val uiState by viewModel.uiState.collectAsState()

			// The bottom bar depends on edit mode alone, not on load state, so it appears exactly
			// when the folder and search bars hide for editing.
			if (uiState.isEditMode) {
				ZzimBottomBar(
					uiState.isMoveEnabled,
					uiState.goods,
					::unselectGoods,
					::moveSelectedGoods,
					::removeSelectedGoods
				)
			}
		}
	}
}
