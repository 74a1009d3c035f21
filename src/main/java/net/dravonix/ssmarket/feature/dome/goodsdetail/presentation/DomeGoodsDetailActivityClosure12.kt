package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import x.DomeGoodsDetailResponse

class DomeGoodsDetailActivityClosure12<T> : Comparator<T> {
    // Daily items come first, and within each period the "전체" scope comes first
    override fun compare(a: T, b: T): Int {
        // Both casts throw ClassCastException if the comparator is used on a list of anything
        // other than DetailInfo.
        val oveA = (a as DomeGoodsDetailResponse.Data.DetailInfo)
        val oveB = (b as DomeGoodsDetailResponse.Data.DetailInfo)
        // Keys are 11 for daily and 전체, 12 for daily and other, 21 for other period and 전체, 22
        // otherwise; the period weight of 10 always outranks scope.
        return compareValues(
            (if (oveA.period == "일간") 10 else 20) +
                    (if (oveA.scope == "전체") 1 else 2),
            (if (oveB.period == "일간") 10 else 20) +
                    (if (oveB.scope == "전체") 1 else 2)
        )
    }
}
