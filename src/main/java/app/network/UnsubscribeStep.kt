/*
 * Two ordered unsubscribe stages; REQUEST comes before CONFIRM in ordinal.
 */
package app.network

enum class UnsubscribeStep {
    REQUEST,
    CONFIRM
}
