/*
 * Maps data-binding layouts and BR ids for this module and lists the mappers of twenty other
 * modules. Layout lookups find nothing, and getDataBinder only checks the view tag before
 * returning null. BR id names come from BrIdStrings, whose static initializer fills three entries,
 * one produced at class load by decode. decode replaces characters one at a time by calling two
 * helper methods that it looks up or resolves through ReflectionCache, with buildName supplying
 * the names for that resolution. An exception thrown there surfaces as an initializer error the
 * first time BrIdStrings is used.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.id;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.DecodeState6;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Built empty in the static block and only read, so every lookup yields SparseIntArray's
     * default of 0.
     */
    private static final android.util.SparseIntArray tagRequired;

    @java.lang.Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // With tagRequired empty, the tag check never throws, and null reports that this mapper
        // has no binding for the layout.
        if (tagRequired.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @java.lang.Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards null or empty arrays before reading views[0], so an empty array returns null
        // instead of throwing.
        if (views != null && views.length != 0 && tagRequired.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @java.lang.Override
    public int getLayoutId(java.lang.String tag) {
        // Null tags and unknown tags both map to 0; with LayoutIds.sKeys empty as built here,
        // every tag returns 0.
        if (tag == null) {
            return 0;
        }
        Integer value = LayoutIds.sKeys.get(tag);
        if (value == null) {
            return 0;
        }
        return value.intValue();
    }

    @java.lang.Override
    public java.lang.String convertBrIdToString(int localId) {
        // Ids other than the three put in BrIdStrings give null, the SparseArray default for
        // missing keys.
        return BrIdStrings.sKeys.get(localId);
    }

    @java.lang.Override
    public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Capacity 20 matches the twenty mappers added below, so the list never grows.
        ArrayList<DataBinderMapper> list = new ArrayList<>(20);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.yalantis.ucrop.DataBinderMapperImpl());
        list.add(new global.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.feature.common.gallerypick.common.DataBinderMapperImpl());
        return list;
    }

    static final class LayoutIds {
        /**
         * Initial capacity 0 and no entries are added here, so getLayoutId never finds a tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);

        LayoutIds() {
            super();
        }
    }

    static final class BrIdStrings {
        /**
         * Must be set by initDecodeKey before decode runs, since decode reads it both for
         * preparation and for each character.
         */
        private static long decodeKey;
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        /**
         * These four counters are only rewritten by the arithmetic in the static block and in
         * decode, and they do not feed the decoded characters.
         */
        private static int loopStateOut;
        private static int loopStateIn;
        private static int initStateIn;
        private static int initStateOut;
        static final SparseArray<String> sKeys;

        static {
            nameSeed = 61;
            loopStateOut = 0;
            loopStateIn = 1;
            initStateIn = 0;
            initStateOut = 1;
            // Runs before decode is called below; otherwise decode would use a decodeKey of 0.
            initDecodeKey();
            sKeys = new SparseArray<>(3);
            sKeys.put(0, "_all");
            char[] encoded = {};
            int offset = TextUtils.indexOf("", "") + 1;
            Object[] out = new Object[1];
            decode(encoded, offset, out);
            // Entry 1 is the only one produced by decode; out[0] holds the decoded String, which
            // is interned before storage.
            sKeys.put(1, ((String) out[0]).intern());
            sKeys.put(2, "");
            // initStateIn is 0, so initNext is 115 and initStateOut becomes 115; 115 is odd, so
            // the branch is skipped and initialization completes.
            int initNext = initStateIn + 115;
            initStateOut = initNext % 128;
            if (initNext % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        BrIdStrings() {
            super();
        }

        // Decodes the given characters through reflectively resolved helpers; the result goes into out[0].
        private static void decode(char[] encoded, int offset, Object[] out) {
            try {
                int ignored = 2 % 2;
                DecodeState6 state = new DecodeState6();
                // Preparation mixes decodeKey with a fixed constant; the returned array keeps four
                // leading characters that are used as keys and are not part of the output.
                char[] chars = DecodeState6.prepare(decodeKey ^ 0xd76f80549a1406a4L, encoded, offset);
                state.index = 4;
                // state.index changes only in the second reflected call, so the loop ends only if
                // that helper advances it.
                while (state.index < chars.length) {
                    int loopNext = loopStateIn + 121;
                    loopStateOut = loopNext % 128;
                    int loopParity = loopNext % 2;
                    state.offset = state.index - 4;
                    int position = state.index;
                    // Each character is mixed with one of the first four by index modulo 4; for
                    // index 9 that is chars[9] ^ chars[1], with state.offset 5.
                    long mixed = chars[state.index] ^ chars[state.index % 4];
                    long stateOffset = state.offset;
                    long key = decodeKey;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        // The order of arguments must match the three long parameter types given
                        // to resolve: mixed value, offset, key.
                        args[2] = key;
                        args[1] = stateOffset;
                        args[0] = mixed;
                        // A cache hit skips resolution; only a miss builds a method from the id,
                        // the computed kind, start and length, and a name from buildName.
                        Object method = ReflectionCache.lookup(-32949161);
                        if (method == null) {
                            char kind = (char) View.combineMeasuredStates(0, 0);
                            int start = 158 - KeyEvent.keyCodeFromString("");
                            int length = Color.alpha(0) + 5;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.resolve(kind, start, length, -855445826, false,
                                    buildName(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The helper returns a boxed Character that is unboxed into the
                        // replacement for this position.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable invokeError) {
                        // Method.invoke wraps a helper's exception, so the cause is rethrown when
                        // present to surface the helper's own error.
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    chars[position] = decoded;
                    try {
                        // Both arguments are the same state object, matching the two Object
                        // parameter types passed to resolve below.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.lookup(-275014553);
                        if (method == null) {
                            char kind = (char) View.resolveSize(0, 0);
                            int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 77;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.resolve(kind, start, length, -594522482, false,
                                    buildName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    int loopAfter = loopStateIn + 71;
                    loopStateOut = loopAfter % 128;
                    int loopAfterParity = loopAfter % 2;
                }
                // Skips the four key characters, so an array of length 10 yields a 6-character
                // string from indices 4 to 9.
                out[0] = new String(chars, 4, chars.length - 4);
            } catch (Throwable thrown) {
                // Passes any Throwable, checked or not, out of decode without wrapping.
                throw rethrow(thrown);
            }
        }

        static void initDecodeKey() {
            decodeKey = -8436306095529895505L;
        }

        /**
         * Seeds shape the name: start index = indexSeed*3+4, first byte = valueSeed*4+97, length =
         * lengthSeed*3+1; both callers pass a lengthSeed of 0, so length is 1.
         */
        private static String buildName(int indexSeed, int lengthSeed, short valueSeed) {
            int index = indexSeed * 3 + 4;
            int value = valueSeed * 4 + 97;
            int length = lengthSeed * 3 + 1;
            byte[] source = nameBytes;
            byte[] result = new byte[length];
            int position;
            // A null source shifts the first value by length and the index by one; otherwise
            // writing starts with the seed values at position 0.
            if (source == null) {
                value = length + value;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int nextPosition = position + 1;
                result[position] = (byte) value;
                // The first byte is written before this test, so with length 1 the method returns
                // after one byte and never reads nameBytes.
                if (nextPosition == length) {
                    // The hibyte constructor sets each char's high byte to 0, turning each byte
                    // into one char.
                    return new String(result, 0);
                }
                // Each later byte is the previous value plus the next source byte; value is an
                // int, so only its low 8 bits survive the byte cast.
                value += source[index];
                index++;
                position = nextPosition;
            }
        }

        /**
         * The unchecked cast to T is erased, so checked exceptions leave without a throws clause;
         * the RuntimeException return type lets callers write throw rethrow(...) so the compiler
         * sees the path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static {
        // Created with no entries and never filled, so getDataBinder's tag checks never fire.
        tagRequired = new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
        super();
    }
}
