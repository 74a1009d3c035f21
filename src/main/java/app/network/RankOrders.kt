package app.network

import java.util.Comparator

class RankOrders {
    // Orders daily before other periods, then the overall category before specific ones
    class ByPeriodAndCategory<T> : Comparator<Any?> {
        /**
         * Each detail maps to a key of 10 for daily or 20 otherwise, plus 1 for overall or 2
         * otherwise. Daily overall gives 11 and weekly specific gives 22, so the period outranks
         * the category.
         */
        override fun compare(o: Any?, o1: Any?): Int = compareValues(
            ((o as Product.ProductData.RankDetail).let{
                (if(it.type == "일간") 10 else 20) + (if (it.ctgrAggr == "전체" ) 1 else 2)
            }),
            ((o1 as Product.ProductData.RankDetail).let{
                (if(it.type == "일간") 10 else 20) + (if (it.ctgrAggr == "전체" ) 1 else 2)
            }))
    }
}
