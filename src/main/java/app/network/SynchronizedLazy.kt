package app.network

/**
 * Computes its value once, from the parameter of the first [get] call, and returns the cached value afterwards.
 */
@Suppress("UNCHECKED_CAST")
class SynchronizedLazy<P, T>(private var initializer: ((P) -> T)?) {
    @Volatile
    private var _value: Any? = Uninitialized

    fun get(param: P): T {
        val current = _value
        if (current !== Uninitialized) return current as T
        synchronized(this) {
            // Checked again under the lock, because another thread may have set the value while
            // this one waited.
            val localValue = _value
            return if (localValue !== Uninitialized) {
                localValue as T
            } else {
                val typedValue = initializer!!(param)
                _value = typedValue
                // Later calls ignore their parameter, and clearing this releases anything the
                // initializer captured.
                initializer = null
                typedValue
            }
        }
    }
}
