/*
 * Suspends while ReorderState navigates the owner in the forward direction.
 */
package reorder

private suspend fun navigateForward(owner: ReorderState) {
    ReorderState.navigate(owner, Navigator.Direction.FORWARD)
}
