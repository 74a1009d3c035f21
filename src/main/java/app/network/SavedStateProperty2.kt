package app.network

import androidx.lifecycle.SavedStateHandle

/**
 * Keeps the handle and resolved key; T is not used by any shown member.
 */
class SavedStateProperty2<T: Any> (
    val savedStateHandle: SavedStateHandle,
    val key: String
)
