/*
 * Holds an optional screen name, serialized under the key screenName.
 */
package app.network

data class ScreenNameHolder(@SerializedName("screenName") var screenName: String? = null) {
    override fun toString(): String = "cld(screenName=$screenName)"
}
