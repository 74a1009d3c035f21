package x

/**
 * What the store's in-app update service tells about this app: updateAvailability
 * (1 none, 2 available, 3 in progress) and installStatus (2 downloading, 11 downloaded ...),
 * as Play's AppUpdateInfo numbers them. [allowedUpdateTypes] holds the allowed types
 * (0 flexible, 1 immediate).
 */
class UpdateInfo(
    val updateAvailability: Int,
    val installStatus: Int,
    private val allowedUpdateTypes: Set<Int> = emptySet(),
) {
    fun isUpdateTypeAllowed(updateType: Int): Boolean = updateType in allowedUpdateTypes
}
