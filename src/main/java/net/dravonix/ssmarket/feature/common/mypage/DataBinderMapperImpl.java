/*
 * Maps this module's two data-binding layouts to their generated binding classes and answers the
 * reverse and name lookups that the data-binding runtime asks of a mapper. getDataBinder turns a
 * layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected tag string and builds the matching binding. getLayoutId
 * goes the other way through LayoutIdRegistry, and binding-variable ids map to names through
 * ConstantStrings, whose static block fills its table and builds one entry with decode.
 * collectDependencies returns the mappers of the other modules this one relies on.
 */
package net.dravonix.ssmarket.feature.common.mypage;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.common.mypage.databinding.ActivityCommonMypageAlarmsetBindingImpl;
import net.dravonix.ssmarket.feature.common.mypage.databinding.SomeMypageLanguageItemBindingImpl;

import app.network.AppResources4;
import app.network.DecodeState5;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
     * to mean that the layout is not handled here.
     */
    private static final int LAYOUT_ACTIVITYCOMMONMYPAGEALARMSET = 1;

    private static final int LAYOUT_SOMEMYPAGELANGUAGEITEM = 2;

    /**
     * Capacity 2 matches the two entries put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources4.LayoutRes.activity_common_mypage_alarmset, LAYOUT_ACTIVITYCOMMONMYPAGEALARMSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources4.LayoutRes.some_mypage_language_item, LAYOUT_SOMEMYPAGELANGUAGEITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId comes back as 0, which fails the check below and ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view without a tag can't be matched to a layout variant, so this throws instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCOMMONMYPAGEALARMSET: {
                    // The tag must match exactly, including the _0 suffix. Any other tag for this
                    // layout id throws rather than binding a class to the wrong view.
                    if ("layout/activity_common_mypage_alarmset_0".equals(tag)) {
                        return new ActivityCommonMypageAlarmsetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_mypage_alarmset is invalid. Received: " + tag);
                }
                case  LAYOUT_SOMEMYPAGELANGUAGEITEM: {
                    if ("layout/some_mypage_language_item_0".equals(tag)) {
                        return new SomeMypageLanguageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for some_mypage_language_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known id
        // either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so no index error can occur.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is listed, so a known id whose first view has a tag still ends in null. A
            // null tag throws before this point.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value returned for a tag that isn't registered.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/some_mypage_language_item_0" gives
        // AppResources4.LayoutRes.some_mypage_language_item, and any other string gives 0.
        Integer tmpVal = LayoutIdRegistry.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 3, so callers get null rather than an
        // exception.
        String tmpVal = ConstantStrings.brIdNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The dependency mappers that stand in the build (the rmbs data module's is absent; the profile change sheet and popup banner modules' are out).
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(50);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new appresource.DataBinderMapperImpl());
        result.add(new appresourcepng.DataBinderMapperImpl());
        result.add(new global.DataBinderMapperImpl());
        result.add(new misario.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.appversion.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.building.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.intro.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.localpopup.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.login.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.membership.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.notice.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.popupbanner.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.retails.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.users.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.wholesales.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.domain.payment.sinsangpaycheck.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.domain.profile.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.app.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.loginprocessor.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.permissionchecker.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, mapping each tag string to its layout
     * resource id. Both tables must change together when a layout is added.
     */
    static final class LayoutIdRegistry {

        static final HashMap<String, Integer> idsByTag;

        static {
            idsByTag = new HashMap<String, Integer>(2);
            idsByTag.put("layout/activity_common_mypage_alarmset_0", AppResources4.LayoutRes.activity_common_mypage_alarmset);
            idsByTag.put("layout/some_mypage_language_item_0", AppResources4.LayoutRes.some_mypage_language_item);
        }
    }

    /**
     * Fills the binding-id name table once, on first use of the class. The static block sets every
     * field that decode reads before it calls decode.
     */
    static final class ConstantStrings {
        /**
         * Set only by initKey. decode combines it with a fixed constant into the mask applied to
         * every character value.
         */
        private static long xorKey;
        /**
         * Source of the deltas that methodName reads after the first output byte. For one-byte
         * names no byte is read from it.
         */
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        /**
         * Rewritten from branchSeed on each pass of both loops in decode, so it always holds a
         * value from 0 to 127.
         */
        private static int branchState;
        private static int branchSeed;
        private static int initState;
        private static int initSeed;
        static final SparseArray<String> brIdNames;

        static {
            nameSeed = 234;
            branchState = 0;
            branchSeed = 1;
            initState = 0;
            initSeed = 1;
            // initKey has to run before decode, because decode reads xorKey for every character.
            initKey();
            brIdNames = new SparseArray<>(4);
            brIdNames.put(0, "_all");
            brIdNames.put(1, "count");
            char[] encoded = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The sign of the time since boot is -1, 0 or 1, so key falls between 34807 and 34809.
            // Any positive reading gives 34807.
            int key = 34808 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            // decode returns its result through this one-slot array, and slot 0 holds the String
            // afterward.
            Object[] decodeState = new Object[1];
            decode(encoded, key, decodeState);
            brIdNames.put(2, ((String) decodeState[0]).intern());
            brIdNames.put(3, "");
            // With initSeed 1 the counter is 114, so initState becomes 114 and parity becomes 0.
            int counter = initSeed + 113;
            initState = counter % 128;
            int parity = counter % 2;
        }

        // Decodes the given characters; the resulting string is stored in result[0].
        private static void decode(char[] encoded, int key, Object[] result) {
            try {
                int unused = 2 % 2;
                // The state object carries the key and the current index. Both reflective calls
                // receive it and may read or change it.
                DecodeState5 state = new DecodeState5();
                state.key = key;
                int length = encoded.length;
                // Holds one masked long per input character until the second pass narrows it to a
                // char.
                long[] values = new long[length];
                state.index = 0;
                while (state.index < encoded.length) {
                    // With branchSeed 1 the counter is 46, so branchState becomes 46 on every
                    // pass.
                    int counter = branchSeed + 45;
                    branchState = counter % 128;
                    int parity = counter % 2;
                    // The index is saved before the calls because the second call may move
                    // state.index. Each value is stored at the position it was computed for.
                    int position = state.index;
                    char current = encoded[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // The transform takes the character code and the state twice, and it
                        // returns a Long that is unboxed below.
                        args[0] = (int) current;
                        // The per-character transform is resolved reflectively and cached.
                        Object method = ReflectionCache.get(-425555394);
                        if (method == null) {
                            // Color.red(0) and View.resolveSize(0, 0) are both 0, so the lookup
                            // uses 21694 and 178. A positive maximum volume makes the length 5.
                            char nameKey = (char) (Color.red(0) + 21694);
                            int nameOffset = View.resolveSize(0, 0) + 178;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int nameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                            byte first = (byte) 0;
                            // Since second is first + 1, methodName gets a start of 0, a value
                            // seed of 1 and a length seed of 0, so it returns a one-character
                            // name.
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -710321961, false,
                                    methodName(first, second, (byte) (second - 1)),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // Invoking with a null receiver calls a static method.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to bring back the
                        // original. A Throwable without a cause is rethrown as it is.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The mask is xorKey XOR the fixed constant, so the same mask applies at every
                    // position.
                    values[position] = value ^ (xorKey ^ 0x89740e5633840018L);
                    try {
                        // This call gets only the state. Nothing else in the loop changes
                        // state.index, so the loop ends only if this call advances it.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-820789072);
                        if (method == null) {
                            // The fading edge length shifted right by 16 is 0 for any length below
                            // 65536, getCapsMode with no requested modes gives 0, and
                            // complexToFraction(0, ...) gives 0. The lookup therefore uses 48806,
                            // 240 and 5.
                            char nameKey = (char) (48806 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            int nameOffset = TextUtils.getCapsMode("", 0, 0) + 240;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
                            byte first = (byte) 0;
                            // Since second equals first, methodName gets (0, 0, 0) and returns a
                            // one-character name.
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -65531303, false,
                                    methodName(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // In the second pass, each long is narrowed to its low 16 bits as a char.
                char[] chars = new char[length];
                // The index is reset to 0 so the same advancing call walks the array again.
                state.index = 0;
                while (state.index < encoded.length) {
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-820789072);
                        if (method == null) {
                            // This is the same lookup as in the first loop.
                            // MeasureSpec.getMode(0), TextUtils.getOffsetAfter("", 0) and
                            // MeasureSpec.getSize(0) are all 0, so the inputs are again 48806, 240
                            // and 5 under cache id -820789072.
                            char nameKey = (char) (View.MeasureSpec.getMode(0) + 48806);
                            int nameOffset = 240 - TextUtils.getOffsetAfter("", 0);
                            int nameLength = 5 - View.MeasureSpec.getSize(0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -65531303, false,
                                    methodName(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // With branchSeed 1 the counter is 90, so branchState becomes 90 after each
                    // pass.
                    int counter = branchSeed + 89;
                    branchState = counter % 128;
                    int parity = counter % 2;
                }
                // The string is built from all positions at once, only after every character has
                // been narrowed.
                result[0] = new String(chars);
            } catch (Throwable undeclared) {
                // Any Throwable, checked or not, leaves decode unwrapped through sneakyThrow.
                // Thrown inside the static block, it stops class initialization.
                throw sneakyThrow(undeclared);
            }
        }

        static void initKey() {
            // Called once from the static block, before the only decode call.
            xorKey = -4825286594004317613L;
        }

        /**
         * Builds a name one byte at a time. The first byte is valueSeed * 2 + 114, and each later
         * byte subtracts the next nameBytes value, read from index start * 4 + 4. The length is 1
         * - lengthSeed * 3, so a lengthSeed of 0 gives one byte.
         */
        private static String methodName(int start, byte valueSeed, byte lengthSeed) {
            byte[] source = nameBytes;
            int value = valueSeed * 2 + 114;
            int length = 1 - lengthSeed * 3;
            int sourceIndex = start * 4 + 4;
            byte[] out = new byte[length];
            int outIndex;
            // A null source first shifts the value by -sourceIndex and skips one position.
            // nameBytes is declared non-null, so the else branch runs.
            if (source == null) {
                int next = sourceIndex;
                next++;
                outIndex = 0;
                value = -sourceIndex + value;
                sourceIndex = next;
            } else {
                outIndex = 0;
            }
            while (true) {
                int nextOut = outIndex + 1;
                out[outIndex] = (byte) value;
                // With a length of 1, this returns after the first byte, before nameBytes is
                // indexed.
                if (nextOut == length) {
                    // String(byte[], int hibyte) puts hibyte in the high 8 bits of each char, so
                    // with 0 each byte becomes a char from 0 to 255.
                    return new String(out, 0);
                }
                byte delta = source[sourceIndex];
                sourceIndex++;
                outIndex = nextOut;
                value = -delta + value;
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
