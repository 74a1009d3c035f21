/*
 * Maps four JSON order-status strings to constants, each keeping that string in value.
 */
package app.network

enum class OrderStatus3(val value: String) {
    @SerializedName("requested") REQUESTED("requested"),
    @SerializedName("confirmed") CONFIRMED("confirmed"),
    @SerializedName("enrolled") ENROLLED("enrolled"),
    @SerializedName("canceled") CANCELED("canceled")
}
