/*
 * Composable lambda that renders its stored icon resource id by passing it, with the Composer, to
 * CertificationDivider.render. The second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IconLambda implements kotlin.jvm.functions.Function2{

    private int iconResId;
    public IconLambda(int res){
        iconResId = res;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return CertificationDivider.render(iconResId, (Composer) p0);
    }
}
