/*
 * Turns a ProductDetail and a few flags from the caller into one ViewState for the goods detail
 * screen. Most fields are copied straight from product getters. A few fields combine product data
 * with global AppState membership checks, and the progress text is formatted from the start and
 * end times. The object holds no state, so AppState is read again on each call.
 */
package app.network

internal object GoodsDetailStateFactory {
    /**
     * goodsId is stored as productId exactly as given rather than read from the product, and
     * showBadge is passed through unchanged.
     */
    fun createViewState(
        product: ProductDetail,
        goodsId: Long,
        showBadge: Boolean,
        showCannotPurchase: Boolean,
        isBlindProduct: Boolean,
    ): ViewState {
        val title = product.title()
        val itemList = ListConverter.convert(product.itemList())
        // True only when every condition holds: a blind product that is not restricted and is sold
        // out, seen by a member who is not blocked; for example, a sold-out blind product seen by
        // a non-member gives false.
        val showSoldOutNotice = isBlindProduct &&
            product.isRestricted().not() &&
            product.isSoldOut() &&
            AppState.isMember() &&
            AppState.isBlocked().not()
        val startTime = product.startTime()
        val hasCoupon = product.hasCoupon()
        val endTime = product.endTime()
        // Appends a percent sign to whatever CommonUtils.percent returns for the start and end
        // times, so a result of 40 becomes the text "40%".
        val percent = "${CommonUtils.percent(product.startTime(), product.endTime())}%"
        val isLoading = product.isActive()
        val showLiveBadge = product.createdAt()
        val isEnabled = product.isVisible()
        val showRecoverButton = product.labelText()
        val hasMargin = product.subText()
        val visibleMessage = product.description()
        val isRegularProduct = product.imageUrl()
        val isSelected = product.info().isPremiumOrTrial()
        val showSoldOutTag = product.isSoldOut()
        val showHiddenTag = product.isHidden()
        // False for deleted products, and otherwise false while the membership status is still
        // WAITING.
        val isGoldProduct = !product.isDeleted() && AppState.membershipStatus() != MembershipStatus.WAITING
        val productPrice = product.price()
        val originalPrice = product.originalPrice()
        val discountPrice = product.discountPrice()
        val deliveryDate = product.deliveryDate()
        val discountRate = product.stock()
        val minimumAge = product.selectedState()
        val selectionMessage = product.text()
        val bottomButtonState = product.back()
        val extraText = product.extraText()
        return ViewState(
            productName = title,
            editableFlag = itemList,
            isAdult = showSoldOutNotice,
            isMultiSelectEnabled = startTime,
            isSelectable = hasCoupon,
            isAvailable = endTime,
            summaryText = percent,
            isLoading = isLoading,
            showLiveBadge = showLiveBadge,
            isEnabled = isEnabled,
            showRecoverButton = showRecoverButton,
            hasMargin = hasMargin,
            visibleMessage = visibleMessage,
            isRegularProduct = isRegularProduct,
            isSelected = isSelected,
            showSoldOutTag = showSoldOutTag,
            showHiddenTag = showHiddenTag,
            isGoldProduct = isGoldProduct,
            productPrice = productPrice,
            originalPrice = originalPrice,
            discountPrice = discountPrice,
            deliveryDate = deliveryDate,
            productId = goodsId,
            discountRate = discountRate,
            minimumAge = minimumAge,
            selectionMessage = selectionMessage,
            bottomButtonState = bottomButtonState,
            showBadge = showBadge,
            extraText = extraText,
        )
    }
}
