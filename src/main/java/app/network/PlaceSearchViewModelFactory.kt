/*
 * Ignores modelClass and always returns a PlaceSearchViewModel bound to the given application.
 */
package app.network

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class PlaceSearchViewModelFactory(private var application: Application) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PlaceSearchViewModel(application) as T
    }
}
