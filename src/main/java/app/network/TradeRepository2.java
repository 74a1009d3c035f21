package app.network;

import java.util.ArrayList;

/**
 * Every call returns a ResultFlow of ResultWrapper, so callers handle success or failure through
 * the wrapper instead of by exceptions.
 */
public interface TradeRepository2 {
    ResultFlow<ResultWrapper<? extends ApiResponse2>> saveColors(ArrayList<ColorItem.ColorItemData> map);

    /**
     * Takes an existing goods id, whereas createGoods takes only the wrapper.
     */
    ResultFlow<ResultWrapper<? extends GoodsRequest>> updateGoods(long goodsId, GoodsWrapper goods);

    ResultFlow<ResultWrapper<? extends GoodsRequest>> createGoods(GoodsWrapper goods);

    ResultFlow<ResultWrapper<? extends GoodsData>> getGoods(long goodsId);

    ResultFlow<ResultWrapper<? extends ApiResponse2>> deleteGoodsDraft(long goodsId);

    ResultFlow<ResultWrapper<? extends ProductOptions>> getProductOptions();

    ResultFlow<ResultWrapper<? extends ApiResponse2>> getGoodsDetail(long goodsId);

    ResultFlow<ResultWrapper<? extends ApiResponse2>> updateSelectedGoods(long goodsId, ArrayList<Long> data);

    ResultFlow<ResultWrapper<? extends ApiResponse2>> deleteGoods(long goodsId);
}
