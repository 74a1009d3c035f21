/*
 * Supplies this module's data-binding lookups. getDataBinder, getLayoutId and convertBrIdToString
 * consult static tables, and collectDependencies lists the mappers of the linked modules.
 * layoutIds holds no entries, so both getDataBinder overloads return null, and getLayoutId answers
 * 0 while the layout map is empty. The id-to-name table is filled once in StringTable's static
 * block, where entry 1 comes from decodeTable. decodeTable builds a character table and a grid
 * width through methods fetched from ReflectionCache, turns the input into characters two at a
 * time by grid row and column rules, then XORs each character with one mask.
 */
package net.dravonix.ssmarket.feature.common.marketing;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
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

import app.network.CipherState;
import app.network.ReflectionCache;

/**
 * 모듈 간 DataBinder를 종합하고, 레이아웃 이름과 layoutId 매핑을 관리합니다.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // 뷰 태그 검사가 필요한 layoutId 목록
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    /**
     * 단일 뷰에 대한 DataBinder 생성 시도
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and layoutIds has no entries, so the tag
        // check is skipped. Null comes back, meaning this mapper makes no binding for the id.
        int localized = layoutIds.get(layoutId);
        if (localized > 0) { // 특정 레이아웃에 대한 바인딩 설정이 존재하면 실행
            Object tag = view.getTag(); // 반드시 뷰에 태그가 설정되어 있어야 처리 가능
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * 복수 뷰에 대한 DataBinder 생성 시도
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returning early on a null or empty array keeps views[0] below from being read out of
        // range.
        if (views == null || views.length == 0) return null;

        int localized = layoutIds.get(layoutId);
        if (localized > 0) {
            // Only the first view's tag is checked; the other views are never read.
            Object tag = views[0].getTag(); // 첫 번째 뷰에 태그가 있어야 처리
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * 명시된 레이아웃 이름에 대응하는 layoutId를 반환 (없으면 0)
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) return 0;

        // HashMap.get yields null for an unknown name; the ternary turns that into 0 instead of
        // unboxing null, which would throw.
        Integer tmp = LayoutRegistry.layouts.get(tag);
        return tmp == null ? 0 : tmp;
    }

    /**
     * BR 상수(id)를 기반으로 실제 데이터 필드명 반환
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id that was never put; the static block fills ids 0, 1
        // and 2.
        String tmp = StringTable.names.get(localId);
        return tmp;
    }

    /**
     * 이 모듈 및 연관 모듈들의 DataBinderMapper 목록을 반환
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 13 matches the thirteen mappers added below; each call builds fresh instances
        // in this fixed order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new global.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.users.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        return result;
    }

    // ---------------------------------------------------------------------------------------------
    // 내부 StringTable 및 LayoutRegistry 정의
    // ---------------------------------------------------------------------------------------------

    /**
     * 레이아웃 XML 파일 이름과 layoutId 매핑 정보 (현재 비어 있음)
     */
    static final class LayoutRegistry {
        /**
         * Starts empty with capacity 0; while it holds no entries, every lookup in getLayoutId
         * returns 0.
         */
        static final HashMap<String, Integer> layouts = new HashMap<String, Integer>(0);
    }

    /**
     * BR 필드 ID ↔ 실제 변수명 매핑 테이블
     */
    static final class StringTable {
        /**
         * codeTrace and correlationId are set by encodeEntryTrace and read only by decodeTable,
         * which is why the static block calls encodeEntryTrace first.
         */
        private static char[] codeTrace;
        private static char correlationId;
        private static final byte[] InitializationPhase = new byte[]{};
        private static final int safetyMargin;
        private static int decodeState;
        private static int decodeSeed;
        private static int initSeed;
        private static int initState;
        static final SparseArray<String> names;

        static {
            safetyMargin = 224;
            decodeState = 0;
            decodeSeed = 1;
            initSeed = 0;
            initState = 1;
            // Must run before decodeTable, which reads codeTrace and correlationId. Without it,
            // codeTrace stays null so the table step is skipped, and correlationId keeps its
            // default of zero.
            encodeEntryTrace();
            names = new SparseArray<>(3);
            names.put(0, "_all");
            // getCapsMode returns a subset of the requested modes, so asking for none gives 0 and
            // length is 4, the count of characters decodeTable produces.
            int length = TextUtils.getCapsMode("", 0, 0) + 4;
            char[] cipherText = {};
            // The edge slop is far below 65536, so shifting it right by 16 gives 0 and shift is
            // 74. Shift is subtracted from cipher characters that are unpaired or form equal
            // pairs.
            byte shift = (byte) (74 - (ViewConfiguration.getEdgeSlop() >> 16));
            Object[] result = new Object[1];
            decodeTable(length, cipherText, shift, result);
            // decodeTable either stores a String in result[0] or throws, so the cast never sees
            // null; intern returns the pooled canonical copy.
            names.put(1, ((String) result[0]).intern());
            names.put(2, "");
            int step = initSeed + 59;
            initState = step % 128;
            int parity = step % 2;
        }

        /**
         * 암호화된 문자 배열을 복호화하여 result[0]에 문자열로 저장
         */
        private static void decodeTable(int length, char[] cipherText, byte shift, Object[] result) {
            // Works in three stages: map codeTrace through a reflectively fetched method into a
            // lookup table, fetch gridWidth the same way from correlationId, then build length
            // characters pair by pair and XOR each one. Any failure leaves through
            // rethrowUnchecked and reaches the class initializer.
            try {
                int unused = 2 % 2;
                CipherState state = new CipherState();
                // codeTrace is an empty array here, so the loop runs zero times and the lookup
                // table is empty.
                char[] inputArray = codeTrace;
                if (inputArray != null) {
                    int tableLength = inputArray.length;
                    char[] decodedTable = new char[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        char key = inputArray[position];
                        char decodedChar;
                        try {
                            Object[] arguments = {(int) key};
                            // Fetches a cached Method by key; on a miss, resolve builds it from
                            // arguments computed with platform calls on fixed inputs.
                            Object decodedMethod = ReflectionCache.get(38851467);
                            if (decodedMethod == null) {
                                char seedChar = (char) (32616 - ExpandableListView.getPackedPositionGroup(0L));
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int seedOffset = 129 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                // getPackedPositionForChild sets the top bit, so the packed value
                                // is negative and seedLength is 4 - (-1) = 5.
                                int seedLength = 4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                decodedMethod = ReflectionCache.resolve(seedChar, seedOffset, seedLength, 828047714, false,
                                        decodeSymbolTable(zero, zero, zero), new Class[]{int.class});
                            }
                            // Invoked as a static method with a null receiver; the boxed Character
                            // result is unboxed into the table slot.
                            decodedChar = (Character) ((Method) decodedMethod).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException. Rethrowing its cause passes the original
                            // error on, and any other throwable is rethrown unchanged.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decodedTable[position] = decodedChar;
                    }
                    inputArray = decodedTable;
                }

                char gridWidth;
                try {
                    // gridWidth, the row length used for every row and column index below, comes
                    // from correlationId through the same key as the table characters.
                    Object[] arguments = {(int) correlationId};
                    Object decodedMethod = ReflectionCache.get(38851467);
                    if (decodedMethod == null) {
                        char seedChar = (char) (32616 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        int seedOffset = TextUtils.getTrimmedLength("") + 128;
                        float distance = PointF.length(0.0F, 0.0F);
                        int seedLength = 5 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                        byte zero = (byte) 0;
                        decodedMethod = ReflectionCache.resolve(seedChar, seedOffset, seedLength, 828047714, false,
                                decodeSymbolTable(zero, zero, zero), new Class[]{int.class});
                    }
                    gridWidth = (Character) ((Method) decodedMethod).invoke(null, arguments);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                // An odd length leaves one character without a partner. For length 5, pairedLength
                // is 4 and output[4] is cipherText[4] minus shift; for length 4 there is no tail.
                char[] output = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (cipherText[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }

                if (pairedLength > 1) {
                    state.index = 0;
                    // 두 글자씩 짝지어 복호화
                    while (state.index < pairedLength) {
                        state.firstChar = cipherText[state.index];
                        state.secondChar = cipherText[state.index + 1];
                        // Two equal characters skip the grid; each is reduced by shift alone.
                        if (state.firstChar == state.secondChar) {
                            int step = decodeSeed + 125;
                            decodeState = step % 128;
                            int parity = step % 2;
                            output[state.index] = (char) (state.firstChar - shift);
                            output[state.index + 1] = (char) (state.secondChar - shift);
                        } else {
                            int column;
                            try {
                                // The argument array matches the parameter types passed to
                                // resolve, Object for each state and int for gridWidth, in the
                                // same order. The call returns a column, and the branches below
                                // read row and column values from state.
                                Object[] arguments = {state, state, (int) gridWidth, state, state, (int) gridWidth,
                                        state, state, (int) gridWidth, state, state, (int) gridWidth, state};
                                Object decodedMethod = ReflectionCache.get(-1224004776);
                                if (decodedMethod == null) {
                                    char seedChar = (char) TextUtils.getTrimmedLength("");
                                    int seedOffset = KeyEvent.getDeadChar(0, 0) + 215;
                                    int seedLength = View.resolveSize(0, 0) + 5;
                                    byte zero = (byte) 0;
                                    decodedMethod = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -2080310863,
                                            false, decodeSymbolTable(zero, zero, (byte) (zero + 3)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) decodedMethod).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }

                            // When the returned column equals state.secondColumn, the first index
                            // comes from a second reflective method while the second index is
                            // computed directly.
                            if (column == state.secondColumn) {
                                int step = decodeSeed + 87;
                                decodeState = step % 128;
                                int parity = step % 2;
                                int firstIndex;
                                try {
                                    Object[] arguments = {state, state, (int) gridWidth, (int) gridWidth, state, state,
                                            (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                                    Object decodedMethod = ReflectionCache.get(-863649263);
                                    if (decodedMethod == null) {
                                        char seedChar = (char) View.getDefaultSize(0, 0);
                                        int seedOffset = 255 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        int seedLength = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                                        byte zero = (byte) 0;
                                        decodedMethod = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -7466760,
                                                false, decodeSymbolTable(zero, zero, (byte) (zero + 2)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) decodedMethod).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                // Index is row times gridWidth plus column: with gridWidth 5, row
                                // 1 and column 3 give 8.
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                output[state.index] = inputArray[firstIndex];
                                output[state.index + 1] = inputArray[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // In the same row, each column moves one step left and wraps;
                                // adding gridWidth - 1 before the modulo keeps it non-negative.
                                // With gridWidth 5, column 0 becomes 4 and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                output[state.index] = inputArray[firstIndex];
                                output[state.index + 1] = inputArray[secondIndex];
                            } else {
                                // With different rows and columns, the two characters swap
                                // columns. With gridWidth 5, (row 1, column 0) and (row 3, column
                                // 4) give indexes 9 and 15.
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                output[state.index] = inputArray[firstIndex];
                                output[state.index + 1] = inputArray[secondIndex];
                            }
                        }
                        // Advances past both characters of the pair, so the loop ends exactly at
                        // pairedLength.
                        state.index += 2;
                    }
                }

                int step = decodeSeed + 87;
                decodeState = step % 128;
                int parity = step % 2;
                for (int position = 0; position < length; position++) {
                    // XOR with 0x359a is applied to every position, including an unpaired tail;
                    // XOR is its own inverse, so the same mask applied twice restores a character.
                    output[position] ^= 0x359a;
                }
                result[0] = new String(output);
            } catch (Throwable thrown) {
                // The throw keyword only satisfies flow analysis; rethrowUnchecked itself throws,
                // letting checked exceptions out without a throws clause.
                throw rethrowUnchecked(thrown);
            }
        }

        private static void encodeEntryTrace() {
            // Sets the two fields decodeTable reads: an empty character table and the value
            // gridWidth is derived from.
            codeTrace = new char[]{};
            correlationId = '\u1078';
        }

        private static String decodeSymbolTable(byte b, byte b2, byte b3) {
            // Builds a String of b * 4 + 1 characters. With b = 0, the first pass stores value,
            // derived from b3, and returns before source is indexed, so among the calls shown only
            // b3 changes the result.
            int value = 115 - b3;
            int length = b * 4 + 1;
            int index = 3 - b2 * 2;
            byte[] source = InitializationPhase;
            byte[] output = new byte[length];
            int position;
            if (source == null) {
                position = 0;
                value = index + value;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                int next = position + 1;
                output[position] = (byte) value;
                if (next == length) {
                    // String(byte[], int) uses the int as the high byte; with 0, each byte is
                    // widened to a char in the range 0 to 255.
                    return new String(output, 0);
                }
                byte delta = source[index];
                position = next;
                value += delta;
            }
        }

        /**
         * The cast to T is unchecked and erased, so the original throwable is thrown as is. The
         * caller infers T without declaring a checked exception.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
