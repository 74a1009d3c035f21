/*
 * Picks which of the two KakaoTalk channels KakaoUtil opens.
 */
package net.dravonix.ssmarket.core.kakao

enum class KakaoTalkChannelType {
    Wholesale,  // 도매몰
    Retail      // 소매몰
}
