/*
 * Sealed set of store states, where only Store carries data, a SessionState2 item.
 */
package app.network

sealed interface StoreState {
    data object Empty : StoreState
    data object Reset : StoreState
    data object Idle : StoreState
    data class Store(val item: SessionState2) : StoreState
}
