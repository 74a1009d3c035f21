/*
 * Declares suspending getters for sound, vibration, dark mode and sync, setters for sound, dark
 * mode and sync, plus reset and clearAll. Each takes a Continuation and returns Object, which is
 * either the value or Kotlin's suspension marker.
 */
package app.network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SettingsStore {
    Object isSoundEnabled(Continuation<? super Boolean> continuation);

    Object setSoundEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object isVibrationEnabled(Continuation<? super Boolean> continuation);

    Object isDarkModeEnabled(Continuation<? super Boolean> continuation);

    Object setDarkModeEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object reset(Continuation<? super Unit> continuation);

    Object isSyncEnabled(Continuation<? super Boolean> continuation);

    Object setSyncEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);
}
