package net.dravonix.ssmarket.feature.sinsangtalk.chat

import x.ChatMessage
import x.bbs

/**
 * Declares Subscriber as a subclass of bbs typed to ChatMessage, adding no members of its own.
 */
class Subscriber : bbs<ChatMessage>()
