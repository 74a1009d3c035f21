/*
 * Suspends while ReorderState navigates the owner in the backward direction.
 */
package reorder

private suspend fun navigateBackward(owner: ReorderState) {
    ReorderState.navigate(owner, Navigator.Direction.BACKWARD)
}
