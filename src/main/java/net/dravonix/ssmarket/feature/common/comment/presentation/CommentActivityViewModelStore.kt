/*
 * Hands out the activity's own view model store through a no-argument function, read from the
 * activity at each call.
 */
package net.dravonix.ssmarket.feature.common.comment.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CommentActivityViewModelStore(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
