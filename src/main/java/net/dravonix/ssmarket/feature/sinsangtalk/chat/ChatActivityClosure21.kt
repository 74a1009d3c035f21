/*
 * Supplies the host's default view-model creation extras, reading them afresh on every invocation
 * rather than once.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import common.ActivityHost
import common.CreationExtras

class ChatActivityClosure21(private val host: ActivityHost) : () -> CreationExtras {
    override fun invoke(): CreationExtras = host.defaultViewModelCreationExtras
}
