/*
 * A fallback cache that holds bitmaps only weakly, with a list of entries per key. put keeps each
 * list ordered by descending time, and get returns the first entry whose bitmap is still
 * reachable, so the newest live one wins. Both calls count toward trimIfNeeded, which periodically
 * drops collected entries and empty keys.
 */
package app.network

import java.lang.ref.WeakReference

class WeakResourceCache : FallbackCache {

    private val entries = mutableMapOf<CacheKey, MutableList<WeakEntry>>()
    /**
     * Counts get and put calls alike; clear resets it.
     */
    private var putCount = 0

    override fun get(key: CacheKey): CacheValue? {
        val entries = entries[key] ?: return null
        val value = entries.firstNotNullOfOrNull { entry ->
            entry.ref.get()?.let { CacheValue(it, entry.extras) }
        }
        trimIfNeeded()
        return value
    }

    override fun put(key: CacheKey, bitmap: Bitmap2, extras: Map<String, Any>, time: Long) {
        val entries = entries.getOrPut(key) { mutableListOf() }
        val entry = WeakEntry(WeakReference(bitmap), extras, time)
        // Example: times [30,20,10] with time 25 stop at index 1, giving [30,25,20,10]. A time
        // older than the last, such as 5, or an empty list, appends.
        if (entries.isNotEmpty() && entries.last().time <= time) {
            for (index in entries.indices) {
                if (time < entries[index].time) {
                    continue
                }
                // Identity is checked only at the insertion point, so the same bitmap elsewhere in
                // the list stays.
                if (entries[index].ref.get() === bitmap) {
                    entries[index] = entry
                } else {
                    entries.add(index = index, element = entry)
                }
                break
            }
        } else {
            entries.add(entry)
        }
        trimIfNeeded()
    }

    override fun remove(key: CacheKey): Boolean {
        // Drops every entry for the key at once.
        return entries.remove(key) != null
    }

    override fun clear() {
        putCount = 0
        entries.clear()
    }

    // Every tenth call, drops entries whose referents have been garbage collected.
    private fun trimIfNeeded() {
        // Calls while the counter is below 10 return early; the call that finds it at 10 resets it
        // and sweeps.
        if (putCount++ < 10) {
            return
        }
        putCount = 0
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val entries = iterator.next()
            if (entries.size > 1) {
                var removed = 0
                for (index in entries.indices) {
                    // Shifts the index back by the number already removed, e.g. after removing
                    // index 0, list index 1 is now read at 0.
                    val current = index - removed
                    if (entries[current].ref.get() == null) {
                        entries.removeAt(current)
                        removed++
                    }
                }
                if (entries.isEmpty()) {
                    iterator.remove()
                }
            } else {
                // A list of at most one entry is dropped whole once that bitmap has been
                // collected.
                if (entries.firstOrNull()?.ref?.get() == null) {
                    iterator.remove()
                }
            }
        }
    }

    class WeakEntry(
        val ref: WeakReference<Bitmap2>,
        val extras: Map<String, Any>,
        val time: Long,
    )

    companion object

}
