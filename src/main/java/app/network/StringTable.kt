package app.network

/**
 * A hidden-string table (the buyer order list's guide page address): the table is not held here,
 * so get() throws.
 */
object StringTable {
    @JvmStatic
    fun get(): String = throw UnsupportedOperationException("StringTable holds no table")
}
