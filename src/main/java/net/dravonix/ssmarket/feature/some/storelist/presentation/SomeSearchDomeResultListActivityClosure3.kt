/*
 * Producer that returns the host activity's ViewModelStore when called, so view models are scoped
 * to that activity.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SomeSearchDomeResultListActivityClosure3(private val host: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return host.viewModelStore
    }
}
