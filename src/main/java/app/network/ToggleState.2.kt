package app.network

/** Pure data wrapper around a single boolean flag. */
public data class ToggleState(val enabled: Boolean = false) {
    public companion object {
        /**
         * Java callers can use this as a static factory without going through the companion.
         */
        @JvmStatic
        public fun of(value: Boolean): ToggleState = ToggleState(enabled = value)
    }

    override fun toString(): String = "dwe(onTransact=$enabled)"
}
