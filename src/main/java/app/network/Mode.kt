package app.network

/**
 * The first choice of the local sign-up's step 1 (JoinStep1ViewModel's mode; the screen's second
 * field). Callers name no value but EMPTY, the unchosen state.
 */
enum class Mode {
    EMPTY,
}
