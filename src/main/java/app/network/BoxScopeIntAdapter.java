/*
 * Unboxes the BoxScope, integer item value, Composer and integer flags from a generic
 * four-argument call and forwards them to TimePickerItems.minuteItem.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

// Minute 항목 Composable 함수 호출 대리자 역할
public final class BoxScopeIntAdapter implements Function4 {

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        return TimePickerItems.minuteItem((BoxScope) o, ((Integer) o1).intValue(), (Composer) o2, ((Integer) o3).intValue());
    }

}
