/*
 * Treats all entries as equal, so a stable sort keeps their input order.
 */
package app.network

import kotlin.comparisons.compareValues

internal class ZeroOrderComparator : Comparator<EventSourceEntry> {
    override fun compare(pipeClient1: EventSourceEntry, pipeClient2: EventSourceEntry): Int {
        return compareValues(0, 0)
    }
}
