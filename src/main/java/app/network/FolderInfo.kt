/*
 * Immutable folder record with value-based equality; all fields have defaults, so FolderInfo() is
 * an empty NONE folder.
 */
package app.network

data class FolderInfo(
    @JvmField val id: Long = 0L,
    @JvmField val desc: String = "",
    @JvmField val name: String = "",
    @JvmField val count: Long = 0L,
    @JvmField val type: FolderType = FolderType.NONE,
    @JvmField val isSelected: Boolean = false,
    private val locked: Boolean = false,
)
