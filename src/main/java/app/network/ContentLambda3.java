/*
 * Compose content lambda that ignores its second argument and returns whatever
 * GoodsDetailInfoActivity.GoodsDetailInfoContent yields for the stored activity, the stored int
 * and the composer passed first.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {


    public ContentLambda3(GoodsDetailInfoActivity padding1, int changed) {
        this.padding1 = padding1;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ContentLambda3 link = this;
        return GoodsDetailInfoActivity.GoodsDetailInfoContent(link.padding1, link.changed, ((Composer)p1));
    }

    private GoodsDetailInfoActivity padding1;
    private int changed;
}
