package app.network

/**
 * Each field is serialized under the key given in its JsonKey annotation. Omitted strings default
 * to empty and numbers to zero rather than null, so only imageUrls can be null; callers must set
 * ogiId and quantity explicitly, since zero is a valid-looking value.
 */
data class RequestBody3(
    @JsonKey(value = "returnType")     val returnType: String = "",
    @JsonKey(value = "ogiId")          val ogiId: Long = 0,
    @JsonKey(value = "quantity")       val quantity: Int = 0,
    @JsonKey(value = "reasonType")     val reasonType: String = "",
    @JsonKey(value = "reason")         val reason: String = "",
    @JsonKey(value = "receiverName")   val receiverName: String = "",
    @JsonKey(value = "receiverPhone")  val receiverPhone: String = "",
    @JsonKey(value = "receiverZipcode")val receiverZipcode: String = "",
    @JsonKey(value = "receiverAddr1")  val receiverAddr1: String = "",
    @JsonKey(value = "receiverAddr2")  val receiverAddr2: String = "",
    @JsonKey(value = "receiverMemo")   val receiverMemo: String = "",
    @JsonKey(value = "returnName")     val returnName: String = "",
    @JsonKey(value = "returnPhone")    val returnPhone: String = "",
    @JsonKey(value = "returnZipcode")  val returnZipcode: String = "",
    @JsonKey(value = "returnAddr1")    val returnAddr1: String = "",
    @JsonKey(value = "returnAddr2")    val returnAddr2: String = "",
    @JsonKey(value = "returnMemo")     val returnMemo: String = "",
    @JsonKey(value = "imageUrls")      val imageUrls: List<String>? = null,
)
