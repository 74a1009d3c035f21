/*
 * Orders BuildingGroup elements by id; any other element fails the cast.
 */
package app.network

import java.util.Comparator
import kotlin.comparisons.compareValues

class ValueComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as BuildingGroup).id, (o2 as BuildingGroup).id)
}
