/*
 * Orders tab groups by the declaration order of TabGroup.Type, either as a new list or in place.
 */
@file:JvmName("TabGroupKt")

package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model

fun List<TabGroup>.sorted(): List<TabGroup> = sortedBy { it.type.ordinal }

fun MutableList<TabGroup>.sort() {
    if (this.size > 1) sortBy { it.type.ordinal }
}
