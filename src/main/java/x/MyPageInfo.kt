package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/**
 * The member's my-page profile, as the refund screen reads it: an empty profile name means the
 * profile is not filled in yet.
 */
class MyPageInfo(
    @SerializedName("profile") var profile: Profile = Profile(),
) : ApiResponse2() {

    class Profile(
        @SerializedName("name") var name: String = "",
    )
}
