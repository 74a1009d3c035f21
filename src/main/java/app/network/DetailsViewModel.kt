/*
 * Exposes three LiveData streams to observers and lazily creates one shared OpeningHoursState from
 * the application context. Two streams are read-only views over private mutable holders. The third
 * holder is public and writable. The first openingHoursState call builds and caches the state
 * object, and later calls reuse it.
 */
package app.network

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class DetailsViewModel(application: Application) : AndroidViewModel(application) {
  private val stateData = MutableLiveData<Any?>()
  val state: LiveData<Any?> = stateData
  private val otherData = MutableLiveData<Any?>()
  val other: LiveData<Any?> = otherData
  /**
   * Unlike the first two holders, this one is public and mutable, and thirdData is its read-only
   * view.
   */
  val third = MutableLiveData<Any?>()
  internal val thirdData: LiveData<Any?> = third
  val imageListProvider: ImageListProvider = ImageListRepository()
  private var connectionCallback: ConnectionCallback? = null
  private var openingHours: OpeningHoursState? = null

  fun openingHoursState(): OpeningHoursState {
    var hoursState: OpeningHoursState? = openingHours
    if (hoursState == null) {
      hoursState =
          WidgetModuleBuilder(0.toByte())
              .apply {
                this.setContext(this@DetailsViewModel.getApplication<Application>()
                    .getApplicationContext())
                this.setClientOptions(PlacesClientOptions.PLACES_UI_KIT)
              }
              .build()
      // Caching here means the builder runs only on the first call, so every caller shares one
      // instance.
      openingHours = hoursState
    }
    return hoursState!!
  }

  override fun onCleared() {}
}
