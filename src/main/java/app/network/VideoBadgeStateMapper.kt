/*
 * Builds a TaskState from a product detail, mostly through its accessors and video data. The
 * preview flag swaps in a fixed view count and hides AI detection. Several fields, such as the
 * membership requirement and low cost, are constants, and successText is set only when a thumbnail
 * URL is non-empty.
 */
package app.network

// Task state
fun toTaskState(
    productDetail: ProductWrapper.ProductDetail,
    isPreview: Boolean,
): TaskState =
    TaskState(
        productId = productDetail.productId(),
        // Previews use a fixed view count
        viewCount = if(isPreview) 9164L else productDetail.duration(),
        remainingMinutes = productDetail.expiresAt(),
        badgeTags = productDetail.badgeTags(),
        secondaryBadges = productDetail.secondaryBadges(),
        isSubscriptionProduct = productDetail.isOnSale(),
        isMembershipRequired = true,
        requiredMembershipName = productDetail.subtitle,
        membershipUrl = productDetail.detailUrl(),
        viewCountMax = false,
        status = when(productDetail.cutStatus()){
            // Each cut status maps to the TaskStatus of the same name; this when is an expression
            // without else, so it must cover every case, and a new cut status fails compilation
            // until mapped.
            ProductWrapper.DetailCutStatus.ACTIVE -> TaskStatus.ACTIVE
            ProductWrapper.DetailCutStatus.EXPIRED -> TaskStatus.EXPIRED
            ProductWrapper.DetailCutStatus.INACTIVE -> TaskStatus.INACTIVE
            ProductWrapper.DetailCutStatus.NONE -> TaskStatus.NONE
        },
        planType = productDetail.planType(),
        primaryBadges = productDetail.primaryBadges(),
        hasDisplayAiDetection = if(isPreview) false else productDetail.isImageSearchable(),
        hasDisplayDiscount = productDetail.isDiscounted(),
        videoLength = productDetail.video().videoLength(),
        rating = productDetail.video().metaData()?.rating() ?: 0.0,
        videoUrl = productDetail.video().videoUrl(),
        thumbnailUrl = productDetail.video().thumbnailUrl(),
        hasLowCost = true,
        successText = if(productDetail.video().thumbnailUrl().isNotEmpty()) "completed" else "",
        areaLabel = "",
        depositDeficient = false,
    )
