/*
 * ViewModelActivity3 casts its generated component to this type and calls inject once, when a
 * context becomes available.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.global.presentation.management.ChinaMembershipManagementActivity;

/**
 * ChinaMembershipManagementActivity에 의존성을 주입하는 컴포넌트
 */
public interface ManagementActivityComponent {
    void inject(ChinaMembershipManagementActivity activity);
}
