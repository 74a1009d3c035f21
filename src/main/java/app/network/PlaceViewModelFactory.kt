/*
 * Returns a new DetailsViewModel for the application on every request, ignoring modelClass,
 * through an unchecked cast to T.
 */
package app.network

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PlaceViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return DetailsViewModel(this.application) as T
  }
}
