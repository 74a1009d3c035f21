package app.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The trend groups of a category (TrendRepository.load); the first one's brands are loaded. */
class ListScreen(@SerializedName("items") val items: List<Group> = emptyList()) : ApiResponse2() {
    data class Group(
        @SerializedName("code") val code: String = "",
        @SerializedName("name") val name: String = "",
    ) : Serializable

    companion object {
        @JvmStatic
        fun empty(): ListScreen = ListScreen()
    }
}
