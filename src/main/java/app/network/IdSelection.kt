package app.network

/**
 * One group of order ids with a count and a selection flag.
 */
data class IdSelection(
    val ids: List<Long> = emptyList(),
    val count: Int = 0,
    val selected: Boolean = false,
) {
    // Labels kept as the released build prints them.
    override fun toString(): String =
        "dZr(RemoteActionCompatParcelizer=$ids, asBinder=$count, asInterface=$selected)"
}
