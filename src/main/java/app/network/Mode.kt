package app.network

/**
 * The first choice of the local sign-up's step 1 (JoinStep1ViewModel's mode; the screen's second
 * field). Callers name no value but EMPTY, the unchosen state;
 * [str] is the value a join request sends for it.
 */
enum class Mode(val str: String) {
    EMPTY(""),
}
