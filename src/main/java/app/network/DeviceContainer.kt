/*
 * Holds device details that serialize as a JSON object with one "device" key, each field named by
 * its SerializedName value. Both classes hide their full constructors, so instances start from the
 * no-argument constructors and callers fill in the var fields afterwards.
 */
package app.network

data class DeviceContainer private constructor(
    @SerializedName("device")
    var device: DeviceInfo
) {
    constructor() : this(DeviceInfo())

    override fun toString(): String = "cpz(read=$device)"

    data class DeviceInfo private constructor(
            @SerializedName("UUID")
            var uuid: String,
            @SerializedName("osVersion")
            var osVersion: String,
            @SerializedName("appVersion")
            var appVersion: String,
            @SerializedName("installProgramID")
            var installProgramId: String,
            @SerializedName("installByOfficialStore")
            var installByOfficialStore: Int,
            @SerializedName("isDebugMode")
            var isDebugMode: Int,
            @SerializedName("isEmulator")
            var isEmulator: Int,
            @SerializedName("modelName")
            var modelName: String
    ) {
        /**
         * Every string starts empty and the three Int flags start at -1 until set.
         */
        constructor() : this("", "", "", "", -1, -1, -1, "")

        /**
         * The labels in this output differ from the property names.
         */
        override fun toString(): String =
            "e(onTransact=$uuid, asInterface=$osVersion, read=$appVersion, asBinder=$installProgramId, " +
                "RemoteActionCompatParcelizer=$installByOfficialStore, onConnectionFailed=$isDebugMode, " +
                "write=$isEmulator, IconCompatParcelizer=$modelName)"
    }
}
