/*
 * Holds a two-level tree: sections keyed by String, each mapping Long ids to items with a name,
 * subtitle and tags. The nested comparators sort sections or items by id, highest first.
 */
package app.network

import java.util.ArrayList
import java.util.HashMap

data class SectionMap(
    var sections: HashMap<String, Section> = hashMapOf()
) {
    // Orders sections by id, highest first.
    class SectionIdComparator : Comparator<Section> {
        override fun compare(a: Section, b: Section): Int {
            // The arguments are swapped, so comparing ids 3 and 7 gives a positive result and 7
            // sorts first.
            return compareValues(b.id, a.id)
        }
    }

    data class Section(
        var id: Long = 0L,
        var items: HashMap<Long, Item> = hashMapOf(),
        var name: String = ""
    ) {
        // Orders items by id, highest first.
        class ItemIdComparator : Comparator<Item> {
            override fun compare(a: Item, b: Item): Int {
                return compareValues(b.id, a.id)
            }
        }

        data class Item(
            var id: Long = 0L,
            var name: String = "",
            var subtitle: String = "",
            var tags: ArrayList<String> = arrayListOf()
        )
    }
}
