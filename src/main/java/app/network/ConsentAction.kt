/*
 * Three consent actions, each serialized under the name in its annotation.
 */
package app.network

enum class ConsentAction {

    @SerializedName(value =  "Confirm") CONFIRM,
    @SerializedName(value =  "Denial") DENIAL,
    @SerializedName(value =  "Stop") STOP
}
