/*
 * Copies an inquiry request and sets its first two properties from the message and from bMq.read
 * of the recipients.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import x.InquiryRequest
import x.bMq

internal class InquiryRequestBuilder : suspend (InquiryRequest, List<Any>, String?) -> InquiryRequest {
    /**
     * A null message is stored as empty text.
     */
    override suspend fun invoke(
        request: InquiryRequest,
        recipients: List<Any>,
        message: String?,
    ): InquiryRequest = request.copy(
        message.orEmpty(),
        bMq.read(recipients),
    )
}
