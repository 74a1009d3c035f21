package net.dravonix.ssmarket.feature.sinsangtalk

import com.hosopy.actioncable.ActionCable
import com.hosopy.actioncable.Channel
import com.hosopy.actioncable.Consumer
import java.net.URI
import net.dravonix.ssmarket.stub.server.StandInServer

/**
 * The partner (seller01) writes [text] in room ch-1 from their own app: the same socket client, with
 * the partner's token; [waitFor] runs until [arrived] holds, then the partner's socket closes.
 */
internal fun StandInServer.partnerSpeaks(text: String, waitFor: (() -> Boolean) -> Unit, arrived: () -> Boolean) {
    val partnerToken = signIn("seller01", "seller-pass-01")!!.get("accessToken").asString
    val options = Consumer.Options().apply { connection.query = mapOf("access-token" to partnerToken, "type" to "ch-1") }
    val partner = ActionCable.createConsumer(URI(webSocketUrl()), options)
    val room = partner.subscriptions.create(Channel("ChatChannel"))
    room.onConnected = { room.perform("speak", mapOf("message" to text, "type" to "text", "id" to "seller01-1")) }
    partner.connect()
    try {
        waitFor(arrived)
    } finally {
        partner.disconnect()
    }
}
