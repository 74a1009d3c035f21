package net.dravonix.ssmarket.core.utils.essential.constant

import x.bbb

/**
 * The bbb values "0" to "2" are the serialized forms, so they must not be renumbered.
 */
enum class CurrentMbs {
    @bbb(ProtoBufTypeBuilder = "0")
    Empty,

    @bbb(ProtoBufTypeBuilder = "1")
    Basic,

    @bbb(ProtoBufTypeBuilder = "2")
    Premium,
}
