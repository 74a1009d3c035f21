/*
 * Carries search criteria in nullable fields named after their JSON keys. With Gson's default
 * settings, null fields are left out when serialized.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class SearchRequest(
    @SerializedName("cgIdx")        var cgIdx: Long?,
    @SerializedName("ciIdx")        var ciIdx: Long?,
    @SerializedName("cdIdx[]")      var cdIdxList: List<Long>?,
    @SerializedName("page")         var page: Int?,
    @SerializedName("searchOption") var searchOption: String?,
    @SerializedName("searchText")   var query: String?
)
