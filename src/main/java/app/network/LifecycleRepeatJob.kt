package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel

// Runs the fragment's flow collectors while the fragment is at least CREATED.
internal suspend fun LifecycleRepeatJob(`this$0`: DomeOrderListFragment) {
  // Collectors are cancelled when the lifecycle drops below CREATED and restarted when it returns
  // there.
  `this$0`.repeatOnLifecycle(Lifecycle.State.CREATED) {
    ViewLifecycleJob(`this$0`)
  }
}

// Starts the page, event and app bar collectors.
private fun CoroutineScope.ViewLifecycleJob(`this$0`: DomeOrderListFragment) {
  // Each collector gets its own coroutine, since collect suspends until cancelled.
  launch { PageSelectionJob(`this$0`) }
  launch { EventCollectionJob(`this$0`) }
  launch { ExpandAppBarJob(`this$0`) }
}

// Follows the page index chosen by the view model.
private suspend fun PageSelectionJob(`this$0`: DomeOrderListFragment) {
  `this$0`.viewModel.currentPage.collect { pageIndex ->
      PageCollector(`this$0`, pageIndex)
    }
}

private fun PageCollector(`this$0`: DomeOrderListFragment, pageIndex: Int) {
  `this$0`.binding.viewPager.setCurrentItem(pageIndex)
}

// Handles one-off UI events from the view model.
private suspend fun EventCollectionJob(`this$0`: DomeOrderListFragment) {
  `this$0`.viewModel.eventFlow.collect { event ->
      EventCollector(`this$0`, event)
    }
}

private fun EventCollector(
    `this$0`: DomeOrderListFragment,
    event: UiEvent,
) {
  // Unknown event types are ignored.
  when(event.type) {
    "EVENT_TYPE_SHOW_SO_PLUS_BOTTOMSHEET" -> `this$0`.showSoPlusBottomSheet()
    "EVENT_TYPE_EXPAND_APP_BAR" -> {
      `this$0`.appBar.setExpanded(true, true)
    }
  }
}

// Reacts to the shared state that asks for a reload and an expanded app bar.
private suspend fun ExpandAppBarJob(`this$0`: DomeOrderListFragment) {
  `this$0`.sharedViewModel.expandAppBarFlow().collect { state ->
      ExpandAppBarCollector(`this$0`, state)
    }
}

private fun ExpandAppBarCollector(`this$0`: DomeOrderListFragment, state: Int) {
  // Any state other than 1 does nothing.
  if(state == 1) {
        val viewModel: DomeOrderListViewModel = `this$0`.viewModel
        val currentSelectedTab: Int = `this$0`.viewModel.currentPage.value
        // Re-emits the currently selected tab index, e.g. page 2 is sent again to reload it.
        viewModel.viewModelScope.launch(
            block = DomeOrderListViewModel.TabIndexEmitCoroutine(viewModel, currentSelectedTab, null))
        `this$0`.appBar.setExpanded(true, true)
      }
}
