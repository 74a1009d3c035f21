package app.network

/** The bridge payload ResultActivity reads from a page's message: an id, a name and a value. */
class ResultPayload(private val id: String?, private val name: String?, private val value: String?) {
    fun id(): String? = id

    fun name(): String? = name

    fun value(): String? = value
}
