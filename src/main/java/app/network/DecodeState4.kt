package app.network

/** A hidden-string decoder's working state under the name its callers use: see [DecodeState]. */
class DecodeState4 : DecodeState() {
    @JvmField var BuiltInFictitiousFunctionClassFactory = 0
    @JvmField var updateDrmInitData = '\u0000'
    @JvmField var isValidPerfMetric = '\u0000'
    @JvmField var Ed25519KeyFormat = 0
    @JvmField var ProtoBufTypeBuilder = 0
    @JvmField var UserApiClientshippingAddresses1 = 0
    @JvmField var accessgetALLcp = 0
    @JvmField var shiftValue = 0
    @JvmField var output = 0
}
