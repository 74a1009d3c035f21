/*
 * Supplies the activity's default view model factory through a no-argument function, reading it
 * from the activity on every call instead of keeping a copy.
 */
package net.dravonix.ssmarket.feature.common.comment.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CommentActivityViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
