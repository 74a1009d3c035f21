package app.network

/**
 * Maps each advertise type to its Category2 value in input order, dropping Etc entries and keeping
 * duplicates, so [Etc, Introducing, Introducing] yields [INTRODUCTION, INTRODUCTION] and an empty
 * list yields an empty list.
 */
fun List<AdvertiseType>.sequence_plus() =
    buildList<AdCategories.Category2> {
        for (t in this@sequence_plus) when (t) {
            AdvertiseType.KeywordSearching ->
                add(AdCategories.Category2.KEYWORD_SEARCH)

            AdvertiseType.Introducing ->
                add(AdCategories.Category2.INTRODUCTION)

            AdvertiseType.OnlineAdvertise ->
                add(AdCategories.Category2.ONLINE_ADVERTISE)

            AdvertiseType.Etc -> continue
        }
    }
