/*
 * Maps data-binding layout resource ids to binding classes for one module, and answers the reverse
 * lookups from tag to layout id and from variable id to name. getDataBinder looks the layout id up
 * in layoutIds, then checks the root view's tag before it builds
 * ViewholderSomeRankPeriodItemBindingImpl. getLayoutId and convertBrIdToString read the two nested
 * tables. collectDependencies hands back the mappers of other modules so the data-binding library
 * can consult them too. InnerBrLookup fills its table when the class loads, and one entry comes
 * from a decode routine whose helpers are reached through ReflectionCache.
 */
package net.dravonix.ssmarket.feature.some.rank;

import android.graphics.Color;
import android.media.AudioTrack;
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

import net.dravonix.ssmarket.feature.some.rank.databinding.ViewholderSomeRankPeriodItemBindingImpl;

import app.network.CipherState;
import app.network.RankResources;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This is a local index and must stay above zero, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_VIEWHOLDERSOMERANKPERIODITEM = 1;

  /**
   * Keys are layout resource ids and values are the local indexes. The capacity of 1 matches the
   * single put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(RankResources.LayoutIds.viewholder_some_rank_period_item, LAYOUT_VIEWHOLDERSOMERANKPERIODITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never registered yields 0, so the method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout needs a tag naming its variant, so an untagged view throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOLDERSOMERANKPERIODITEM: {
          // Only the variant-0 tag is accepted. Any other tag throws, and the message names the
          // tag that was received.
          if ("layout/viewholder_some_rank_period_item_0".equals(tag)) {
            return new ViewholderSomeRankPeriodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_rank_period_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so a registered id whose first view has a tag still ends at return
      // null. An untagged first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same answer as for an unregistered layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when it is non-null, so a missing key returns 0 rather than
    // failing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 35 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(35);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new appresourcepng.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.noshowtoday.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.partners.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.home.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.rank.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.ad.vipad.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.some.zzim.view.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.viewpager2.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids 0 to 3 to their names for convertBrIdToString. Entry 2 is built by
   * decode.
   */
  static final class InnerBrLookup {
    /**
     * encodedWidth and table are set by initTable and read by decode. The four int counters are
     * rewritten modulo 128 throughout, and their parity picks between branches.
     */
    private static char encodedWidth;
    private static char[] table;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int branchCounter;
    private static int branchState;
    private static int initCounter;
    private static int initState;
    static final SparseArray<String> sKeys;

    static {
      nameSeed = 191;
      branchCounter = 0;
      branchState = 1;
      initCounter = 0;
      initState = 1;
      // This must run before decode at the call below, because decode reads table and
      // encodedWidth.
      initTable();
      // The capacity of 4 covers ids 0 to 3.
      sKeys = new SparseArray<String>(4);
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      // Entry 2 is stored encoded and decoded when the class loads.
      int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
      char[] encoded = {};
      byte shift = (byte) (KeyEvent.getDeadChar(0, 0) + 66);
      // decode returns void and hands its string back through out[0]. intern returns the shared
      // canonical instance of the name.
      Object[] out = new Object[1];
      decode(length, encoded, shift, out);
      sKeys.put(2, ((String) out[0]).intern());
      sKeys.put(3, "");
      int step = initCounter + 5;
      initState = step % 128;
      if (step % 2 == 0) {
        int unreachable = 79 / 0;
      }
    }

    // Decodes character pairs through a table cipher; helper methods are resolved reflectively.
    private static void decode(int length, char[] encoded, byte shift, Object[] out) {
      // Failures inside the labeled block jump to its end with break failed, and the cause is
      // thrown there when one exists. The outer catch rethrows any throwable unchecked through
      // rethrow.
      try {
        int zero = 2 % 2;
        // state carries the pair position plus the row and column of both characters. It is passed
        // to the reflective helpers as an argument, so its fields are shared with them.
        CipherState state = new CipherState();
        // This is a local copy. When the table is non-null it is replaced by the decoded table
        // below, and the static field itself is never changed.
        char[] table = InnerBrLookup.table;
        Throwable failure;
        failed: {
          // Each table entry is passed to the one-argument helper found under key 38851467, and
          // the char it returns is stored at the same index of a new array.
          if (table != null) {
            int step = branchState + 51;
            branchCounter = step % 128;
            int parity = step % 2;
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            int index = 0;
            while (index < tableLength) {
              int loopStep = branchState + 7;
              branchCounter = loopStep % 128;
              if (loopStep % 2 != 0) {
                char entry = table[index];
                char decodedEntry;
                try {
                  Object[] args = {(int) entry};
                  Object method = ReflectionCache.lookup(38851467);
                  // When lookup returns null, resolve is called with the computed key values and a
                  // name from methodName, and its result is cast to Method and invoked.
                  if (method == null) {
                    char keyChar = (char) (TextUtils.getCapsMode("", 0, 0) + 32616);
                    int keyOffset = Color.argb(0, 0, 0, 0) + 128;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int keyLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                    byte nameShift = (byte) -1;
                    byte nameIndex = (byte) (nameShift + 1);
                    method = ReflectionCache.resolve(keyChar, keyOffset, keyLength, 828047714, false,
                        methodName(nameShift, nameIndex, (byte) nameIndex), new Class[]{int.class});
                  }
                  decodedEntry = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
                }
                decodedTable[index] = decodedEntry;
                continue;
              }
              char entry = table[index];
              char decodedEntry;
              try {
                Object[] args = {(int) entry};
                Object method = ReflectionCache.lookup(38851467);
                if (method == null) {
                  char keyChar = (char) (32616 - ExpandableListView.getPackedPositionType(0L));
                  int keyOffset = (ViewConfiguration.getTouchSlop() >> 8) + 128;
                  int keyLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                  byte nameShift = (byte) -1;
                  byte nameIndex = (byte) (nameShift + 1);
                  method = ReflectionCache.resolve(keyChar, keyOffset, keyLength, 828047714, false,
                      methodName(nameShift, nameIndex, (byte) nameIndex), new Class[]{int.class});
                }
                decodedEntry = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
              decodedTable[index] = decodedEntry;
              index++;
            }
            table = decodedTable;
          }
          // width is decoded by the same helper and then used as the row stride, since a table
          // index is row * width + column.
          char encodedWidth = InnerBrLookup.encodedWidth;
          char width;
          try {
            Object[] args = {(int) encodedWidth};
            Object method = ReflectionCache.lookup(38851467);
            if (method == null) {
              char keyChar = (char) (32616 - ExpandableListView.getPackedPositionGroup(0L));
              float minVolume = AudioTrack.getMinVolume();
              int keyOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 128;
              int keyLength = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
              byte nameShift = (byte) -1;
              byte nameIndex = (byte) (nameShift + 1);
              method = ReflectionCache.resolve(keyChar, keyOffset, keyLength, 828047714, false,
                  methodName(nameShift, nameIndex, (byte) nameIndex), new Class[]{int.class});
            }
            width = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break failed;
          }
          char[] decoded = new char[length];
          int pairLimit;
          // An odd length leaves the last char without a partner, so it is only shifted and
          // pairing stops one early. For example, length 5 gives pairLimit 4: decoded[4] =
          // encoded[4] - shift, and the pairs are (0,1) and (2,3).
          if (length % 2 != 0) {
            pairLimit = length - 1;
            decoded[pairLimit] = (char) (encoded[pairLimit] - shift);
          } else {
            pairLimit = length;
          }
          if (pairLimit > 1) {
            state.position = 0;
            while (state.position < pairLimit) {
              int step = branchCounter + 57;
              branchState = step % 128;
              int parity = step % 2;
              state.firstChar = encoded[state.position];
              state.secondChar = encoded[state.position + 1];
              // A pair of identical chars skips the table and has each char shifted down by shift.
              if (state.firstChar == state.secondChar) {
                decoded[state.position] = (char) (state.firstChar - shift);
                decoded[state.position + 1] = (char) (state.secondChar - shift);
              } else {
                int columnResult;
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
                  // The 13-argument helper returns a column that is compared with
                  // state.secondColumn. Apart from the shift below, decode never assigns the row
                  // and column fields of state, so their values come from outside this method.
                  Object method = ReflectionCache.lookup(-1224004776);
                  if (method == null) {
                    char keyChar = (char) (TextUtils.indexOf("", '0') + 1);
                    int keyOffset = ExpandableListView.getPackedPositionChild(0L) + 216;
                    int keyLength = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    byte nameShift = (byte) -1;
                    byte nameIndex = (byte) (nameShift + 1);
                    method = ReflectionCache.resolve(keyChar, keyOffset, keyLength, -2080310863, false,
                        methodName(nameShift, nameIndex, (byte) (nameIndex + 3)),
                        new Class[]{Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class});
                  }
                  columnResult = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
                }
                // Same column: the first index comes from the 11-argument helper and the second is
                // secondRow * width + secondColumn.
                if (columnResult == state.secondColumn) {
                  int innerStep = branchCounter + 71;
                  branchState = innerStep % 128;
                  int innerParity = innerStep % 2;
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
                      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                      char keyChar = (char) (1 - (elapsedRealtimeNanos < 0L ? -1
                          : elapsedRealtimeNanos == 0L ? 0 : 1));
                      int keyOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 255;
                      int keyLength = 5 - Color.red(0);
                      byte nameShift = (byte) -1;
                      byte nameIndex = (byte) (nameShift + 1);
                      method = ReflectionCache.resolve(keyChar, keyOffset, keyLength, -7466760, false,
                          methodName(nameShift, nameIndex, (byte) (nameIndex + 2)),
                          new Class[]{Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    // A failure here throws at once instead of going through break failed. The
                    // cause is unwrapped in the same way, so callers see the same exception.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw thrown;
                  }
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  decoded[state.position] = table[firstIndex];
                  decoded[state.position + 1] = table[secondIndex];
                  int exitStep = branchState + 121;
                  branchCounter = exitStep % 128;
                  int exitParity = exitStep % 2;
                } else if (state.firstRow == state.secondRow) {
                  state.firstColumn = (state.firstColumn + width - 1) % width;
                  state.secondColumn = (state.secondColumn + width - 1) % width;
                  int firstIndex = state.firstRow * width + state.firstColumn;
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  decoded[state.position] = table[firstIndex];
                  decoded[state.position + 1] = table[secondIndex];
                } else {
                  // Different rows and columns: each char takes the other's column in its own row.
                  // With width 5, first at (1,0) and second at (2,3) give indexes 1*5+3=8 and
                  // 2*5+0=10.
                  int firstIndex = state.firstRow * width + state.secondColumn;
                  int secondIndex = state.secondRow * width + state.firstColumn;
                  decoded[state.position] = table[firstIndex];
                  decoded[state.position + 1] = table[secondIndex];
                }
              }
              // The position advances by one pair. With an even pairLimit this lands exactly on
              // the limit.
              state.position += 2;
            }
          }
          // branchCounter is not written inside this loop, so step keeps one value for the whole
          // pass. If it is odd, every char is XORed with 0x359a; if it is even, only every 126th
          // char is XORed with 0x5724.
          int index = 0;
          while (index < length) {
            int step = branchCounter + 49;
            branchState = step % 128;
            if (step % 2 == 0) {
              decoded[index] ^= 0x5724;
              index += 126;
              continue;
            }
            decoded[index] ^= 0x359a;
            index++;
          }
          // out[0] is set only on this success path, and every failure leaves it untouched.
          out[0] = new String(decoded);
          return;
        }
        // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
        // thrown when present and callers see the helper's own exception.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        // rethrow lets a checked throwable leave a method that declares none.
        throw rethrow(undeclared);
      }
    }

    /**
     * Supplies the table and encodedWidth that decode reads. It must run before decode does.
     */
    static void initTable() {
      table = new char[]{};
      encodedWidth = '\u1078';
    }

    // Builds a reflective method name from nameBytes.
    private static String methodName(short start, int count, byte base) {
      int current = 115 - base;
      byte[] source = nameBytes;
      int last = count * 3;
      int position = start + 4;
      byte[] chars = new byte[last + 1];
      int index;
      // A null source starts from position - current instead. With count 0 the loop then returns
      // before it reads source.
      if (source == null) {
        index = 0;
        current = position + -current;
      } else {
        index = 0;
      }
      while (true) {
        position++;
        chars[index] = (byte) current;
        if (index == last) {
          // This constructor uses 0 as the high byte, so each byte becomes a char from 0 to 255.
          return new String(chars, 0);
        }
        byte delta = source[position];
        index++;
        current += -delta;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Maps a layout tag to its layout resource id for getLayoutId. It holds the one tag that
   * getDataBinder accepts.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/viewholder_some_rank_period_item_0", RankResources.LayoutIds.viewholder_some_rank_period_item);
    }
  }
}
