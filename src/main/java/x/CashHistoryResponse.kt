package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/**
 * One page of the 신상캐시 history as the dome screens read it: the summary of the period, the
 * balance after the last update, and the point totals shown at the top of the list.
 */
class CashHistoryResponse(
    @SerializedName("data") var data: Data = Data(),
    @SerializedName("update") var update: Update = Update(),
) : ApiResponse2() {

    class Data(
        @SerializedName("summary") var summary: Summary = Summary(),
        @SerializedName("pointInfo") var pointInfo: PointInfo = PointInfo(),
    )

    class Summary(
        @SerializedName("amount") var amount: Long = 0L,
        @SerializedName("totalAmount") var totalAmount: Long = 0L,
    )

    class Update(
        @SerializedName("balance") var balance: Balance = Balance(),
    )

    class Balance(
        @SerializedName("nowCash") var nowCash: Long = 0L,
        @SerializedName("refundableCash") var refundableCash: Long = 0L,
    )

    class PointInfo(
        @SerializedName("usablePoint") var usablePoint: Long = 0L,
        @SerializedName("savedPoint") var savedPoint: Long = 0L,
        @SerializedName("expiredPoint") var expiredPoint: Long = 0L,
    )
}
