/*
 * Holds seven navigation values plus an optional private flag in an immutable data class whose
 * string form uses its own labels.
 */
package app.network

data class NavArgs(
    val title: String,
    val id: Long,
    val code: String,
    val label: String,
    val extra: String,
    val timestamp: Long,
    val active: Boolean,
    private val flag: Boolean = false,
) {
    /**
     * The labels differ from the property names, so logged instances show these labels rather than
     * title, id and the other names; flag is printed last.
     */
    override fun toString(): String =
        StringBuilder("cvu(RemoteActionCompatParcelizer=").append(title).append(", read=").append(id)
            .append(", asInterface=").append(code).append(", asBinder=").append(label)
            .append(", onTransact=").append(extra).append(", write=").append(timestamp)
            .append(", onConnectionSuspended=").append(active).append(", IconCompatParcelizer=")
            .append(flag).append(")").toString()
}
