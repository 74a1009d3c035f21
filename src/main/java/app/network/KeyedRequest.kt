/*
 * Request identified by a string key and two optional extras, which several alias properties
 * expose. Its load delegates to a SuspendLoader. Equality and hashing cover the key and both
 * extras.
 */
package app.network

class KeyedRequest(
    val key: String,
    val extraA: Any? = null,
    val extraB: Any? = null,
) : Loader<Int> {

    /**
     * Each instance owns its own loader, and the loader takes no part in equals or hashCode.
     */
    val suspendLoader = SuspendLoader<Int>()

    /** The event's type and data, as the UiEvent callers name them. */
    val type: String get() = key
    val eventType: String get() = key
    val data: Any? get() = extraA
    val extraData: Any? get() = extraB
    val value: Any? get() = extraA
    val name: String get() = key
    val payload: Any? get() = extraA
    val eventId: String get() = key

    override suspend fun load(): Int = suspendLoader.load()

    /**
     * Two requests with the same key and extras are equal even if their loaders are in different
     * states.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedRequest) return false

        if (key != other.key) return false
        if (extraA != other.extraA) return false
        if (extraB != other.extraB) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier combination, with a null extra contributing 0, consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (extraA?.hashCode() ?: 0)
        result = 31 * result + (extraB?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "$key, asInterface=$extraA, RemoteActionCompatParcelizer=$extraB)"
    }

    companion object
}
