package x

/** What a wishlist goods delete removes: the listed goods or all of them. */
enum class ZzimAction { DELETE_ALL, DELETE_SELECTED }
