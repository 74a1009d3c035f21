package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The 신상페이 user and the pay methods (registered accounts) it holds, as the pay screens read
 * them. Screens pass the list between them as a Serializable extra, so the items are Serializable.
 */
class PayMethodResponse(
    @SerializedName("user") var user: User = User(),
    @SerializedName("payMethods") var payMethods: ArrayList<PayMethod> = ArrayList(),
) : ApiResponse2() {

    /** The same list, under the name the dome main screen reads. */
    val methods: List<PayMethod> get() = payMethods

    class User(
        @SerializedName("userId") var userId: String = "",
    ) : Serializable

    class PayMethod(
        @SerializedName("id") var id: Long = 0L,
        @SerializedName("code") var code: String = "",
        @SerializedName("name") var name: String = "",
        @SerializedName("title") var title: String = "",
        @SerializedName("alias") var alias: String = "",
        @SerializedName("bankAccount") var bankAccount: String = "",
        @SerializedName("color") var color: String = "",
        @SerializedName("imageUrl") var imageUrl: String = "",
    ) : Serializable
}
