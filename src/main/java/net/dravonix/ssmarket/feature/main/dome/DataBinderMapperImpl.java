/*
 * Answers the data-binding framework's lookups for this module from three static tables. The
 * tables are requiresTag, LayoutIdMap.layoutIds and BindingNameTable.names. getDataBinder only
 * checks whether a view carries a tag and never builds a binding. getLayoutId and
 * convertBrIdToString read the two nested tables. collectDependencies returns mappers from the
 * other modules. BindingNameTable fills its SparseArray when the class is first loaded: twelve
 * names are literal, and decode works out ids 6 and 9 at that time from the key table that
 * initKeys sets up.
 */
package net.dravonix.ssmarket.feature.main.dome;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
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

import app.network.CipherState;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds the layout ids whose root view must carry a tag. It is created empty and nothing in this
   * class adds to it, so SparseIntArray.get returns its default of 0 for every id.
   */
  private static final SparseIntArray requiresTag = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A stored value above 0 marks a layout that needs a tag. Absent ids give 0 and go straight to
    // the final return.
    int tag = requiresTag.get(layoutId);
    if (tag > 0) {
      // When a tag is required, a missing tag is an error. A tagged view still gets null, because
      // no binding class is created here.
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Returns null for a null or empty array before view[0] is read, so the tag check cannot fail
    // on an index.
    if(view == null || view.length == 0) {
      return null;
    }
    // Only the first view of a merged layout is checked for a tag, under the same rule as the
    // single-view overload.
    int tag = requiresTag.get(layoutId);
    if (tag > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      else {
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, so it never reaches HashMap.get.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which becomes 0 rather than failing when unboxed.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id that is not in the table, so callers can receive
    // null.
    String tmpVal = BindingNameTable.names.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 60 equals the number of mappers added below, so the list never has
    // to grow. The framework sees the mappers in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(60);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.login.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.notice.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.popupbanner.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.wholesales.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.adminpopupchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.fcm.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.behavior.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottombar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.floatingbutton.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.app.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.deeplink.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.fcm.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.loginprocessor.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.mypage.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.reviewpopup.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.adcenter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.bank.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.buyingbalance.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.home.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.inquirystock.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.mycomment.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.orderdetail.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.orderlist.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.review.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.salesresearchcenter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.settlement.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.someinfo.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.staff.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.storenotice.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.storetag.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.top30.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.trade.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.dome.upload.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.sinsangtalk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the id-to-name table used by convertBrIdToString. The static initializer runs once, on
   * first use of the nested class.
   */
  static final class BindingNameTable {
    /**
     * Grid of characters used by decode. When it is not null, decode maps every entry before use.
     */
    private static char[] keyTable;
    /**
     * Mapped by the same reflected call as the key table. The result is the row width of the grid
     * in decode.
     */
    private static char tableWidthKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * flowState and flowCounter are updated modulo 128 in decode. The parity of flowCounter + 19
     * chooses which branch maps a key-table entry.
     */
    private static int flowState;
    private static int flowCounter;
    private static int initCounter;
    private static int initState;
    /**
     * The capacity of 14 fits ids 0 through 13, which the initializer fills.
     */
    static final SparseArray<String> names;

    static {
      // The counters are set before initKeys and decode run, because decode reads and writes them
      // during class initialization.
      nameSeed = 19;
      flowState = 0;
      flowCounter = 1;
      initCounter = 0;
      initState = 1;
      // Must run before either decode call. decode reads keyTable and tableWidthKey, and these are
      // set only here.
      initKeys();
      names = new SparseArray<String>(14);
      names.put(0, "_all");
      names.put(1, "basePrice");
      names.put(2, "colorName");
      names.put(3, "content");
      names.put(4, "count");
      names.put(5, "imageRes");
      // The length and shift for id 6 come from platform ViewConfiguration values. decode returns
      // its string through the one-element array, not through a return value.
      int firstLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4;
      char[] firstEncoded = {};
      byte firstShift = (byte) (42 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
      Object[] firstOut = new Object[1];
      decode(firstLength, firstEncoded, firstShift, firstOut);
      // The decoded string is interned so it shares one instance with equal string constants.
      names.put(6, ((String) firstOut[0]).intern());
      names.put(7, "option");
      names.put(8, "price");
      // The second name, id 9, is made the same way, with its own length and shift.
      int secondLength = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
      char[] secondEncoded = {};
      byte secondShift = (byte) (View.getDefaultSize(0, 0) + 90);
      Object[] secondOut = new Object[1];
      decode(secondLength, secondEncoded, secondShift, secondOut);
      names.put(9, ((String) secondOut[0]).intern());
      names.put(10, "topInfo");
      names.put(11, "visible");
      // Ids 12 and 13 are present but map to empty strings, so convertBrIdToString returns "" for
      // them, not null.
      names.put(12, "");
      names.put(13, "");
      // Advances the init counter modulo 128. The parity it computes is not used.
      int next = initCounter + 91;
      initState = next % 128;
      int nextParity = next % 2;
    }

    // Decodes an encoded name into out[0] using pairwise substitution over the key table.
    private static void decode(int outputLength, char[] encoded, byte shift, Object[] out) {
      // Any failure of a reflected call is stored in failure, and control jumps out of the labeled
      // block. The code after the block rethrows it, so a successful decode returns from inside
      // the block.
      try {
        int parity = 2 % 2;
        CipherState state = new CipherState();
        // Works on a local copy of the reference. A null key table skips the mapping step and is
        // used as it is.
        char[] table = keyTable;
        Throwable failure;
        decoding: {
          if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            int pos = 0;
            while (pos < tableLength) {
              int step = flowCounter + 19;
              flowState = step % 128;
              if (step % 2 != 0) {
                char raw = table[pos];
                char mapped;
                try {
                  Object[] args = {(int) raw};
                  Object method = ReflectionCache.lookup(38851467);
                  if (method == null) {
                    char key = (char) (View.resolveSize(0, 0) + 32616);
                    int rangeStart = Color.argb(0, 0, 0, 0) + 128;
                    int rangeLength = KeyEvent.getDeadChar(0, 0) + 5;
                    byte zero = (byte) 0;
                    byte seed = (byte) zero;
                    method = ReflectionCache.resolve(key, rangeStart, rangeLength, 828047714, false,
                        buildName(zero, seed, (byte) seed), new Class[]{int.class});
                  }
                  mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                decodedTable[pos] = mapped;
                pos--;
                continue;
              }
              // Each key-table character is passed as an int to a method found in ReflectionCache
              // by id. On a cache miss the method is resolved from values computed from platform
              // calls. The Character result becomes the entry at the same position.
              char raw = table[pos];
              char mapped;
              try {
                Object[] args = {(int) raw};
                Object method = ReflectionCache.lookup(38851467);
                if (method == null) {
                  char key = (char) (32616 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                  float complexToFloat = TypedValue.complexToFloat(0);
                  int rangeStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 128;
                  int rangeLength = 5 - TextUtils.getCapsMode("", 0, 0);
                  byte zero = (byte) 0;
                  byte seed = (byte) zero;
                  method = ReflectionCache.resolve(key, rangeStart, rangeLength, 828047714, false,
                      buildName(zero, seed, (byte) seed), new Class[]{int.class});
                }
                mapped = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              decodedTable[pos] = mapped;
              pos++;
            }
            // Only the local copy is replaced. keyTable keeps its stored characters, so every
            // decode call maps them again.
            table = decodedTable;
          }
          // The width key goes through the same reflected call. The result sets how many columns
          // each grid row has.
          char widthKey = BindingNameTable.tableWidthKey;
          char width;
          try {
            Object[] args = {(int) widthKey};
            Object method = ReflectionCache.lookup(38851467);
            if (method == null) {
              char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 32616);
              int rangeStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 128;
              int rangeLength = 5 - View.combineMeasuredStates(0, 0);
              byte zero = (byte) 0;
              byte seed = (byte) zero;
              method = ReflectionCache.resolve(key, rangeStart, rangeLength, 828047714, false,
                  buildName(zero, seed, (byte) seed), new Class[]{int.class});
            }
            width = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break decoding;
          }
          // An odd length leaves the last character unpaired. For outputLength 5, pairLimit
          // becomes 4 and result[4] is encoded[4] minus shift; characters 0 to 3 are handled as
          // two pairs.
          char[] result = new char[outputLength];
          int pairLimit;
          if (outputLength % 2 != 0) {
            int step = flowState + 89;
            flowCounter = step % 128;
            int stepParity = step % 2;
            pairLimit = outputLength - 1;
            result[pairLimit] = (char) (encoded[pairLimit] - shift);
          } else {
            pairLimit = outputLength;
          }
          // A length of 0 or 1 skips pairing and goes straight to the XOR loop.
          if (pairLimit > 1) {
            state.index = 0;
            while (state.index < pairLimit) {
              int step = flowCounter + 35;
              flowState = step % 128;
              pair: {
                differentChars: {
                  if (step % 2 != 0) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index << 1];
                    if (state.first != state.second) {
                      break differentChars;
                    }
                  } else {
                    // Reads the next two adjacent encoded characters into the shared state, then
                    // compares them.
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    if (state.first != state.second) {
                      break differentChars;
                    }
                  }
                  // A pair of identical characters skips the grid: each one is shifted down by the
                  // shift value.
                  result[state.index] = (char) (state.first - shift);
                  result[state.index + 1] = (char) (state.second - shift);
                  int next = flowCounter + 107;
                  flowState = next % 128;
                  int nextParity = next % 2;
                  break pair;
                }
                int probe;
                try {
                  // The thirteen arguments match, by type and position, the Class array given when
                  // the method is resolved. They pass the shared state and the width in a fixed
                  // interleaved order.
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
                  Object method = ReflectionCache.lookup(-1224004776);
                  if (method == null) {
                    char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    int rangeStart = 215 - Color.argb(0, 0, 0, 0);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int rangeLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
                    byte zero = (byte) 0;
                    byte seed = (byte) zero;
                    method = ReflectionCache.resolve(key, rangeStart, rangeLength, -2080310863, false,
                        buildName(zero, seed, (byte) (seed + 3)),
                        new Class[]{Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class});
                  }
                  probe = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                // The branch is chosen by comparing the reflected result with state.secondColumn.
                // A match takes its first index from a second reflected call and its second from
                // the row and column.
                if (probe == state.secondColumn) {
                  int firstIndex;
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
                    Object method = ReflectionCache.lookup(-863649263);
                    if (method == null) {
                      char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                      int rangeStart = (globalActionKeyTimeout < 0L ? -1
                          : globalActionKeyTimeout == 0L ? 0 : 1) + 254;
                      long uptimeMillis = SystemClock.uptimeMillis();
                      int rangeLength = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                      byte zero = (byte) 0;
                      byte seed = (byte) zero;
                      method = ReflectionCache.resolve(key, rangeStart, rangeLength, -7466760, false,
                          buildName(zero, seed, (byte) (seed + 2)),
                          new Class[]{Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                  }
                  // Grid positions are flattened row by row. With width 5, row 2 and column 3 give
                  // index 2 * 5 + 3 = 13.
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  result[state.index] = table[firstIndex];
                  result[state.index + 1] = table[secondIndex];
                } else if (state.firstRow == state.secondRow) {
                  int next = flowCounter + 67;
                  flowState = next % 128;
                  int nextParity = next % 2;
                  // These writes change the state's columns in place. The shifted columns are what
                  // build the two indexes below.
                  state.firstColumn = (state.firstColumn + width - 1) % width;
                  state.secondColumn = (state.secondColumn + width - 1) % width;
                  int firstIndex = state.firstRow * width + state.firstColumn;
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  result[state.index] = table[firstIndex];
                  result[state.index + 1] = table[secondIndex];
                } else {
                  // Characters in different rows swap columns. With width 5, positions (1, 4) and
                  // (3, 0) give indexes 1 * 5 + 0 = 5 and 3 * 5 + 4 = 19.
                  int firstIndex = state.firstRow * width + state.secondColumn;
                  int secondIndex = state.secondRow * width + state.firstColumn;
                  result[state.index] = table[firstIndex];
                  result[state.index + 1] = table[secondIndex];
                }
              }
              // Moves to the next pair. The loop stops at pairLimit, so the unpaired last
              // character from an odd length is never overwritten.
              state.index += 2;
            }
          }
          // A final XOR with 0x359a is applied to every character, including the unpaired last one
          // and pairs of identical characters.
          for (int pos = 0; pos < outputLength; pos++) {
            int next = flowCounter + 69;
            flowState = next % 128;
            int nextParity = next % 2;
            result[pos] ^= 0x359a;
          }
          // The result goes into the caller's one-element array, and the static initializer casts
          // it to String.
          out[0] = new String(result);
          return;
        }
        // Reflection wraps errors thrown by the target method, so a cause, when present, is
        // rethrown in place of the wrapper. Otherwise the caught throwable itself is thrown.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        // Passes every throwable on without wrapping it. This includes checked exceptions, which
        // this method does not declare.
        throw sneakyThrow(undeclared);
      }
    }

    static void initKeys() {
      // Sets the two fields decode depends on. The key table is assigned as a new, empty array.
      keyTable = new char[]{};
      tableWidthKey = '\u1079';
    }

    /**
     * Builds a method name for ReflectionCache.resolve from nameBytes. Each following character is
     * the previous value minus the next byte read from pos onward.
     */
    private static String buildName(short base, int offset, int adjust) {
      byte[] source = nameBytes;
      int value = 115 - adjust;
      int pos = offset * 2 + 4;
      int scaled = base * 3;
      // With base 0, as every caller here passes, chars has length 1 and last is 0. The loop
      // stores 115 - adjust once and returns a one-character string without reading source; for
      // example, adjust 3 stores 112.
      byte[] chars = new byte[1 - scaled];
      int last = 0 - scaled;
      int written = -1;
      if (source == null) {
        pos++;
        value = -value + last;
        written = -1;
      }
      while (true) {
        written++;
        chars[written] = (byte) value;
        if (written == last) {
          // The hibyte constructor gives each char the byte as its low 8 bits and 0 as its high 8
          // bits.
          return new String(chars, 0);
        }
        byte delta = source[pos];
        pos++;
        value = -delta + value;
      }
    }

    /**
     * Type erasure makes the cast unchecked, so a checked throwable can be thrown from a method
     * that declares none. The RuntimeException return type lets callers write throw
     * sneakyThrow(...), but the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIdMap {

    /**
     * Maps a view tag to a layout id for getLayoutId. It is created empty, so lookups give 0
     * unless entries are added.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

}
