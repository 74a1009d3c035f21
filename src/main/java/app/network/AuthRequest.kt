/*
 * Carries the tokens, user id, uuid and long option list of an auth call, each field bound to its
 * JSON key.
 */
package app.network

import java.util.ArrayList

data class AuthRequest(

    @field:SerializedName("oauthToken")
    var oauthToken: String = "",

    @field:SerializedName("accessToken")
    var accessToken: String = "",

    @field:SerializedName("userid")
    var userid: String = "",

    @field:SerializedName("uuid")
    var uuid: String = "",

    @field:SerializedName("options")
    var options: ArrayList<Long> = arrayListOf()
)
