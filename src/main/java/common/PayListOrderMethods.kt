package common

import app.network.OrderMethodUiModel
import app.network.PayMethodList

/** A pay list order method as the order method form reads it (its extra, sent back when saved). */
fun OrderMethodUiModel.convertToOrderMethod(): PayMethodList.PayMethod = PayMethodList.PayMethod(
    opmId = opmId,
    carryingMethod = carryingMethod.name,
    payMethod = payMethod.name,
    buyingStaffPhone = buyingStaffPhone,
    rName = recipientName,
    rPhone = recipientPhone,
    rAddr1 = addr1,
    rAddr2 = addr2,
    rZipCode = zipCode,
    depositSenderName = depositSenderName,
    isDefault = isDefault,
)
