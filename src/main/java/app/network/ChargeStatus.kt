/*
 * The states a charge can be in; NONE is ChargeInfo's default status.
 */
package app.network

enum class ChargeStatus {
    WAIT,
    PAID,
    CANCELLED,
    NONE
}
