/*
 * Declares the sales queries a data source must serve, each returning a Flow of ResultWrapper
 * around its own state type; every method except getSalesResearch and getSalesResearchDetail is
 * keyed by a store id.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface DomeSalesDataSource {

    Flow<ResultWrapper<? extends SalesResearchState>> getSalesResearch();

    Flow<ResultWrapper<? extends RatingSummaryState>> getRatingSummary(long storeId);

    Flow<ResultWrapper<? extends StatsState>> getStats(long storeId);

    /**
     * Four methods share this exact signature, a store id plus a GoodsRanking.Period returning
     * GoodsRanking, so only the method name tells a caller which one it gets.
     */
    Flow<ResultWrapper<? extends GoodsRanking>> getGoodsRanking(long storeId, GoodsRanking.Period period);

    Flow<ResultWrapper<? extends SalesResearchState>> getSalesResearchDetail();

    Flow<ResultWrapper<? extends MaxCountState>> getMaxCount(long storeId);

    Flow<ResultWrapper<? extends GoodsRanking>> getGoodsRankingList(long storeId, GoodsRanking.Period period);

    Flow<ResultWrapper<? extends MaxCountState>> getMaxCountRefresh(long storeId);

    Flow<ResultWrapper<? extends GoodsRanking>> getGoodsRankingByPeriod(long storeId, GoodsRanking.Period period);

    Flow<ResultWrapper<? extends SalesResearchState>> getSalesResearchById(long storeId);

    Flow<ResultWrapper<? extends GoodsRanking>> getGoodsRankingTop(long storeId, GoodsRanking.Period period);

    Flow<ResultWrapper<? extends ChartState>> getChart(long storeId);
}
