/*
 * Groups integer font weight constants; heavier weights have larger values.
 */
package net.dravonix.ssmarket.core.utils.essential.common

class FontWeight {
    companion object {
        const val Bold: Int = 700

        const val SemiBold: Int = 600

        const val Normal: Int = 400
    }
}
