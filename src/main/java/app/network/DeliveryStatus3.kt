/*
 * Lists the delivery states a value can hold, with NONE as its own case.
 */
package app.network

enum class DeliveryStatus3 {
    LEAVED,
    INACTIVE,
    OVERSEAS_DELIVERY_UNAVAILABLE,
    NONE;
}
