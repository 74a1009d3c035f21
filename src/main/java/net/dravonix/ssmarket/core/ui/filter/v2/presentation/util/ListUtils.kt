/*
 * Looks up, replaces and sorts TabGroup entries by their type, and turns empty strings or lists
 * into null.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.util

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.sort

fun List<TabGroup>.indexOf(type: TabGroup.Type): Int {
    return indexOfFirst { it.type == type }
}

fun List<TabGroup>.getOrNull(type: TabGroup.Type): TabGroup? {
    return firstOrNull { it.type == type }
}

operator fun List<TabGroup>.get(type: TabGroup.Type): TabGroup {
    // Throws NoSuchElementException when no group has the type; use getOrNull when the type may be
    // absent.
    return first { it.type == type }
}

fun MutableList<TabGroup>.upsert(tabGroup: TabGroup): Unit {
    // Drops every group of that type before adding, so the type occurs once, then re-sorts with
    // the model's sort.
    removeIf { it.type == tabGroup.type }
    add(tabGroup)
    sort()
}

internal fun String.takeIfNotEmpty(): String? {
    return if (isNotEmpty()) this else null
}

internal fun <T> List<T>.takeIfNotEmpty(): List<T>? {
    return if (isNotEmpty()) this else null
}
