/*
 * Holds four mutable fiber amounts that default to zero and can say whether all are unset.
 */
package app.network

data class FabricInfoUiModel(
    var cotton: Long = 0L,
    var polyester: Long = 0L,
    var nylon: Long = 0L,
    var spandex: Long = 0L
) {
    /**
     * Only all four being zero counts as empty; cotton 0 with polyester 100 gives false.
     */
    fun isEmpty(): Boolean = cotton == 0L && polyester == 0L && nylon == 0L && spandex == 0L

    override fun toString(): String =
        "cZH(asInterface=$cotton, read=$polyester, onTransact=$nylon, RemoteActionCompatParcelizer=$spandex)"
}
