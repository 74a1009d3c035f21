package app.network

import app.network.bAp

/**
 * The private constructor leaves the no-arg constructor as the only way in from outside, always
 * starting from a default DeviceInfo.
 */
data class DeviceContainer private constructor(
    @bAp("device")
    var device: DeviceInfo
) {
    constructor() : this(DeviceInfo())

    override fun toString(): String = "cpz(read=$device)"

    /**
     * Every field is var, so callers fill the defaults in place after construction.
     */
    data class DeviceInfo private constructor(
            @bAp("UUID")
            var uuid: String,
            @bAp("osVersion")
            var osVersion: String,
            @bAp("appVersion")
            var appVersion: String,
            @bAp("installProgramID")
            var installProgramId: String,
            @bAp("installByOfficialStore")
            var installByOfficialStore: Int,
            @bAp("isDebugMode")
            var isDebugMode: Int,
            @bAp("isEmulator")
            var isEmulator: Int,
            @bAp("modelName")
            var modelName: String
    ) {
        /**
         * The three Int flags default to -1, which differs from both 0 and 1 and so marks a value
         * not yet set; the strings default to empty.
         */
        constructor() : this("", "", "", "", -1, -1, -1, "")

        /**
         * Labels in this text differ from the property names, so logs show onTransact for uuid and
         * so on.
         */
        override fun toString(): String =
            "e(onTransact=$uuid, asInterface=$osVersion, read=$appVersion, asBinder=$installProgramId, " +
                "RemoteActionCompatParcelizer=$installByOfficialStore, onConnectionFailed=$isDebugMode, " +
                "write=$isEmulator, IconCompatParcelizer=$modelName)"
    }
}
