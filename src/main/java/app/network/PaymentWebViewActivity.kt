package app.network

/**
 * 신상페이 결제수단 웹뷰 — the pay main screens' pay-method route (`SinsangPayPayMethodNavigator`).
 * It opens the page handed in `KEY_URL`, as every [CommonWebViewActivity] does; the page closes it
 * through the common `CLOSE` action.
 */
class PaymentWebViewActivity : PasswordChangeWebViewActivityBase()
