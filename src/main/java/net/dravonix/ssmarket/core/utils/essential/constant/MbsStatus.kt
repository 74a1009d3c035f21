package net.dravonix.ssmarket.core.utils.essential.constant

import app.network.bbb

/**
 * The bbb strings are the serialized forms; renaming a constant does not change them.
 */
enum class MbsStatus {
    @bbb("not_joined")
    NOT_JOINED,

    @bbb("active")
    ACTIVE,

    @bbb("inactive")
    INACTIVE,

    @bbb("waiting")
    WAITING,
}
