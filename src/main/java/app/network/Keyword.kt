package app.network

import com.google.gson.annotations.SerializedName

/** One keyword of the premium seller home (allKeywords, selectedKeywords). */
data class Keyword(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("name")
    val name: String = "",
)
