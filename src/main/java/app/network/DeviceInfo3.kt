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

    /** A deep link uri waiting for the main screen to open it; "" when none. */
    @JvmStatic
    @Volatile
    var pendingUri: String = ""

    /** A pending app link (opened when it carries "type="); "COMPLETE" once it was opened. */
    @JvmStatic
    @Volatile
    var pendingLink: String = ""

    /** The join path, source and option the global mobile web hands to the sign-up start ("" when none). */
    @Volatile var joinPath: String = ""
    @Volatile var joinSource: String = ""
    @Volatile var joinOption: String = ""

    @JvmStatic
    fun recordFirst(value: String) {
        joinPath = value
    }

    @JvmStatic
    fun recordSecond(value: String) {
        joinSource = value
    }

    @JvmStatic
    fun recordThird(value: String) {
        joinOption = value
    }
}
