/*
 * Casts the BoxScope and TimePickerPeriod and unboxes the Composer and integer flags from a
 * generic four-argument call, forwarding them to TimePickerItems.periodItem.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import net.dravonix.designsystem.component.TimePickerPeriod;

// Period 항목 Composable 함수 호출 대리자 역할
public final class BoxScopePeriodAdapter implements Function4 {

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        return TimePickerItems.periodItem((BoxScope) o, (TimePickerPeriod) o1, (Composer) o2, ((Integer) o3).intValue());
    }

}
