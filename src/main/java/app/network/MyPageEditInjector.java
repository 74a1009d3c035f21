/*
 * Injection entry point that DomeMyPageEditBase casts its generated component to.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.editinfo.presentation.local.DomeMyPageEditActivity;

public interface MyPageEditInjector {
    void inject(DomeMyPageEditActivity activity);
}
