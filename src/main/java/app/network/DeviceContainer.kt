package app.network

import app.network.bAp

/**
 * The private constructor leaves the no-arg constructor as the only way in from outside, always
 * starting from a default DeviceInfo.
 */
data class DeviceContainer private constructor(
    @bAp(asInterface = "device")
    var device: DeviceInfo
) {
    constructor() : this(DeviceInfo())

    override fun toString(): String = "cpz(read=$device)"

    /**
     * Every field is var, so callers fill the defaults in place after construction.
     */
    data class DeviceInfo private constructor(
            @bAp(asInterface = "UUID")
            var uuid: String,
            @bAp(asInterface = "osVersion")
            var osVersion: String,
            @bAp(asInterface = "appVersion")
            var appVersion: String,
            @bAp(asInterface = "installProgramID")
            var installProgramId: String,
            @bAp(asInterface = "installByOfficialStore")
            var installByOfficialStore: Int,
            @bAp(asInterface = "isDebugMode")
            var isDebugMode: Int,
            @bAp(asInterface = "isEmulator")
            var isEmulator: Int,
            @bAp(asInterface = "modelName")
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
