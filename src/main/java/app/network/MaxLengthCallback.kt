package app.network

// Cuts the input to at most 21 characters before passing it on.
private class MaxLengthCallback(
    private val callback: (String) -> Unit
) : (String) -> Unit {
    /**
     * A 25-character value reaches the callback as its first 21 characters. A value of 21
     * characters or fewer passes through unchanged.
     */
    override fun invoke(value: String) {
        callback(if (value.length > 21) value.substring(0, 21) else value)
    }
}
