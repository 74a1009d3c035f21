package app

import net.dravonix.ssmarket.core.utils.essential.common.dpToPx as dpToPxValue

/** dp to px for the item decorations that call it as a function (the core extension is a property). */
fun Int.dpToPx(): Int = dpToPxValue
