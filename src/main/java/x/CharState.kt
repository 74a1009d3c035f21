package x

/**
 * The state of one run of a string decoder: the index of the character being read, and the key
 * and seed the run was started with.
 */
class CharState {
    var index: Int = 0
    var key: Int = 0
    var seed: Int = 0
    var offset: Int = 0
}
