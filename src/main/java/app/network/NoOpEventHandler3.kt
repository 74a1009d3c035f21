/*
 * Event handler for screen UI states that ignores every item.
 */
package app.network

class NoOpEventHandler3 : (TransferHistoryEvents.ScreenUiState) -> Unit {
  override fun invoke(item: TransferHistoryEvents.ScreenUiState) {}
}
