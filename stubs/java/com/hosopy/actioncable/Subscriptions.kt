// Stand-in for com.hosopy:actioncable-client-kotlin (see ActionCable.kt).
package com.hosopy.actioncable

import java.util.concurrent.CopyOnWriteArrayList

class Subscriptions internal constructor(private val consumer: Consumer) {
    private val list = CopyOnWriteArrayList<Subscription>()

    fun create(channel: Channel): Subscription {
        val subscription = Subscription(consumer, channel)
        list.add(subscription)
        consumer.send("subscribe", subscription)
        return subscription
    }

    fun remove(subscription: Subscription) {
        if (list.remove(subscription)) consumer.send("unsubscribe", subscription)
    }

    internal fun all(): List<Subscription> = list

    internal fun find(identifier: String?): Subscription? = list.firstOrNull { it.identifier == identifier }
}
