/*
 * Describes the Gson shape of a paged order response: a Paging block plus a list of OrderItem,
 * each field bound to its JSON key by SerializedName. Every parameter has a default, so Kotlin
 * generates a no-argument constructor, and keys missing from the JSON keep these defaults.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class OrderPage(
		@SerializedName("content")		val content			: Paging = Paging(),
		@SerializedName("items")		val items			: List<OrderItem> = listOf()
) : ApiResponse2() {

	/**
	 * Holds only the isPreviousOrder flag, which reads false when the key is absent.
	 */
	data class Paging(
			@SerializedName("isPreviousOrder")	val isPreviousOrder		: Boolean = false
	)

	/**
	 * When the JSON omits them, currency falls back to KRW, totalPrice to 0.0 and imageUrls to an
	 * empty list.
	 */
	data class OrderItem(
			@SerializedName("version")			val version				: Long = 0,
			@SerializedName("newVersion")		val newVersion			: String = "",
			@SerializedName("orderDate")		val orderDate			: Long = 0,
			@SerializedName("osId")				val osId				: Long = 0,
			@SerializedName("orderNo")			val orderNo				: String = "",
			@SerializedName("payMethod")		val payMethod			: String = "",
			@SerializedName("orderStatus")		val orderStatus		: String = "",
			@SerializedName("currency")			val currency			: Currency = Currency.KRW,
			@SerializedName("totalPrice")		val totalPrice			: Double = 0.0,
			@SerializedName("totalOption")		val totalOption		: Long = 0,
			@SerializedName("imageUrls")		val imageUrls			: List<String> = listOf()
	)

}
