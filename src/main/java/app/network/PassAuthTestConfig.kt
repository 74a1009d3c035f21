package app.network

/**
 * The PASS-authentication test page's settings, written from its one caller (PassAuthTestActivity's
 * defaultScreenTitle, beside its `title` "패스인증 테스트"); the text is a guess: no file gives another.
 */
object PassAuthTestConfig {
    const val defaultScreenTitle: String = "패스인증 테스트"
}

/**
 * The bridge's PASS_AUTH_RESULT message as the test page's result line (written from
 * PassAuthTestActivity.handleAction; which fields it shows is a guess).
 */
fun ResponseData.toResultText(): String = "success=$success, type=${type.orEmpty()}, value=${value.orEmpty()}"
