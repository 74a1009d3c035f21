package net.dravonix.ssmarket.core.utils.essential.constant

import app.network.bbb

/**
 * The bbb values "0" to "2" are the serialized forms, so they must not be renumbered.
 */
enum class CurrentMbs {
    @bbb("0")
    Empty,

    @bbb("1")
    Basic,

    @bbb("2")
    Premium,
}
