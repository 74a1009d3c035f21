/*
 * ApiResponse2 reply whose content holds userId and joinDate; missing values stay "" and -1.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class GlobalUserResponse(
	@SerializedName("content") val content: JoinInfo = JoinInfo(),
) : ApiResponse2() {
	data class JoinInfo(
		@SerializedName("userId") val userId: String = "",
		@SerializedName("joinDate") val joinDate: Long = -1,
	)
}
