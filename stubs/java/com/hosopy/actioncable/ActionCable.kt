// Stand-in for com.hosopy:actioncable-client-kotlin, which no registry here serves: only the
// members the chat screens call. It speaks the Action Cable protocol over an OkHttp WebSocket.
package com.hosopy.actioncable

import java.net.URI

object ActionCable {
    fun createConsumer(uri: URI, options: Consumer.Options = Consumer.Options()): Consumer = Consumer(uri, options)
}
