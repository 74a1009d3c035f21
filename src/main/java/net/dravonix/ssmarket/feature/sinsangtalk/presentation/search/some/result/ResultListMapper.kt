package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result

import app.network.ChannelList
import app.network.ChatItemData

class ResultListMapper(
    private val viewModel: SomeSinsangTalkSearchResultViewModel
) : suspend (ChannelList) -> Unit {

    /**
     * Builds a fresh list per response, so an empty channelList still publishes an empty list and
     * replaces whatever items were shown before.
     */
    override suspend fun invoke(response: ChannelList) {
        val list = ArrayList<ChatItemData>()
        response.channelList.forEach { channel ->

            val id = channel.id
            val name = channel.name
            val productName = channel.productName
            val isPremiumOrTrial = channel.status.isPremiumOrTrial()
            val productPrice = channel.productPrice
            val resultImage = channel.resultImage
            val cardInfoText = channel.cardInfoText
            val salesStatus = channel.salesStatus
            val lastMessage = channel.name

            list.add(
                ChatItemData(
                    id,
                    name,
                    productName,
                    isPremiumOrTrial,
                    productPrice,
                    resultImage,
                    cardInfoText,
                    salesStatus,
                    lastMessage
                )
            )
        }

        // Both LiveData values are overwritten on every response; totalCount comes from meta and
        // is assigned before chatItems.
        viewModel.totalCount.value = response.meta.totalCount
        viewModel.chatItems.value = list
    }
}
