package app.network

/**
 * Concatenates up to three nullable lists in argument order and skips nulls.
 */
internal class ListMergeLambda<T> : suspend (List<T>?, List<T>?, List<T>?) -> List<T> {
        override suspend operator fun invoke(
            list1: List<T>?,
            list2: List<T>?,
            list3: List<T>?,
        ): List<T> {
            // For example, [1], null and [2, 3] give [1, 2, 3], and three nulls give an empty
            // list, never null.
            return buildList {
                list1?.let { addAll(it) }
                list2?.let { addAll(it) }
                list3?.let { addAll(it) }
            }
        }
    }
