package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/**
 * The 신상캐시 balance after a charge, transfer or refund: the cash now held and the refundable
 * part of it, the point balance, and the charged account's balance.
 */
class CashUpdate(
    @SerializedName("data") var data: Data = Data(),
    @SerializedName("balance") var balance: Balance = Balance(),
    @SerializedName("point") var point: Point = Point(),
) : ApiResponse2() {

    class Data(
        @SerializedName("balance") var balance: Long = 0L,
    )

    class Balance(
        @SerializedName("nowCash") var nowCash: Long = 0L,
        @SerializedName("refundableCash") var refundableCash: Long = 0L,
    )

    class Point(
        @SerializedName("amount") var amount: Long = 0L,
        @SerializedName("balance") var balance: Long = 0L,
    )
}
