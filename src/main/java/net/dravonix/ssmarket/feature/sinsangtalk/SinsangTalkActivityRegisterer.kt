/*
 * Registers the talk feature's screens for navigation by pairing a name string with the activity
 * or route class to use for it. The base ActivityRegisterer asks for these entries through the
 * single override, and this file adds nothing else. Nine entries cover chat, chat text view, the
 * frequently used message manager, search results and detail, the order lists with a store, and
 * sent images.
 */
package net.dravonix.ssmarket.feature.sinsangtalk

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatTextViewActivity
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.ChatFrequentlyUsedMessageManagerActivity

import app.network.ActivityRegistryEntry
import app.network.DomeSinsangTalkOrderListWithSomeStoreActivity
import app.network.DomeSinsangTalkSearchResultActivity
import app.network.OrderListWithStoreRoute
import app.network.SentImageActivity
import app.network.SinsangTalkSearchResultActivity
import app.network.SinsangTalkSearchResultDetailActivity

/**
 * Has no state of its own, so any instance returns the same entries.
 */
class SinsangTalkActivityRegisterer : ActivityRegisterer() {
    /**
     * The expression body calls listOf on each call, so every call returns a new list. In each
     * entry the string comes first and the class second. The strings are matched as written and
     * need not name the class they map to. The name ending in SomeSinsangTalkSearchResultActivity
     * maps to SinsangTalkSearchResultActivity. The name ending in
     * SomeSinsangTalkOrderListWithDomeStoreActivity maps to OrderListWithStoreRoute. Changing a
     * string changes which name resolves to that class.
     */
    override fun getActivityRegistryEntries() = listOf(
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity",
            ChatActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatTextViewActivity",
            ChatTextViewActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.ChatFrequentlyUsedMessageManagerActivity",
            ChatFrequentlyUsedMessageManagerActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.SomeSinsangTalkSearchResultActivity",
            SinsangTalkSearchResultActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreActivity",
            DomeSinsangTalkOrderListWithSomeStoreActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some.SomeSinsangTalkOrderListWithDomeStoreActivity",
            OrderListWithStoreRoute::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.resultdetail.SomeSinsangTalkSearchResultDetailActivity",
            SinsangTalkSearchResultDetailActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.DomeSinsangTalkSearchResultActivity",
            DomeSinsangTalkSearchResultActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.sentimage.SinsangTalkSentImageActivity",
            SentImageActivity::class.java
        )
    )
}
