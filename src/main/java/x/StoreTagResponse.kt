package x

/**
 * The store's chosen tags as the server answers them (StoreTagViewModel reads result.data.tags):
 * the ids of the chosen tags of each of the four sets of [StoreTagRepository], null when the store
 * has chosen none of that set.
 */
data class StoreTagResponse(
    val tags: Tags = Tags(),
) {
    data class Tags(
        val genderTagIds: List<Int>? = null,
        val itemTagIds: List<Int>? = null,
        val targetTagIds: List<Int>? = null,
        val styleTagIds: List<Int>? = null,
    )
}
