package x

/** Marks the tags of one set that the server answered as chosen (StoreTagViewModel, on a refresh). */
object StoreTagSelector {
    /** Each tag of [tags] is chosen when [ids] holds its id; null ids choose none. */
    fun applySelection(tags: List<CategoryRecord>, ids: List<Int>?) {
        tags.forEach { it.isSelected = ids?.contains(it.id.toInt()) == true }
    }
}
