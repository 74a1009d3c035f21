package app.network

import java.util.ArrayList
import app.network.bAp

data class AuthRequest(

    @field:bAp("oauthToken")
    var oauthToken: String = "",

    @field:bAp("accessToken")
    var accessToken: String = "",

    @field:bAp("userid")
    var userid: String = "",

    @field:bAp("uuid")
    var uuid: String = "",

    @field:bAp("options")
    var options: ArrayList<Long> = arrayListOf()
)
