/*
 * Composable lambda that forwards the Composer and its captured int to
 * FolderManagementActivity.recomposeContent for the captured activity, returning whatever that
 * call returns. The Integer supplied by the runtime is cast but ignored in favor of the stored
 * value.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ReadComposableLambda3 implements Function2 {
    private FolderManagementActivity activity;
    private int changed;

    public ReadComposableLambda3(FolderManagementActivity folderManagementActivity, int i) {
        this.activity = folderManagementActivity;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FolderManagementActivity folderManagementActivity = this.activity;
        int i = this.changed;
        Composer composer = (Composer) obj;
        Integer flags = (Integer) obj2;
        return FolderManagementActivity.recomposeContent(folderManagementActivity, i, composer);
    }
}
