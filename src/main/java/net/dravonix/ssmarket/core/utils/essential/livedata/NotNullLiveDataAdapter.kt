/*
 * Mirrors a non-null LiveData as Compose state: the state starts from the current value, and an
 * observer bound to the current lifecycle owner copies each later value into it.
 */
package net.dravonix.ssmarket.core.utils.essential.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Converts a [LiveData] with non-null type to a [State].
 */
@Composable
public fun <T : Any> NotNullLiveData<T>.observeAsState(): State<T> {
    val owner: LifecycleOwner = LocalLifecycleOwner.current
    val state: MutableState<T> =
        remember {
            // Read only on first composition, because remember keeps the same state across
            // recompositions.
            mutableStateOf(this@observeAsState.value)
        }
    // Keyed on the LiveData and owner, so changing either swaps the observer.
    DisposableEffect(this, owner) {
        val observer: Observer<T> =
            Observer { state.value = it }
        observe(owner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
