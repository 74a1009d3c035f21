package x

/** The ways the sign-in screen offers to reach customer service. */
enum class ContactOption { KAKAO, CHANNEL_TALK, WECHAT, EMAIL }
