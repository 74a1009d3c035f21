/*
 * Holds one task's state as an immutable value: display text, flags, badges, item lists and
 * counts. Its only logic, needsSync, combines the note, the raw statusText string and the isSynced
 * flag to decide whether the task still counts as unsynced.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * Every parameter has a default, so TaskState() yields a blank instance and callers change fields
 * through copy; equals and hashCode compare all constructor properties, the private ones included.
 */
data class TaskState(
    val id: String = "",
    private val startTime: Long = -1,
    private val endTime: Long = -1,
    val tags: List<BadgeTag> = emptyList(),
    val badges: List<BadgeItem> = emptyList(),
    val extraBadges: List<BadgeItem> = emptyList(),
    val isPremium: Boolean = false,
    val isLocked: Boolean = false,
    val isArchived: Boolean = false,
    val isFavorite: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val isHidden: Boolean = false,
    val expiresAt: Long? = null,
    val status: TaskStatus = TaskStatus.NONE,
    val plan: PlanType = PlanType.NONE,
    val isReviewed: Boolean? = null,
    val isDeleted: Boolean = false,
    val items: List<StoreItem2> = emptyList(),
    val archivedItems: List<StoreItem2> = emptyList(),
    val counts: ImmutableList<NameCount> = ItemVector.EMPTY,
    val order: Long = -1,
    val progress: Double = 0.0,
    val owner: String = "",
    val note: String = "",
    val isActive: Boolean = true,
    val statusText: String = "",
    val source: String = "",
    val isSynced: Boolean = false
) {
    // Not yet synced, and either a note is present or the status is pending/processing
    fun needsSync(): Boolean {
        // This checks the free-form statusText rather than the status enum. For example,
        // statusText "pending" with isSynced false gives true, and isSynced true always gives
        // false.
        return (note.isNotEmpty() || statusText == "pending" || statusText == "processing")
                && !isSynced
    }
}
