package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model

import net.dravonix.ssmarket.R

/**
 * The string resource of the tab name of each group type. Category, Building and goods detail
 * info use the labels the screens give them; the others have labels of their own.
 */
val TabGroup.Type.nameResId: Int
    get() = when (this) {
        TabGroup.Type.GoodsInfo -> R.string.filter_tab_goods_info
        TabGroup.Type.Store -> R.string.filter_tab_store
        TabGroup.Type.Sort -> R.string.filter_tab_sort
        TabGroup.Type.StoreSort -> R.string.filter_tab_store_sort
        TabGroup.Type.Floor -> R.string.filter_tab_floor
        TabGroup.Type.Category -> R.string.loc_text_2876
        TabGroup.Type.OrderStatus -> R.string.filter_tab_order_status
        TabGroup.Type.DeliveryStatus -> R.string.filter_tab_delivery_status
        TabGroup.Type.SoPlusSort -> R.string.filter_tab_so_plus_sort
        TabGroup.Type.Period -> R.string.filter_tab_period
        TabGroup.Type.Building -> R.string.loc_text_365
        TabGroup.Type.Color -> R.string.filter_tab_color
        TabGroup.Type.Style -> R.string.filter_tab_style
        TabGroup.Type.Price -> R.string.filter_tab_price
        TabGroup.Type.MadeInCountry -> R.string.filter_tab_made_in_country
        TabGroup.Type.Size -> R.string.filter_tab_size
        TabGroup.Type.ClothesLength -> R.string.filter_tab_clothes_length
        TabGroup.Type.GoodsDetailInfo -> R.string.loc_filter_25
        TabGroup.Type.Keyword -> R.string.filter_tab_keyword
        TabGroup.Type.Country -> R.string.filter_tab_country
        TabGroup.Type.YearMonth -> R.string.filter_tab_year_month
        TabGroup.Type.RangeYearMonth -> R.string.filter_tab_range_year_month
        TabGroup.Type.RangeYearMonthDay -> R.string.filter_tab_range_year_month_day
        TabGroup.Type.SinsangCashUsageTarget -> R.string.filter_tab_sinsang_cash_usage_target
        TabGroup.Type.SinsangCashHistoryType -> R.string.filter_tab_sinsang_cash_history_type
        TabGroup.Type.Division -> R.string.filter_tab_division
        TabGroup.Type.StoreCategory -> R.string.filter_tab_store_category
        TabGroup.Type.StoreStyle -> R.string.filter_tab_store_style
        TabGroup.Type.StoreGender -> R.string.filter_tab_store_gender
        TabGroup.Type.StoreAge -> R.string.filter_tab_store_age
    }
