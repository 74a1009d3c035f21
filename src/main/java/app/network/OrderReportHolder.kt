package app.network

/**
 * Wrapper for the "orderReport" object; each field falls back to empty string or zero when absent.
 */
data class OrderReportHolder(
    @field:JsonName(value = "orderReport")
    var orderReport: OrderReport = OrderReport()
) {

    override fun toString(): String {
        return "dRw(orderReport=$orderReport)"
    }

    data class OrderReport(
        @field:JsonName(value = "phone")
        var phone: String = "",
        @field:JsonName(value = "ordernum")
        var ordernum: Long = 0L,
        @field:JsonName(value = "idnumber")
        var idnumber: String = ""
    ) {
        override fun toString(): String {
            return "b(phone=$phone, ordernum=$ordernum, idnumber=$idnumber)"
        }
    }
}
