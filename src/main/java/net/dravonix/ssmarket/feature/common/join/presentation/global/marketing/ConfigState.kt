package net.dravonix.ssmarket.feature.common.join.presentation.global.marketing

import java.io.Serializable

/**
 * What the global sign-up's earlier step hands to the marketing-consent step (GlobalJoinMarketingActivity.start):
 * the key of the join under way and the channel the member joins through.
 */
data class ConfigState(
    val joinKey: String = "",
    val joinChannel: JoinChannel = JoinChannel(),
) : Serializable

/** The channel a global join comes through; [code] is what the join request and the logs carry. */
data class JoinChannel(val code: String = "") : Serializable
