package app.network

import java.util.ArrayList
import app.network.bAp

data class AuthRequest(

    @field:bAp(asInterface = "oauthToken")
    var oauthToken: String = "",

    @field:bAp(asInterface = "accessToken")
    var accessToken: String = "",

    @field:bAp(asInterface = "userid")
    var userid: String = "",

    @field:bAp(asInterface = "uuid")
    var uuid: String = "",

    @field:bAp(asInterface = "options")
    var options: ArrayList<Long> = arrayListOf()
)
