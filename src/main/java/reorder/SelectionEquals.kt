/*
 * Zero-argument check that the stored value equals the owner's current selection.
 */
package reorder

private class SelectionEquals(private val value: Any?, private val owner: ReorderState) : () -> Boolean {
    override fun invoke(): Boolean = value == ReorderState.selection(owner)
}
