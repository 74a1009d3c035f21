package app.network

import com.google.gson.annotations.SerializedName

// [ProductList2.Product]를 담는 API 응답
data class SettingsResult(
    @SerializedName("content") val content: ProductList2.Product = ProductList2.Product()
) : ApiResponse2()
