/*
 * Supplies the activity's default ViewModel factory as a no-argument function, reading the
 * activity property anew on every invoke.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    // 기본 ViewModel 팩토리를 반환
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
