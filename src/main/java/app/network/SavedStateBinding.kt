package app.network

import androidx.lifecycle.SavedStateHandle

/**
 * Holds a handle and key only; T is not used by any member.
 */
class SavedStateBinding<T  : Any> (
        val savedStateHandle: SavedStateHandle,
        val key: String
) {

}
