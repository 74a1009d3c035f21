package app.network

data class SectionState(
    val items: List<Item> = emptyList(),
    val expanded: Boolean = false,
) {
    data class Item(
        val key: String = "",
        val title: String = "",
        private val code: String = "",
        val imageUrl: String = "",
        val link: String = "",
        val header: StoreItem2 = StoreItem2(),
        val products: List<StoreItem2> = emptyList(),
    )

    companion object {
        /**
         * Shared default instance, so every empty() call returns the same object and compares
         * equal to a default-constructed SectionState.
         */
        private val EMPTY = SectionState()

        @JvmStatic
        fun empty(): SectionState = EMPTY
    }
}
