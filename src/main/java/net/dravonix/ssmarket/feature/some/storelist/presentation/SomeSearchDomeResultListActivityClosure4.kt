/*
 * Producer that returns the host activity's default ViewModelProvider factory, looked up each time
 * it is invoked.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SomeSearchDomeResultListActivityClosure4(private val host: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return host.defaultViewModelProviderFactory
    }
}
