package app.network

/**
 * 빈 구현의 이벤트 핸들러.
 */
class NoOpEventHandler : (TransferHistoryEvents.ScreenUiState) -> Unit {
  /**
   * The event is ignored on purpose, so callers can pass this wherever a handler is required.
   */
  override fun invoke(item: TransferHistoryEvents.ScreenUiState) {}
}
