package app.network

/**
 * Each field is serialized under the key given in its JsonKey annotation. Omitted strings default
 * to empty and numbers to zero rather than null, so only imageUrls can be null; callers must set
 * ogiId and quantity explicitly, since zero is a valid-looking value.
 */
data class RequestBody3(
    @JsonKey(name = "returnType")     val returnType: String = "",
    @JsonKey(name = "ogiId")          val ogiId: Long = 0,
    @JsonKey(name = "quantity")       val quantity: Int = 0,
    @JsonKey(name = "reasonType")     val reasonType: String = "",
    @JsonKey(name = "reason")         val reason: String = "",
    @JsonKey(name = "receiverName")   val receiverName: String = "",
    @JsonKey(name = "receiverPhone")  val receiverPhone: String = "",
    @JsonKey(name = "receiverZipcode")val receiverZipcode: String = "",
    @JsonKey(name = "receiverAddr1")  val receiverAddr1: String = "",
    @JsonKey(name = "receiverAddr2")  val receiverAddr2: String = "",
    @JsonKey(name = "receiverMemo")   val receiverMemo: String = "",
    @JsonKey(name = "returnName")     val returnName: String = "",
    @JsonKey(name = "returnPhone")    val returnPhone: String = "",
    @JsonKey(name = "returnZipcode")  val returnZipcode: String = "",
    @JsonKey(name = "returnAddr1")    val returnAddr1: String = "",
    @JsonKey(name = "returnAddr2")    val returnAddr2: String = "",
    @JsonKey(name = "returnMemo")     val returnMemo: String = "",
    @JsonKey(name = "imageUrls")      val imageUrls: List<String>? = null,
)
