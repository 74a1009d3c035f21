package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContentLambda5 implements Function2 {
    private ItemList itemList;
    private LazyListState listState;
    private Function1 lambda;
    private Function1 secondLambda;
    private int indexA;
    private int indexB;

    public LazyListContentLambda5(
            ItemList itemList,
            LazyListState listState,
            Function1 lambda,
            Function1 secondLambda,
            int indexA,
            int indexB
    ) {
        this.itemList = itemList;
        this.listState = listState;
        this.lambda = lambda;
        this.secondLambda = secondLambda;
        this.indexA = indexA;
        this.indexB = indexB;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ItemList itemList = this.itemList;
        LazyListState listState = this.listState;
        Function1 lambda = this.lambda;
        Function1 secondLambda = this.secondLambda;
        int indexA = this.indexA;
        int indexB = this.indexB;
        Composer composer = (Composer) arg1;
        Integer unused = (Integer) arg2;
        return CartProductList.productList(
                itemList,
                listState,
                lambda,
                secondLambda,
                indexA,
                indexB,
                composer
        );
    }
}
