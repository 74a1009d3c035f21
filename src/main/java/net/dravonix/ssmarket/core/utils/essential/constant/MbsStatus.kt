package net.dravonix.ssmarket.core.utils.essential.constant

import x.bbb

/**
 * The bbb strings are the serialized forms; renaming a constant does not change them.
 */
enum class MbsStatus {
    @bbb(ProtoBufTypeBuilder = "not_joined")
    NOT_JOINED,

    @bbb(ProtoBufTypeBuilder = "active")
    ACTIVE,

    @bbb(ProtoBufTypeBuilder = "inactive")
    INACTIVE,

    @bbb(ProtoBufTypeBuilder = "waiting")
    WAITING,
}
