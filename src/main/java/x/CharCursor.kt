package x

/**
 * The position a hidden-string decoder walks its char pairs with; the reflectively resolved step
 * method advances it (callers read [index], KSAdAction reads the same value as [position]).
 */
class CharCursor {
    @JvmField
    var index: Int = 0

    /** The char at [index] and the rotation applied after the walk (ProbeChecker's decoder). */
    @JvmField
    var current: Char = '\u0000'

    @JvmField
    var shift: Int = 0

    /** The char the walk hands on (GlobalSetting's mapper decoder). */
    @JvmField
    var value: Char = '\u0000'

    var position: Int
        get() = index
        set(value) {
            index = value
        }
}
