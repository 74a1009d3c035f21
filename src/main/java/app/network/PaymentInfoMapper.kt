/*
 * Builds and refreshes the PlaybackState that describes a return or exchange claim. map creates a
 * state from an order list item. update builds a new state from an existing one plus a claim
 * detail response: it keeps the claim type, id, time, amount and fee fields from the old state and
 * takes the status, title, flags, total and order number from the response. Each function returns
 * a newly constructed PlaybackState.
 */
package app.network

object PaymentInfoMapper {

    /**
     * Each getter goes into the constructor argument on the same row, and the pairing follows the
     * getter, not the field name: returnTime takes amount() and returnRefundExchangeFee takes
     * createdAt(). Claim type and status are turned into enum values through their fromCode
     * lookups.
     */
    fun map(data: OrderList8.OrderItem): PlaybackState {
        val claimType = ClaimType.fromCode(data.claimType())
        val returnId = data.orderId()
        val returnTime = data.amount()
        val returnRefundAmount = data.fee()
        val returnStatus = ReturnStatus.fromCode(data.statusCode())
        val order = data.title()
        val returnFee = data.subtitle()
        val returnFeeRefund = data.memo()
        val returnExpense = data.reference()
        val returnRefundExpense = data.extra()
        val returnRefundExchangeFee = data.createdAt()
        val completeReturnTime = data.updatedAt()
        val extraRefundProducedSalt = data.flagA()
        val extraRefundSalt = data.flagB()
        val refundType = data.flagC()
        val refundTypeName = data.total()

        // orderNumber is the creation time formatted as yyyyMMdd followed directly by the order
        // id, so an id of 57 gives eight date digits and then 57.
        return PlaybackState(
            claimType = claimType,
            returnId = returnId,
            returnTime = returnTime,
            returnRefundAmount = returnRefundAmount,
            returnStatus = returnStatus,
            order = order,
            returnFee = returnFee,
            returnFeeRefund = returnFeeRefund,
            returnExpense = returnExpense,
            returnRefundExpense = returnRefundExpense,
            returnRefundExchangeFee = returnRefundExchangeFee,
            completeReturnTime = completeReturnTime,
            extraRefundProducedSalt = extraRefundProducedSalt,
            extraRefundSalt = extraRefundSalt,
            refundType = refundType,
            refundTypeName = refundTypeName,
            orderNumber = "${DateFormatKt.format(data.createdAt(), "yyyyMMdd")}${data.orderId()}"
        )
    }

    /**
     * The values taken from next are the status, order title, the three flags, refundTypeName and
     * orderNumber; every other field is copied unchanged from data.
     */
    fun update(next: ReturnResponse.ReturnDetail, data: PlaybackState): PlaybackState {
        val claimType = data.claimType
        val returnId = data.returnId
        val returnTime = data.returnTime
        val returnRefundAmount = data.returnRefundAmount
        val returnStatus = ReturnStatus.fromCode(next.statusCode())
        val order = next.title()
        val returnFee = data.returnFee
        val returnFeeRefund = data.returnFeeRefund
        val returnExpense = data.returnExpense
        val returnRefundExpense = data.returnRefundExpense
        val returnRefundExchangeFee = data.returnRefundExchangeFee
        val completeReturnTime = data.completeReturnTime
        val extraRefundProducedSalt = next.flags().flagA()
        val extraRefundSalt = next.flags().flagB()
        val refundType = next.flags().flagC()
        val refundTypeName = next.total()
        // Unlike map, this does not rebuild orderNumber from the date and id; it takes the text of
        // the response label, so after an update it follows the response.
        val orderNumber = next.label().text()

        return PlaybackState(
            claimType = claimType,
            returnId = returnId,
            returnTime = returnTime,
            returnRefundAmount = returnRefundAmount,
            returnStatus = returnStatus,
            order = order,
            returnFee = returnFee,
            returnFeeRefund = returnFeeRefund,
            returnExpense = returnExpense,
            returnRefundExpense = returnRefundExpense,
            returnRefundExchangeFee = returnRefundExchangeFee,
            completeReturnTime = completeReturnTime,
            extraRefundProducedSalt = extraRefundProducedSalt,
            extraRefundSalt = extraRefundSalt,
            refundType = refundType,
            refundTypeName = refundTypeName,
            orderNumber = orderNumber
        )
    }
}
