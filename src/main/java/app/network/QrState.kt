/*
 * Immutable UI state for the QR screen; defaults start in Status2.Loading with refreshing off, and
 * updates are made through copy().
 */
package app.network

data class QrState(
  val refreshing: Boolean = false,
  val status: Status2 = Status2.Loading,
  val qrCode: String = "",
  val label: String = "",
  val message: String = "",
  val retryCount: Int = 0,
  val errorCode: Int = 0,
  val attempts: Int = 0,
  val timeoutSec: Int = 0,
  val scanStats: ScanStatsResponse.ScanStats = ScanStatsResponse.ScanStats()
) {
  companion object
}
