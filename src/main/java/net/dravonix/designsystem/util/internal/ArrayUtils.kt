package net.dravonix.designsystem.util.internal

/**
 * Counts the number of `true` values in the `BooleanArray`.
 *
 * This function iterates through the `BooleanArray` and returns the count of
 * elements that are `true`.
 *
 * Example:
 * ```
 * val booleanArray = booleanArrayOf(true, false, true, false, true)
 * println(booleanArray.countTrue()) // Output: 3
 * ```
 *
 * @return The number of `true` values in the array.
 */
fun BooleanArray.countTrue(): Int {
    // An empty array returns 0. The count cannot exceed the array size, so an Int cannot overflow.
    var count = 0
    for (value in this) {
        if (value) {
            count++
        }
    }
    return count
}
