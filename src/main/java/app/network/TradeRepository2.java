package app.network;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;

/**
 * Every call returns a Flow of ResultWrapper, so callers handle success or failure through
 * the wrapper instead of by exceptions.
 */
public interface TradeRepository2 {
    Flow<ResultWrapper<? extends ApiResponse2>> saveColors(ArrayList<ColorItem.ColorItemData> map);

    /**
     * Takes an existing goods id, whereas createGoods takes only the wrapper.
     */
    Flow<ResultWrapper<? extends GoodsRequest>> updateGoods(long goodsId, GoodsWrapper goods);

    Flow<ResultWrapper<? extends GoodsRequest>> createGoods(GoodsWrapper goods);

    Flow<ResultWrapper<? extends GoodsData>> getGoods(long goodsId);

    Flow<ResultWrapper<? extends ApiResponse2>> deleteGoodsDraft(long goodsId);

    Flow<ResultWrapper<? extends ProductOptions>> getProductOptions();

    Flow<ResultWrapper<? extends ApiResponse2>> getGoodsDetail(long goodsId);

    Flow<ResultWrapper<? extends ApiResponse2>> updateSelectedGoods(long goodsId, ArrayList<Long> data);

    Flow<ResultWrapper<? extends ApiResponse2>> deleteGoods(long goodsId);
}
