package app.network

/**
 * 신상페이 소개 웹뷰 — the pay main screens' and the banners' intro route
 * (`SinsangPayIntroNavigator`, `LinkRouter`). It opens the page handed in `KEY_URL`, as every
 * [CommonWebViewActivity] does; the page closes it through the common `CLOSE` action.
 */
class SinsangPayIntroActivity : ContextAwareBaseActivity()
