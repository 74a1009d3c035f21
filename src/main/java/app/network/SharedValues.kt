package app.network

/**
 * The shared value that ResultActivity.sharedValue() reads. Nothing in the tree gives its table,
 * so this holds none and value() throws.
 */
object SharedValues {
    fun value(): String = throw UnsupportedOperationException("SharedValues holds no table")
}
