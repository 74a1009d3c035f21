package net.dravonix.ssmarket.feature.common.alarm;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.common.alarm.databinding.ViewholderCommonAlarmItemBindingImpl;
import net.dravonix.ssmarket.feature.common.alarm.databinding.ViewholderCommonAlarmTopBindingImpl;
import net.dravonix.ssmarket.feature.common.alarm.databinding.ViewholderCommonBoardItemBindingImpl;
import net.dravonix.ssmarket.feature.common.alarm.databinding.ViewholderCommonEventItemBindingImpl;

import app.network.CipherState;
import app.network.DecodeState4;
import app.network.DecodeState7;
import app.network.ReflectionCache;
import app.network.ResourceIds5;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static char[] charTable;
    private static char charKey;
    private static final byte[] keyBytes = {};
    private static final int keyMask;
    private static int counterA;
    private static int counterB;
    private static int sequenceA;
    private static int sequenceB;
    private static int sequenceC;
    private static int sequenceD;
    // Maps layout resource ids to the internal binding kind (1..4).
    private static final SparseIntArray layoutIds;

    static {
        keyMask = 41;
        counterA = 0;
        counterB = 1;
        sequenceA = 0;
        sequenceB = 1;
        sequenceC = 0;
        sequenceD = 1;
        initTables();
        layoutIds = new SparseIntArray(4);
        layoutIds.put(ResourceIds5.layout.viewholder_common_alarm_item, 1);
        layoutIds.put(ResourceIds5.layout.viewholder_common_alarm_top, 2);
        layoutIds.put(ResourceIds5.layout.viewholder_common_board_item, 3);
        layoutIds.put(ResourceIds5.layout.viewholder_common_event_item, 4);
        int next = sequenceC + 91;
        sequenceD = next % 128;
        int parity = next % 2;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int zero = 2 % 2;
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                int messageLength = 19 - MotionEvent.axisFromString("");
                char[] messageChars = {};
                byte messageKey = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 122);
                Object[] messageResult = new Object[1];
                decodeString(messageLength, messageChars, messageKey, messageResult);
                String message = ((String) messageResult[0]).intern();
                throw new RuntimeException(message);
            }
            int sequence = sequenceB;
            int next = sequence + 31;
            sequenceA = next % 128;
            int parity = next % 2;
            if (localizedLayoutId == 1) {
                int tagLength = ExpandableListView.getPackedPositionType(0L) + 37;
                char[] tagChars = {};
                byte tagKey = (byte) (68 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                Object[] tagResult = new Object[1];
                decodeString(tagLength, tagChars, tagKey, tagResult);
                if (((String) tagResult[0]).intern().equals(tag)) {
                    return new ViewholderCommonAlarmItemBindingImpl(bindingComponent, view);
                }
                int messageLength = android.os.Process.getGidForName("") + 64;
                char[] messageChars = {};
                byte messageKey = (byte) (TextUtils.getTrimmedLength("") + 14);
                Object[] messageResult = new Object[1];
                decodeString(messageLength, messageChars, messageKey, messageResult);
                String prefix = ((String) messageResult[0]).intern();
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            if (localizedLayoutId == 2) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int tagLength = 35 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                char[] tagChars = {};
                byte tagKey = (byte) (33 - ExpandableListView.getPackedPositionChild(0L));
                Object[] tagResult = new Object[1];
                decodeString(tagLength, tagChars, tagKey, tagResult);
                if (((String) tagResult[0]).intern().equals(tag)) {
                    return new ViewholderCommonAlarmTopBindingImpl(bindingComponent, view);
                }
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int messageLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 62;
                char[] messageChars = {};
                byte messageKey = (byte) (-16777186 - Color.rgb(0, 0, 0));
                Object[] messageResult = new Object[1];
                decodeString(messageLength, messageChars, messageKey, messageResult);
                String prefix = ((String) messageResult[0]).intern();
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            if (localizedLayoutId == 3) {
                int tagLength = 37 - View.MeasureSpec.getMode(0);
                char[] tagChars = {};
                byte tagKey = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 97);
                Object[] tagResult = new Object[1];
                decodeString(tagLength, tagChars, tagKey, tagResult);
                if (((String) tagResult[0]).intern().equals(tag)) {
                    return new ViewholderCommonBoardItemBindingImpl(bindingComponent, view);
                }
                int messageLength = 63 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char[] messageChars = {};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte messageKey = (byte) (9 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                Object[] messageResult = new Object[1];
                decodeString(messageLength, messageChars, messageKey, messageResult);
                String prefix = ((String) messageResult[0]).intern();
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            sequence += 11;
            sequenceA = sequence % 128;
            if (sequence % 2 != 0 ? localizedLayoutId == 4 : localizedLayoutId == 4) {
                int tagLength = 36 - TextUtils.indexOf("", '0', 0);
                char[] tagChars = {};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                byte tagKey = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24);
                Object[] tagResult = new Object[1];
                decodeString(tagLength, tagChars, tagKey, tagResult);
                if (((String) tagResult[0]).intern().equals(tag)) {
                    return new ViewholderCommonEventItemBindingImpl(bindingComponent, view);
                }
                float complexToFloat = TypedValue.complexToFloat(0);
                int messageLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 63;
                char[] messageChars = {};
                byte messageKey = (byte) (80 - TextUtils.lastIndexOf("", '0', 0, 0));
                Object[] messageResult = new Object[1];
                decodeString(messageLength, messageChars, messageKey, messageResult);
                String prefix = ((String) messageResult[0]).intern();
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        int zero = 2 % 2;
        int sequence = sequenceA;
        int next = sequence + 117;
        sequenceB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        if (views != null && views.length != 0) {
            sequence += 105;
            sequenceB = sequence % 128;
            if (sequence % 2 == 0) {
                int localizedLayoutId = layoutIds.get(layoutId);
                int trap = 32 / 0;
                if (localizedLayoutId <= 0) {
                    return null;
                }
            } else if (layoutIds.get(layoutId) <= 0) {
                return null;
            }
            int check = sequenceA + 25;
            sequenceB = check % 128;
            if (check % 2 == 0 ? views[1].getTag() == null : views[0].getTag() == null) {
                int messageLength = 19 - TextUtils.lastIndexOf("", '0', 0);
                char[] messageChars = {};
                float pointLength = PointF.length(0.0F, 0.0F);
                byte messageKey = (byte) (122 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                Object[] messageResult = new Object[1];
                decodeString(messageLength, messageChars, messageKey, messageResult);
                String message = ((String) messageResult[0]).intern();
                throw new RuntimeException(message);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        int zero = 2 % 2;
        int sequence = sequenceB;
        int next = sequence + 75;
        sequenceA = next % 128;
        int parity = next % 2;
        if (tag == null) {
            sequence += 87;
            sequenceA = sequence % 128;
            int nullParity = sequence % 2;
            return 0;
        }
        Integer layoutIdValue = LayoutIdLookup.layoutIdMap.get(tag);
        if (layoutIdValue == null) {
            return 0;
        }
        int layoutId = layoutIdValue.intValue();
        int check = sequenceB + 13;
        sequenceA = check % 128;
        if (check % 2 != 0) {
            int trap = 64 / 0;
        }
        return layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        int zero = 2 % 2;
        int next = sequenceB + 63;
        sequenceA = next % 128;
        int parity = next % 2;
        Object name = BridgeNameTable.bridgeNames.get(id);
        if (parity != 0) {
            String value = (String) name;
            throw null;
        }
        return (String) name;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        int zero = 2 % 2;
        ArrayList<DataBinderMapper> list = new ArrayList<>(35);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new global.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.data.notice.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.data.order.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.data.rankmetric.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.model.dome.goodsrank.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.model.fcm.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.model.wholesalerank.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.floatingbutton.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.tabitem.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.tablayout.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.ui.viewpager2.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.deeplink.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.fcm.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        int next = sequenceA + 87;
        sequenceB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decodeString(int length, char[] encoded, byte key, Object[] out) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] table = charTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char source = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.find(38851467);
                            if (method == null) {
                                char seed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 32616);
                                int start = 128 - KeyEvent.getDeadChar(0, 0);
                                int count = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                byte first = (byte) 3;
                                byte second = (byte) (first - 4);
                                method = ReflectionCache.load(seed, start, count, 828047714, false,
                                        sliceBytes(first, second, (byte) (second + 1)),
                                        new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    int next = counterB + 11;
                    counterA = next % 128;
                    int parity = next % 2;
                    table = decodedTable;
                }
                char tableKey = charKey;
                char width;
                try {
                    Object[] args = {(int) tableKey};
                    Object method = ReflectionCache.find(38851467);
                    if (method == null) {
                        char seed = (char) (32616 - Gravity.getAbsoluteGravity(0, 0));
                        float minVolume = AudioTrack.getMinVolume();
                        int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 128;
                        int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                        byte first = (byte) 3;
                        byte second = (byte) (first - 4);
                        method = ReflectionCache.load(seed, start, count, 828047714, false,
                                sliceBytes(first, second, (byte) (second + 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairLimit;
                if (length % 2 != 0) {
                    int next = counterA + 55;
                    counterB = next % 128;
                    if (next % 2 == 0) {
                        pairLimit = length + 115;
                        decoded[pairLimit] = (char) (encoded[pairLimit] % key);
                    } else {
                        pairLimit = length - 1;
                        decoded[pairLimit] = (char) (encoded[pairLimit] - key);
                    }
                } else {
                    pairLimit = length;
                }
                if (pairLimit > 1) {
                    state.index = 0;
                    while (state.index < pairLimit) {
                        int next = counterA + 119;
                        counterB = next % 128;
                        pair: {
                            if (next % 2 == 0) {
                                state.first = encoded[state.index];
                                state.second = encoded[state.index + 1];
                                if (state.first == state.second) {
                                    decoded[state.index] = (char) (state.first - key);
                                    decoded[state.index + 1] = (char) (state.second - key);
                                    break pair;
                                }
                            } else {
                                state.first = encoded[state.index];
                                state.second = encoded[state.index + 1];
                                if (state.first == state.second) {
                                    decoded[state.index] = (char) (state.first - key);
                                    decoded[state.index + 1] = (char) (state.second - key);
                                    break pair;
                                }
                            }
                            int probe;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.find(-1224004776);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char seed = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int start = 215 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    int count = View.MeasureSpec.getSize(0) + 5;
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    method = ReflectionCache.load(seed, start, count, -2080310863, false,
                                            sliceBytes(first, second, (byte) (second + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                probe = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            if (probe == state.secondColumn) {
                                int mappedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.find(-863649263);
                                    if (method == null) {
                                        char seed = (char) Color.alpha(0);
                                        int start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 255;
                                        int count = 5 - Color.red(0);
                                        byte first = (byte) (keyMask & 7);
                                        byte second = (byte) -first;
                                        method = ReflectionCache.load(seed, start, count, -7466760, false,
                                                sliceBytes(first, second, (byte) (second + 1)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    mappedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int otherIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[mappedIndex];
                                decoded[state.index + 1] = table[otherIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: shift both columns one step back.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    int next = counterA + 15;
                    counterB = next % 128;
                    int parity = next % 2;
                    decoded[index] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initTables() {
        charTable = new char[]{};
        charKey = '\u107c';
    }

    private static String sliceBytes(int start, int offset, short count) {
        int position = offset + 4;
        int value = start + 112;
        int last = count * 3;
        byte[] source = keyBytes;
        byte[] target = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            target[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(target, 0);
            }
            byte delta = source[position];
            index++;
            value += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class BridgeNameTable {
        private static int seedA;
        private static final byte[] keyBytes = {};
        private static final int keyMask;
        private static int counterA;
        private static int counterB;
        private static int seedB;
        private static int seedC;
        static final SparseArray<String> bridgeNames;

        static {
            keyMask = 26;
            counterA = 0;
            counterB = 1;
            seedB = 0;
            seedC = 1;
            initInts();
            bridgeNames = new SparseArray<>(3);
            int firstRotation = 4 - TextUtils.getCapsMode("", 0, 0);
            int firstBase = (ViewConfiguration.getPressedStateDuration() >> 16) + 172;
            int firstLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
            char[] firstChars = {};
            Object[] firstResult = new Object[1];
            decodeBridgeName(firstRotation, firstBase, false, firstLength, firstChars, firstResult);
            bridgeNames.put(0, ((String) firstResult[0]).intern());
            int secondRotation = 1 - (KeyEvent.getMaxKeyCode() >> 16);
            int secondBase = -16777039 - Color.rgb(0, 0, 0);
            int secondLength = TextUtils.lastIndexOf("", '0', 0) + 5;
            char[] secondChars = {};
            Object[] secondResult = new Object[1];
            decodeBridgeName(secondRotation, secondBase, false, secondLength, secondChars, secondResult);
            bridgeNames.put(1, ((String) secondResult[0]).intern());
            int thirdRotation = 1 - Color.blue(0);
            int thirdBase = 183 - (ViewConfiguration.getTouchSlop() >> 8);
            int thirdLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2;
            char[] thirdChars = {'\u0005', '\ufffc'};
            Object[] thirdResult = new Object[1];
            decodeBridgeName(thirdRotation, thirdBase, true, thirdLength, thirdChars, thirdResult);
            bridgeNames.put(2, ((String) thirdResult[0]).intern());
            int next = seedC + 5;
            seedB = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }

        // Decodes an obfuscated binding name; the result is stored in out[0].
        private static void decodeBridgeName(int rotation, int base, boolean reverse, int length, char[] encoded,
                Object[] out) {
            try {
                int zero = 2 % 2;
                DecodeState4 state = new DecodeState4();
                char[] decoded = new char[length];
                state.index = 0;
                Throwable failure;
                decode: while (true) {
                    if (state.index >= length) {
                        if (rotation > 0) {
                            state.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                            int next = counterA + 61;
                            counterB = next % 128;
                            int parity = next % 2;
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                reversed[state.index] = decoded[length - state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.find(-890660369);
                                    if (method == null) {
                                        char seed = (char) (android.os.Process.getGidForName("") + 1);
                                        int start = (KeyEvent.getMaxKeyCode() >> 16) + 158;
                                        int count = (android.os.Process.myTid() >> 22) + 5;
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = ReflectionCache.load(seed, start, count, -102610170, false,
                                                sliceBytes(first, second, (byte) second),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            }
                            decoded = reversed;
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    int next = counterA + 27;
                    counterB = next % 128;
                    int parity = next % 2;
                    state.current = encoded[state.index];
                    decoded[state.index] = (char) (base + state.current);
                    int position = state.index;
                    char value = decoded[position];
                    int cipherKey = seedA;
                    char mapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipherKey;
                        args[0] = (int) value;
                        Object method = ReflectionCache.find(1004919567);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ReflectionCache.load((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 149817830, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    decoded[position] = mapped;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.find(-890660369);
                        if (method == null) {
                            char seed = (char) View.resolveSize(0, 0);
                            int start = TextUtils.lastIndexOf("", '0', 0) + 159;
                            int count = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.load(seed, start, count, -102610170, false,
                                    sliceBytes(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        static void initInts() {
            seedA = 30751708;
        }

        private static String sliceBytes(short start, int count, byte seed) {
            int last = count * 4;
            int value = seed * 2 + 99;
            byte[] source = keyBytes;
            int position = start * 2 + 4;
            byte[] target = new byte[last + 1];
            int index = -1;
            if (source == null) {
                int nextPosition = position;
                nextPosition++;
                index = -1;
                value = position + last;
                position = nextPosition;
            }
            while (true) {
                index++;
                target[index] = (byte) value;
                if (index == last) {
                    return new String(target, 0);
                }
                byte delta = source[position];
                position++;
                value = delta + value;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static final class LayoutIdLookup {
        private static long maskLong;
        private static int maskInt;
        private static char maskChar;
        private static final byte[] keyBytes = {};
        private static final int keyMask;
        private static int counterA;
        private static int counterB;
        private static int indexA;
        private static int indexB;
        static final HashMap<String, Integer> layoutIdMap;

        static {
            keyMask = 49;
            counterA = 0;
            counterB = 1;
            indexA = 0;
            indexB = 1;
            initLongs();
            layoutIdMap = new HashMap<>(4);
            int alarmItemOffset = KeyEvent.keyCodeFromString("") - 1523455192;
            char[] alarmItemKey = {};
            char[] alarmItemTable = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char alarmItemMask = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            char[] alarmItemChars = {};
            Object[] alarmItemResult = new Object[1];
            decodeKey(alarmItemOffset, alarmItemKey, alarmItemTable, alarmItemMask, alarmItemChars, alarmItemResult);
            layoutIdMap.put(((String) alarmItemResult[0]).intern(), ResourceIds5.layout.viewholder_common_alarm_item);
            int alarmTopOffset = ViewConfiguration.getEdgeSlop() >> 16;
            char[] alarmTopKey = {};
            char[] alarmTopTable = {};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char alarmTopMask = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
            char[] alarmTopChars = {};
            Object[] alarmTopResult = new Object[1];
            decodeKey(alarmTopOffset, alarmTopKey, alarmTopTable, alarmTopMask, alarmTopChars, alarmTopResult);
            layoutIdMap.put(((String) alarmTopResult[0]).intern(), ResourceIds5.layout.viewholder_common_alarm_top);
            int boardItemOffset = 1044753617 - View.combineMeasuredStates(0, 0);
            char[] boardItemKey = {};
            char[] boardItemTable = {};
            char boardItemMask = (char) TextUtils.getTrimmedLength("");
            char[] boardItemChars = {};
            Object[] boardItemResult = new Object[1];
            decodeKey(boardItemOffset, boardItemKey, boardItemTable, boardItemMask, boardItemChars, boardItemResult);
            layoutIdMap.put(((String) boardItemResult[0]).intern(), ResourceIds5.layout.viewholder_common_board_item);
            long uptimeMillis = SystemClock.uptimeMillis();
            int eventItemOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1921093679;
            char[] eventItemKey = {};
            char[] eventItemTable = {};
            char eventItemMask = (char) TextUtils.indexOf("", "", 0, 0);
            char[] eventItemChars = {};
            Object[] eventItemResult = new Object[1];
            decodeKey(eventItemOffset, eventItemKey, eventItemTable, eventItemMask, eventItemChars, eventItemResult);
            layoutIdMap.put(((String) eventItemResult[0]).intern(), ResourceIds5.layout.viewholder_common_event_item);
            int next = indexA + 115;
            indexB = next % 128;
            if (next % 2 == 0) {
                int trap = 56 / 0;
            }
        }

        // Decodes an obfuscated layout tag; the result is stored in out[0].
        private static void decodeKey(int offset, char[] keyChars, char[] tableChars, char mask, char[] encoded,
                Object[] out) {
            try {
                int zero = 2 % 2;
                DecodeState7 state = new DecodeState7();
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                int tableLength = tableChars.length;
                char[] table = new char[tableLength];
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                System.arraycopy(tableChars, 0, table, 0, tableLength);
                key[0] ^= mask;
                table[2] += (char) offset;
                int length = encoded.length;
                char[] decoded = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int next = counterB + 87;
                    counterA = next % 128;
                    int parity = next % 2;
                    Throwable failure;
                    step: {
                        int firstSlot;
                        int secondSlot;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionCache.find(1954374505);
                            if (method == null) {
                                char seed = (char) (41584 - Color.alpha(0));
                                int start = 40 - KeyEvent.getDeadChar(0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ReflectionCache.load(seed, start,
                                        6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        1198961024, false, "", new Class[]{Object.class});
                            }
                            firstSlot = (Integer) ((Method) method).invoke(null, args);
                            Object[] secondArgs = {state};
                            Object secondMethod = ReflectionCache.find(852409275);
                            if (secondMethod == null) {
                                char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int start = 83 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                int count = View.resolveSize(0, 0) + 5;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                secondMethod = ReflectionCache.load(seed, start, count, 29714770, false,
                                        sliceBytes(first, second, (byte) second), new Class[]{Object.class});
                            }
                            secondSlot = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break step;
                        }
                        int scaledKey = key[state.index % 4] * 32718;
                        char tableChar = table[firstSlot];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = scaledKey;
                            args[0] = state;
                            Object method = ReflectionCache.find(-1895476707);
                            if (method == null) {
                                char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
                                int start = (ViewConfiguration.getTapTimeout() >> 16) + 94;
                                int count = 5 - Color.red(0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.load(seed, start, count, -1139900172, false,
                                        sliceBytes(first, second, (byte) (second + 1)),
                                        new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break step;
                        }
                        int scaledSlot = key[secondSlot] * 32718;
                        char slotChar = table[firstSlot];
                        char mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) slotChar;
                            args[0] = scaledSlot;
                            Object method = ReflectionCache.find(-2005756997);
                            if (method == null) {
                                char seed = (char) (MotionEvent.axisFromString("") + 38523);
                                int start = TextUtils.getOffsetAfter("", 0) + 198;
                                int count = View.combineMeasuredStates(0, 0) + 5;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.load(seed, start, count, -1149681326, false,
                                        sliceBytes(first, second, (byte) (second + 3)),
                                        new Class[]{int.class, int.class});
                            }
                            mixed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break step;
                        }
                        table[secondSlot] = mixed;
                        key[secondSlot] = (char) state.value;
                        int position = state.index;
                        char encodedChar = encoded[state.index];
                        decoded[position] = (char) (int) (key[secondSlot] ^ encodedChar ^ (maskLong ^ 0x85912742d13fc933L)
                                ^ (int) (maskInt ^ 0x85912742d13fc933L) ^ (char) (int) (maskChar ^ 0x85912742d13fc933L));
                        state.index++;
                        continue;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                String result = new String(decoded);
                int next = counterA + 57;
                counterB = next % 128;
                int parity = next % 2;
                out[0] = result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        static void initLongs() {
            maskLong = -8372087471041715979L;
            maskInt = -784348877;
            maskChar = '\uc933';
        }

        private static String sliceBytes(int start, short count, int offset) {
            int value = 106 - offset;
            int last = count * 4;
            byte[] source = keyBytes;
            int position = 4 - start * 4;
            byte[] target = new byte[last + 1];
            int index = -1;
            if (source == null) {
                value += -position++;
            }
            while (true) {
                index++;
                target[index] = (byte) value;
                if (index == last) {
                    return new String(target, 0);
                }
                byte delta = source[position];
                position++;
                value += -delta;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
