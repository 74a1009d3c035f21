package app.network

/** Device values for the web pages. */
object LocaleProvider {
    /** The device's id, as DeviceIds keeps it. */
    @JvmStatic
    fun getDeviceUDID(): String = DeviceIds.current()
}
