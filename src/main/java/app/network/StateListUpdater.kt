/*
 * Converts each folder list it receives with ListConverter.toItemList and stores the result in the
 * given MutableState, replacing its value.
 */
package app.network

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableList

class StateListUpdater(
  private val state: MutableState<ImmutableList>,
) : (List<FolderInfo>) -> Unit {
  override fun invoke(items: List<FolderInfo>) {
    state.value = ListConverter.toItemList(items)
  }
}
