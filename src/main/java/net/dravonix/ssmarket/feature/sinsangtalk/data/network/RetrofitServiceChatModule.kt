/*
 * Supplies a ChannelMessageApi binding by having the given ServiceBinder produce an implementation
 * of that interface through asInterface.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.data.network

import app.network.ChannelMessageApi
import network.ProvidedBinding
import app.network.ServiceBinder

object RetrofitServiceChatModule {
    @ProvidedBinding
    fun bindChatApiService(serviceBinder: ServiceBinder): ChannelMessageApi {
        return serviceBinder.asInterface(ChannelMessageApi::class.java)
    }
}
