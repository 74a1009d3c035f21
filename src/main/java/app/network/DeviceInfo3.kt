package app.network

/** The device facts the app keeps while it runs (only the members their callers use). */
object DeviceInfo3 {
    @Volatile private var enabled = true
    @Volatile private var id = ""
    @Volatile private var state = false

    @JvmStatic
    fun setEnabled(value: Boolean) {
        enabled = value
    }

    @JvmStatic
    fun setState(value: Boolean) {
        state = value
    }

    @JvmStatic
    fun updateId(value: String) {
        id = value
    }

    @JvmStatic
    fun currentId(): String = id
}
