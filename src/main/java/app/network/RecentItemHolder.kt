/*
 * Receives an injected key-value store, declares three RecentListBase subclasses and offers a
 * move-to-front helper for mutable lists.
 */
package app.network

internal class RecentItemHolder @Inject constructor(val keyValueStore: KeyValueStore) {

    class FirstRecentList : RecentListBase()

    class SecondRecentList : RecentListBase()

    class ThirdRecentList : RecentListBase()

    companion object {
        /**
         * [item]이 [list]에 있으면 맨 앞으로 옮깁니다.
         */
        @JvmStatic
        fun <H> moveToFront(list: MutableList<H>, item: H) {
            if (item in list) {
                // Only the first equal element moves, so [a, b, c] with b gives [b, a, c].
                list.removeAt(list.indexOf(item))
                list.add(0, item)
            }
        }
    }
}
