/*
 * Binds a ManualChargeContent and an index so that ManualChargeContent.Render can be run with a
 * supplied Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ManualChargeContentLambda implements Function2 {
    private ManualChargeContent content;
    private int index;

    public ManualChargeContentLambda(ManualChargeContent content, int index) {
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        ManualChargeContent self = this.content;
        int index = this.index;
        Composer composer = (Composer) composerObj;
        Integer flags = (Integer) flagsObj;
        // Returns whatever Render returns instead of Unit. The second invoke argument is only cast
        // and is not otherwise used.
        return ManualChargeContent.Render(self, index, composer);
    }
}
