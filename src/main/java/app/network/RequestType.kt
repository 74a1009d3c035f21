/*
 * Two request kinds, each serialized under the name in its annotation.
 */
package app.network

enum class RequestType {

    @SerializedName(value =  "Confirm") CONFIRM,
    @SerializedName(value =  "Request") REQUEST
}
