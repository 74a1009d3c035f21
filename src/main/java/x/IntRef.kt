package x

/** A mutable int that loops and their helpers share by reference. */
class IntRef {
    @JvmField var value: Int = 0
}
