/*
 * A ViewModel that builds one OpeningHoursState the first time it is needed, using the application
 * context and UI kit options, then caches it. When the ViewModel is cleared, it disconnects that
 * state's connection callback. The LiveData fields are read-only views over private mutable
 * holders.
 */
package app.network

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal class PlaceSearchViewModel(application: Application) : AndroidViewModel(application) {
    private val placesData = MutableLiveData<Any>()
    val places: LiveData<Any> = placesData
    private val messageData = MutableLiveData<Any>()
    val message: LiveData<Any> = messageData
    private val loadingData = MutableLiveData<Any>()
    val loading: LiveData<Any> = loadingData
    private var callback: ConnectionCallback? = null
    private var openingHours: OpeningHoursState? = null

    /**
     * Builds the state on the first call only; later calls return the cached instance.
     */
    fun openingHoursState(): OpeningHoursState? {
        if (openingHours == null) {
            val openingHoursStateApi = app.network.WidgetModuleBuilder()
            openingHoursStateApi.setContext(getApplication<Application>().applicationContext)
            openingHoursStateApi.setOptions(PlacesClientOptions.PLACES_UI_KIT)
            openingHours = openingHoursStateApi.build()
        }

        return openingHours
    }

    public override fun onCleared() {
        // If the state was never created, onCleared builds it here just to obtain a callback to
        // disconnect.
        if (callback == null) {
            callback = openingHoursState()?.connectionCallback()
        }

        callback?.disconnect()
    }
}
