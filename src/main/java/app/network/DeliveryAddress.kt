package app.network

/**
 * Unlike Order, no property has a default, so every field must be supplied when the object is
 * built.
 */
data class DeliveryAddress(
    @ApiField("type")
    val type: String,
    @ApiField("name")
    val name: String,
    @ApiField("phone")
    val phone: String,
    @ApiField("zipcode")
    val zipcode: String,
    @ApiField("addr1")
    val addr1: String,
    @ApiField("addr2")
    val addr2: String,
    @ApiField("memo")
    val memo: String
)
