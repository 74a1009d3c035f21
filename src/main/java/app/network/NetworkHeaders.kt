package app.network

/**
 * A set of HTTP headers in a request or response.
 *
 * Header names are case-insensitive, so [get] returns the header for the name regardless of its case.
 *
 * Each instance of [NetworkHeaders] should be **immutable**; to build it, use [NetworkHeaders.Builder].
 */
class NetworkHeaders private constructor(
    private val data: Map<String, List<String>>,
) {

    /**
     * Returns the last header under the name. Names are case-insensitive.
     */
    operator fun get(name: String): String? = data[name.lowercase()]?.lastOrNull()

    /**
     * The stored keys are lower-cased, so names that differ only by case compare equal. The order
     * of values under one name still matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkHeaders) return false
        return data == other.data
    }

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = "NetworkHeaders(data=$data)"

    companion object {

        /**
         * A shared instance with no headers, built through the same path as any other.
         */
        @JvmField
        val EMPTY: NetworkHeaders = Builder().build()
    }

    class Builder {
        // Keys are lower-case, values are mutable lists of header values.
        private val headers: MutableMap<String, MutableList<String>>

        constructor() {
            this.headers = LinkedHashMap()
        }

        /**
         * Each value list is copied, so changes made through this builder never reach the source
         * headers.
         */
        constructor(networkHeaders: NetworkHeaders) {
            val headers: MutableMap<String, MutableList<String>> = LinkedHashMap()
            for ((key, value) in networkHeaders.data) {
                headers[key] = value.toMutableList()
            }
            this.headers = headers
        }

        /**
         * Sets a header with the given [name] and [value], replacing any existing values under the
         * same name.
         */
        fun set(name: String, value: String): Builder{
            // For example, add("Accept", "a"), then add("accept", "b"), then set("ACCEPT", "c")
            // leaves only ["c"] under "accept".
            headers[name.lowercase()] = mutableListOf(value)
            return this
        }

        /**
         * Adds a header with the given [name] and [value], retaining any existing headers under the
         * same name. If an existing header is found, adds a new header to the list.
         */
        fun add(name: String, value: String): Builder{
            // For example, add("X-A", "1") then add("x-a", "2") stores ["1", "2"] under "x-a", and
            // get("X-A") returns "2".
            headers.getOrPut(name.lowercase()) { mutableListOf() }.add(value)
            return this
        }

        /**
         * Builds the headers.
         */
        fun build(): NetworkHeaders = NetworkHeaders(headers.mapValues { it.value.toList() })
    }
}
