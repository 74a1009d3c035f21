/*
 * An account provider that always returns the state pair it was built with; its equality, hashing
 * and text depend on that pair alone.
 */
package app.network

class RealSizeResolver(
    private val size: StatePair
) : AccountProvider {
    override suspend fun fetchState(): StatePair = size

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RealSizeResolver) {
            return false
        }
        return size == other.size
    }

    override fun hashCode(): Int = size.hashCode()

    override fun toString(): String = "RealSizeResolver(size=$size)"
}
