package app.network

import kotlin.comparisons.compareValues

// Sorts by priority in descending order.
internal class PriorityDescComparator : Comparator<ViewModelDescriptor> {
    override fun compare(d1: ViewModelDescriptor, d2: ViewModelDescriptor): Int {
        // Arguments are swapped for descending order, e.g. priorities 1, 5, 3 sort as 5, 3, 1.
        return compareValues(d2.priority, d1.priority)
    }
}
