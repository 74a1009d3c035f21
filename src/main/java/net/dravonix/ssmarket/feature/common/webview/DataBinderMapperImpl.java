/*
 * Binder mapper for the webview module. It returns no binding for any layout id and instead lists
 * the mappers of the modules it depends on. It maps binding-variable ids to names through
 * KeyTable, whose static setup puts "_all" at id 0, "vm" at id 2 and a string decoded at class
 * load at id 1. LayoutIdMap backs name-to-id lookups and starts empty. The first
 * convertBrIdToString call loads KeyTable and runs the decoding, so any failure there surfaces as
 * an error during class initialization.
 */
package net.dravonix.ssmarket.feature.common.webview;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.IndexHolder;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty and never filled here, so get returns the default 0 for every id.
     */
    private static final SparseIntArray viewTagRequired = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(@NonNull final DataBindingComponent dataBindingComponent,
            @NonNull final View view, final int n) {
        // Because viewTagRequired yields 0, the first test is always true and null is returned.
        // The throw could only be reached for an id mapped to a positive value on a view without a
        // tag.
        if (DataBinderMapperImpl.viewTagRequired.get(n) <= 0
                || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(@NonNull final DataBindingComponent dataBindingComponent,
            @NonNull final View[] array, final int n) {
        // A null or empty array returns null before array[0] is read.
        if (array == null || array.length == 0
                || DataBinderMapperImpl.viewTagRequired
                .get(n) <= 0
                || array[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(final String s) {
        // A null name and an unknown name both give 0.
        if (s == null) {
            return 0;
        }
        final Integer n = LayoutIdMap.layoutIds.get(s);
        if (n == null) {
            return 0;
        }
        return (int) n;
    }

    @Override
    public String convertBrIdToString(final int n) {
        // SparseArray.get returns null for any id other than 0, 1 and 2.
        return KeyTable.keys.get(n);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 19 matches the nineteen mappers added. The binding library also consults each
        // of them, so layouts from those modules resolve through this mapper.
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(19);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new global.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.deeplink.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        return list;
    }

    /**
     * Builds the binding-variable id-to-name table once, at class load. Its counters and key
     * fields are read and written only by its own static code.
     */
    static final class KeyTable {
        private static int counterA;
        private static int counterB = 1;
        /**
         * Never assigned here, so it stays 0 and the check at the end of the static block sees
         * 103.
         */
        private static int counterSeed;
        private static long decodeKey;
        /**
         * Filled by initEncodedData, which the static block calls before decode. Until then it is
         * null and decode would fail on it.
         */
        private static char[] encodedChars;
        static final SparseArray<String> keys;
        private static int counterC;

        static {
            counterC = 1;
            // Must come first, because decode reads encodedChars and decodeKey.
            initEncodedData();
            // Capacity 3, for ids 0, 1 and 2.
            keys = new SparseArray<String>(3);
            KeyTable.keys.put(0, "_all");
            // key, offset and length are derived from runtime values and passed to decode, which
            // writes the resulting string into result[0].
            final char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20866);
            final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // 1 minus the sign of the clock reading, so a positive reading gives an offset of 0.
            final int offset = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            final int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4;
            final Object[] result = new Object[1];
            decode(key, offset, length, result);
            // intern makes the decoded name share the pooled instance of any equal string.
            KeyTable.keys.put(1, ((String) result[0]).intern());
            KeyTable.keys.put(2, "vm");
            // With counterSeed at 0, step is 103, so counterC becomes 103 and the odd step skips
            // the branch.
            final int step = counterSeed + 103;
            counterC = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }

        // decodes a run of encodedChars through reflectively resolved helper methods
        private static void decode(final char key, final int offset, final int length, final Object[] result) {
            // Every reflective failure is unwrapped to its cause and rethrown via sneakyThrow, so
            // decode declares no checked exceptions.
            try {
                int unused = 2 % 2;
                final IndexHolder holder = new IndexHolder();
                // Holds one number per output character between the two passes.
                final long[] values = new long[length];
                holder.index = 0;
                // The first pass fills values for each index. Once index reaches length, the
                // second pass turns those values into chars.
                while (true) {
                    Throwable error;
                    failure: {
                        // Code here changes holder.index only by resetting it to 0. Both loops
                        // rely on the reflective call that receives holder to move the index
                        // forward.
                        if (holder.index >= length) {
                            final char[] chars = new char[length];
                            // Reset so the second pass starts at the first character.
                            holder.index = 0;
                            // counterA is never assigned, so step is 63 and counterB receives 63.
                            final int step = counterA + 63;
                            counterB = step % 128;
                            int parity = step % 2;
                            while (true) {
                                if (holder.index >= length) {
                                    final String decoded = new String(chars);
                                    // With counterA at 0, step2 is 99, which is odd, so the result
                                    // is stored on the path below.
                                    final int step2 = counterA + 99;
                                    counterB = step2 % 128;
                                    if (step2 % 2 == 0) {
                                        int trap = 87 / 0;
                                        result[0] = decoded;
                                        return;
                                    }
                                    result[0] = decoded;
                                    return;
                                }
                                // step2 is 91 here, which is odd, so each character takes the path
                                // after this block.
                                final int step2 = counterA + 91;
                                counterB = step2 % 128;
                                if (step2 % 2 == 0) {
                                    chars[holder.index] = (char) (int) values[holder.index];
                                    try {
                                        final Object[] args = {holder, holder};
                                        final Object cached = ReflectionCache.lookup(1756743286);
                                        ((Method) (cached == null
                                                ? ReflectionCache.resolve((char) (62663
                                                - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                                View.MeasureSpec.getMode(0) + 10, View.MeasureSpec.getMode(0) + 5,
                                                1539183775, false, "H", new Class[]{Object.class, Object.class})
                                                : cached))
                                                .invoke(null, args);
                                    } catch (Throwable e1) {
                                        final Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                    throw null;
                                }
                                // Narrows each computed number to a char, keeping only its low 16
                                // bits.
                                chars[holder.index] = (char) (int) values[holder.index];
                                try {
                                    final Object[] args = {holder, holder};
                                    // Checks the cache first; the method is resolved only on a
                                    // miss.
                                    Object method = ReflectionCache.lookup(1756743286);
                                    if (method == null) {
                                        final char methodKey = (char) (TextUtils.indexOf("", "", 0, 0) + 62663);
                                        final long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ReflectionCache.resolve(methodKey,
                                                11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 5, 1539183775, false, "H",
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    // The break leaves the inner loop for the shared rethrow at
                                    // the end.
                                    error = e1;
                                    break;
                                }
                            }
                        } else {
                            // Reads the source char at offset plus position. Offset picks where
                            // the run starts in encodedChars, and offset plus length must stay
                            // within its 4 chars.
                            final int position = holder.index;
                            final char encoded = encodedChars[offset + position];
                            long mapped;
                            try {
                                final Object[] args = {(int) encoded};
                                Object method = ReflectionCache.lookup(1068011353);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) TextUtils.getOffsetBefore("", 0),
                                            5 - TextUtils.getOffsetAfter("", 0), Color.green(0) + 5, 212032944,
                                            false, "A", new Class[]{int.class});
                                }
                                // A null result fails on unboxing, and that failure is caught
                                // below like any other.
                                mapped = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failure;
                            }
                            // The mapped value is combined with the position, decodeKey and key.
                            // args indexes 0 to 3 are filled to match the long, long, long, int
                            // parameter list.
                            final long positionValue = position;
                            final long keyValue = KeyTable.decodeKey;
                            long decodedValue;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = positionValue;
                                args[0] = mapped;
                                Object method = ReflectionCache.lookup(-1811229657);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) View.resolveSize(0, 0),
                                            TextUtils.getOffsetAfter("", 0) + 532, Color.red(0) + 5, -1493104946,
                                            false, "C", new Class[]{long.class, long.class, long.class, int.class});
                                }
                                decodedValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failure;
                            }
                            // Stored per position so the second pass can read it back.
                            values[position] = decodedValue;
                            try {
                                final Object[] args = {holder, holder};
                                Object method = ReflectionCache.lookup(1756743286);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) (62662 - ImageFormat.getBitsPerPixel(0)),
                                            10 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            KeyEvent.keyCodeFromString("") + 5, 1539183775, false, "H",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // Success moves on to the next character. Every failure instead
                                // leaves the labelled block and reaches the rethrow.
                                continue;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        }
                    }
                    // Reflective invocation wraps the thrown exception, so its cause is thrown
                    // when present, and otherwise the failure itself.
                    final Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            } catch (Throwable undeclared) {
                // Rethrows the throwable as it is, whether checked or not.
                throw sneakyThrow(undeclared);
            }
        }

        static void initEncodedData() {
            // Four source chars. decode reads from offset up to offset plus length within them.
            KeyTable.encodedChars = new char[]{'\ucd1d', '\u0f35', '\u497b', '\u8b86'};
            KeyTable.decodeKey = 3988740430775541443L;
        }

        /**
         * T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
         * Throwable. The declared return type only lets callers write throw sneakyThrow(...).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Layout-name-to-id table used by getLayoutId. It starts empty, so names resolve to 0 unless
     * entries are added.
     */
    static final class LayoutIdMap {
        static final HashMap<String, Integer> layoutIds;

        static {
            layoutIds = new HashMap<String, Integer>(0);
        }
    }
}
