package app.network

/**
 * 전달된 메뉴에 대해 아무 동작도 하지 않는 콜백
 */
class BannerClickCallback : (MyPageMenu) -> Unit {
    /**
     * The menu is ignored; nothing happens.
     */
    override fun invoke(menu: MyPageMenu) {
    }
}
