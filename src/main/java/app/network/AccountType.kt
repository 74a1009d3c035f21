package app.network

/**
 * The account type chosen in the local sign-up's step 1 (JoinStep1ViewModel's account type; the
 * screen's third field). Callers name EMPTY (unchosen) and CORPORATE (the ID-file step checks it).
 */
enum class AccountType {
    EMPTY,
    CORPORATE,
}
