/*
 * Chooses the folder management body from the state's status: a folder list when it is Ready, an
 * error view with retry when it is Failure, and nothing otherwise. The list's selectedId is read
 * from folderOrder. The list's onClick callback writes a converted list back into folderOrder, so
 * the new value is read on the next pass. Each branch sits in its own replace group with a
 * distinct key.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

class FolderManagementContent(
  private val state: ZzimStoreListState,
  private val listState: LazyListState,
  private val onCreateFolder: () -> Unit,
  private val onFolderClick: (FolderInfo) -> Unit,
  private val onItemAction: (FolderInfo) -> Unit,
  private val onRetry: () -> Unit,
  private val folderOrder: MutableState<ImmutableList>,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, int: Int) {
    val state = state
    val listState = listState
    val onCreateFolder = onCreateFolder
    val onFolderClick = onFolderClick
    val onItemAction = onItemAction
    val onRetry = onRetry
    val folderOrder = folderOrder
    // An incoming value of 2 (bit 1 set, bit 0 clear) lets shouldExecute skip; 0 or 3 makes the
    // body run.
    if (composer.shouldExecute((int and 3 != 2), int and 1)) {
      if (isTraceInProgress()) traceEventStart(633299509, int, -1,
          "net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementScreen.<anonymous>.<anonymous> (SomeZzimFolderManagementScreen.kt:116)")
      val status = state.status
      // Ready shows the list; all folders are passed on.
      if (status ==  Status2.Ready) {
        composer.startReplaceGroup(-1165569551)
        val items = state.items
        val folders = items.toList()

        // cache(false) never invalidates, so one StateListUpdater bound to folderOrder is kept for
        // as long as this group stays.
        FolderList(
          state = listState,
          folders = ListConverter.toItemList(folders),
          selectedId = folderOrder.value,
          onClick = composer.cache(false) { StateListUpdater(folderOrder) },
          onCreateFolder  =  onCreateFolder,
          onSelect = onFolderClick,
          onManageClick = onItemAction,
          composer =  composer,
          3072,
          0
        )

        composer.endReplaceGroup()
      } else if (status is  Status2.Failure) {
        composer.startReplaceGroup(-1164891705)
        // Pushes the error view 72 dp down from the top.
        val fillMaxWidth = Modifier.padding(top = Dp(72f))
        val error = (state.status as Status2.Failure).error
        DravonixErrorCase(error, fillMaxWidth, onRetry, composer, 48, 0)
        composer.endReplaceGroup()
      } else {
        // Any other status adds an empty group, so nothing is drawn.
        composer.startReplaceGroup(-1164594911)
        composer.endReplaceGroup()
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
