package x

/**
 * The working state of a hidden-string decoder run, with the fields its callers read: the cursors
 * (index, position, length, count) and the characters it reads and writes (current, previous,
 * value). The decoding itself needs the cipher tables, which the project does not hold.
 */
class DecodeState2 {
    @JvmField var index = 0
    @JvmField var position = 0
    @JvmField var length = 0
    @JvmField var count = 0
    @JvmField var current = '\u0000'
    @JvmField var previous = '\u0000'
    @JvmField var value = '\u0000'
    @JvmField var BuiltInFictitiousFunctionClassFactory = 0
    @JvmField var updateDrmInitData = 0
}
