/*
 * Maps an index to itself, returning its argument unchanged.
 */
package net.dravonix.designsystem.internal.bottomsheet

internal class SelectIndexLambda : (Int) -> Int {
    override fun invoke(p1: Int): Int {
        return p1
    }
}
