package app.network

/**
 * Each field is serialized under the key given in its SerializedName annotation. Omitted strings default
 * to empty and numbers to zero rather than null, so only imageUrls can be null; callers must set
 * ogiId and quantity explicitly, since zero is a valid-looking value.
 */
data class RequestBody3(
    @SerializedName(value = "returnType")     val returnType: String = "",
    @SerializedName(value = "ogiId")          val ogiId: Long = 0,
    @SerializedName(value = "quantity")       val quantity: Int = 0,
    @SerializedName(value = "reasonType")     val reasonType: String = "",
    @SerializedName(value = "reason")         val reason: String = "",
    @SerializedName(value = "receiverName")   val receiverName: String = "",
    @SerializedName(value = "receiverPhone")  val receiverPhone: String = "",
    @SerializedName(value = "receiverZipcode")val receiverZipcode: String = "",
    @SerializedName(value = "receiverAddr1")  val receiverAddr1: String = "",
    @SerializedName(value = "receiverAddr2")  val receiverAddr2: String = "",
    @SerializedName(value = "receiverMemo")   val receiverMemo: String = "",
    @SerializedName(value = "returnName")     val returnName: String = "",
    @SerializedName(value = "returnPhone")    val returnPhone: String = "",
    @SerializedName(value = "returnZipcode")  val returnZipcode: String = "",
    @SerializedName(value = "returnAddr1")    val returnAddr1: String = "",
    @SerializedName(value = "returnAddr2")    val returnAddr2: String = "",
    @SerializedName(value = "returnMemo")     val returnMemo: String = "",
    @SerializedName(value = "imageUrls")      val imageUrls: List<String>? = null,
)
