/*
 * Holds one immutable snapshot of session data as a Kotlin data class and offers a static helper
 * that rebuilds it with three fields changed. The default values give an empty state. The helper
 * reads every field, private ones included, from a source instance and passes them unchanged into
 * a new instance.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * Every parameter has a default (zero, empty string, false, PlanType.NONE, or ItemLists.empty()),
 * so SessionState2() builds an empty state. The private properties still count in the generated
 * equals and hashCode, so two states that differ only in endTime are not equal.
 */
data class SessionState2(
    val id: Long = 0L,
    val count: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    val plan: PlanType = PlanType.NONE,
    val region: String = "",
    private val code: String = "",
    val startTime: Long = 0L,
    private val endTime: Long = 0L,
    private val label: String = "",
    val note: String = "",
    val size: Long = 0L,
    val url: String = "",
    private val path: String = "",
    private val offset: Long = 0L,
    val limit: Long = 0L,
    val total: Long = 0L,
    val enabled: Boolean = false,
    val name: String = "",
    val description: String = "",
    val extra: String = "",
    val items: ImmutableList<StoreAdItem> = ItemLists.empty(),
    val token: String = ""
) {
    /**
     * Replaces the generated toString. Each value is printed under a label other than its property
     * name, and the five private fields are printed too.
     */
    override fun toString(): String =
        "gtB(onTransact=$id, read=$count, asInterface=$title, asBinder=$subtitle, " +
            "RemoteActionCompatParcelizer=$plan, IconCompatParcelizer=$region, write=$code, " +
            "onConnectionFailed=$startTime, onConnectionSuspended=$endTime, onConnected=$label, " +
            "MediaBrowserCompatItemReceiver=$note, MediaBrowserCompatCustomActionResultReceiver=$size, " +
            "MediaBrowserCompatMediaItem=$url, setInternalConnectionCallback=$path, " +
            "MediaBrowserCompatSearchResultReceiver=$offset, RatingCompat=$limit, MediaMetadataCompat=$total, " +
            "MediaDescriptionCompat=$enabled, " +
            "MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver=$name, " +
            "MediaSessionCompatQueueItem=$description, ParcelableVolumeInfo=$extra, " +
            "MediaSessionCompatResultReceiverWrapper=$items, MediaSessionCompatToken=$token)"

    companion object {
        // Copies the state, replacing only the start time, note and size.
        @JvmStatic
        fun copyWith(source: SessionState2, startTime: Long, note: String, size: Long): SessionState2 {
            // Every argument is named, so order does not matter. A new constructor parameter not
            // listed here silently takes its default instead of the source value. For example,
            // copyWith(s, 5L, "x", 10L) equals s.copy(startTime = 5L, note = "x", size = 10L).
            return SessionState2(
                id = source.id,
                count = source.count,
                title = source.title,
                subtitle = source.subtitle,
                plan = source.plan,
                region = source.region,
                code = source.code,
                startTime = startTime,
                endTime = source.endTime,
                label = source.label,
                note = note,
                size = size,
                url = source.url,
                path = source.path,
                offset = source.offset,
                limit = source.limit,
                total = source.total,
                enabled = source.enabled,
                name = source.name,
                description = source.description,
                extra = source.extra,
                items = source.items,
                token = source.token
            )
        }
    }
}
