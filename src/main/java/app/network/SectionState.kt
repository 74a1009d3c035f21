package app.network

data class SectionState(
    val items: List<Item> = emptyList(),
    val expanded: Boolean = false,
) {
    /** Set when a refresh reloaded the section, so the screen logs its exposure again. */
    var isUpdated: Boolean = false

    data class Item(
        val key: String = "",
        val title: String = "",
        private val code: String = "",
        val imageUrl: String = "",
        val link: String = "",
        val header: StoreItem2 = StoreItem2(),
        val products: List<StoreItem2> = emptyList(),
    ) {
        /** The code the coordi page shows as its category tag. */
        val categoryCode: String get() = code
    }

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
