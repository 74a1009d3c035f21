/*
 * Request body that sends a list of ids under "ogiIds".
 */
package app.network

import com.google.gson.annotations.SerializedName

data class OgiIdRequest(@SerializedName("ogiIds") val ogiIds: List<Long>)
