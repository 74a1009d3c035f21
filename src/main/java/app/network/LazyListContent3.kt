/*
 * Fills the memo screen's lazy list in on-screen order: a title row, a description row, a row
 * built from the coroutine scope, bottom sheet state and focus requester, a divider, then one row
 * per entry of memoState.items. The per-entry rows share the snapshot map, focus manager and
 * onItemChange callback.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

/** DomeAccountMemoScreen 의 LazyColumn 내용 람다 */
class LazyListContent3(
	private val memoState: MemoScreenState,
	private val coroutineScope: CoroutineScope,
	private val bottomSheetState: BottomSheetState,
	private val focusRequester: FocusRequester,
	private val snapshotState: SnapshotStateMap<String, String>,
	private val focusManager: FocusManager,
	private val onItemChange: (String, String) -> Unit,
) : (LazyListScope) -> Unit {

	override fun invoke(scope: LazyListScope) {
		scope.item(
			key = null,
			contentType = null,
			content = DomeAccountMemoSingletons.titleItem
		)
		DomeAccountMemoSingletons.descriptionItem.also {
			scope.item(key = null, contentType = null, content = it)
		}
		// Unlike the shared rows, this row's content is built on each call because it captures the
		// coroutine scope, bottom sheet state and focus requester.
		scope.item(
			key = null,
			contentType = null,
			content = ComposableLambdaKt.composableLambdaInstance(
				392363994,
				true,
				LazyListItemLambda(coroutineScope, bottomSheetState, focusRequester)
			)
		)
		DomeAccountMemoSingletons.dividerItem.also {
			scope.item(key = null, contentType = null, content = it)
		}
		// The list is read once, and the same reference goes to both the type function and the
		// content lambda, so an index points to the same entry in each.
		val items = memoState.items
		val lazyListItemContentFactory = DomeAccountMemoScreenKt.LazyListItemContentFactory(items)
		val size = items.size
		// The key is null, so rows are keyed by position, and the factory fills the content type
		// slot; with 3 entries, indexes 0 to 2 are requested.
		scope.items(
			size,
			null,
			lazyListItemContentFactory,
			ComposableLambdaKt.composableLambdaInstance(
				2039820996,
				true,
				DomeAccountMemoScreenKt.IndexedItemContent(items, snapshotState, focusManager, onItemChange)
			)
		)
	}

}
