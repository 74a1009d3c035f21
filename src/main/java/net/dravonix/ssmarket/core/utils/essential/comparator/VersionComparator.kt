package net.dravonix.ssmarket.core.utils.essential.comparator

/**
 * Orders app version names such as "5.12.3": part by part as numbers, a missing part counting as
 * 0 ("5.1" equals "5.1.0"). A part that is not a number is compared as text. An empty version is
 * lower than any other, so an unknown server version never asks for an update.
 */
class VersionComparator : Comparator<String> {
    override fun compare(first: String, second: String): Int {
        if (first.isEmpty() || second.isEmpty()) return first.length.coerceAtMost(1) - second.length.coerceAtMost(1)
        val left = first.trim().split('.')
        val right = second.trim().split('.')
        for (i in 0 until maxOf(left.size, right.size)) {
            val a = left.getOrElse(i) { "0" }
            val b = right.getOrElse(i) { "0" }
            val x = a.toIntOrNull()
            val y = b.toIntOrNull()
            val result = if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
            if (result != 0) return result
        }
        return 0
    }
}
