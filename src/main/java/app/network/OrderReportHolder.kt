/*
 * Models a payload that holds phone, order number and id number under an orderReport key, named by
 * SerializedName on the fields; every property defaults to an empty string or zero.
 */
package app.network

data class OrderReportHolder(
    @field:SerializedName(value = "orderReport")
    var orderReport: OrderReport = OrderReport()
) {

    override fun toString(): String {
        return "dRw(orderReport=$orderReport)"
    }

    data class OrderReport(
        @field:SerializedName(value = "phone")
        var phone: String = "",
        @field:SerializedName(value = "ordernum")
        var ordernum: Long = 0L,
        @field:SerializedName(value = "idnumber")
        var idnumber: String = ""
    ) {
        override fun toString(): String {
            return "b(phone=$phone, ordernum=$ordernum, idnumber=$idnumber)"
        }
    }
}
