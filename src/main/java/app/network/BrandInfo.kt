package app.network

/**
 * The buyer category's top-ad answer that ShopApi.brandInfo(brandIdx) wraps (read by the category
 * screen's top-ad row, SomeCategoryTopAdViewHolder, which is not in the build yet; its items and
 * their goods are written with it).
 */
open class BrandInfo : ApiResponse2()
