/*
 * A data-free outcome that is either Success or Failure.
 */
package app.network

sealed class ResultState {
    object Success : ResultState()
    object Failure : ResultState()
}
