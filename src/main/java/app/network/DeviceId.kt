/*
 * Carries one device UUID string, which defaults to empty.
 */
package app.network

data class DeviceId(
        val uuid: String = ""
) {
    override fun toString(): String = "cpw(uuid=$uuid)"
}
