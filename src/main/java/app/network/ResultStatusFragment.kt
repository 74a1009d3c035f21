/*
 * Receives selection and status callbacks from an autocomplete fragment and forwards them through
 * dispatchStatus or reportStatus. A status other than a cancel is remembered and reported. A later
 * cancel dispatches the remembered status with requestCode 2 and clears it, while a cancel with
 * nothing remembered is dispatched with code 0.
 */
package app.network

import android.content.Context
import android.os.Bundle
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class ResultStatusFragment : BaseStatusFragment(), StatusCallback {
  private var status: Status? = null

  override fun onItemSelected(item: SelectedItem, details: SelectedItemDetails) {
    // Selections are dispatched with noRequestCode, which is -1.
    dispatchStatus(noRequestCode, item, details, Status.RemoteActionCompatParcelizer)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val autoCompleteFragment = autocompleteFragment

    // If there is no autocomplete fragment, no callback is registered and neither method receives
    // results.
    autoCompleteFragment?.resultCallback = this
  }

  override fun onResult(status: Status) {
    val pendingStatus = this.status
    if (status.statusCode == CommonStatusCodes.CANCELED && pendingStatus != null) {
      dispatchStatus(requestCode, null, null, pendingStatus)
      this.status = null
    } else if (status.statusCode == CommonStatusCodes.CANCELED) {
      dispatchStatus(0, null, null, status)
    } else {
      this.status = status

      reportStatus(requestCode, status)
    }
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onPause() {
    super.onPause()
  }

  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(newBase)
  }

  private companion object {
    private const val noRequestCode = -1

    private const val requestCode = 2
  }
}
