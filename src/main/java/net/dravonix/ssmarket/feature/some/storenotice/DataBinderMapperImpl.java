/*
 * Connects this module's two notice row layouts to their binding classes and chains the binding
 * mappers of the modules it depends on. INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id into
 * a local case number. getDataBinder then checks the root view's tag and constructs the matching
 * binding, while getLayoutId goes the other way, from tag to resource id. InnerBrLookup fills the
 * id-to-name table behind convertBrIdToString in its static initializer, where one name is
 * produced by decode.
 */
package net.dravonix.ssmarket.feature.some.storenotice;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.some.storenotice.databinding.NoticeListChildRowNewBindingImpl;
import net.dravonix.ssmarket.feature.some.storenotice.databinding.NoticeListRowNewBindingImpl;

import x.DecodeState2;
import app.network.ReflectionCache;
import app.network.NoticeLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_NOTICELISTCHILDROWNEW = 1;

  private static final int LAYOUT_NOTICELISTROWNEW = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(NoticeLayoutIds.LayoutIds.notice_list_child_row_new, LAYOUT_NOTICELISTCHILDROWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NoticeLayoutIds.LayoutIds.notice_list_row_new, LAYOUT_NOTICELISTROWNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which skips the switch and returns null so another mapper can
    // handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NOTICELISTCHILDROWNEW: {
          // The root tag must be exactly the layout's "_0" tag; a known layout with a different
          // tag throws rather than returning null.
          if("layout/notice_list_child_row_new_0".equals(tag)) {
            return new NoticeListChildRowNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_list_child_row_new is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICELISTROWNEW: {
          if("layout/notice_list_row_new_0".equals(tag)) {
            return new NoticeListRowNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_list_row_new is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and no binding is constructed here,
    // so the method returns null whether or not the layout is known.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag and yields 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids missing from the table, so unknown ids yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the fourteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.announcements.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the id-to-name table with three entries: 0 is "_all", 1 comes from decode, and 2 is a
   * literal.
   */
  static final class InnerBrLookup {
    private static char[] charTable;
    private static int keySeed;
    private static boolean byteMode;
    private static boolean charMode;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int flowState;
    private static int flowSeed;
    private static int initState;
    private static int initSeed;
    static final SparseArray<String> sKeys;

    static {
      NAME_SEED = 230;
      flowState = 0;
      flowSeed = 1;
      initState = 0;
      initSeed = 1;
      // Must run before decode, because decode reads charTable, keySeed and the two mode flags
      // that initTables sets.
      initTables();
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      byte[] encoded = {};
      // normalizeMetaState(0) returns 0, so offset is 127.
      int offset = KeyEvent.normalizeMetaState(0) + 127;
      Object[] out = new Object[1];
      decode(encoded, null, null, offset, out);
      // The cast assumes decode filled out[0]; if decode fails it throws instead. Interning makes
      // equal names share one instance.
      sKeys.put(1, ((String) out[0]).intern());
      sKeys.put(2, "");
      // With initState at 0, next is 47, so initSeed becomes 47.
      int next = initState + 47;
      initSeed = next % 128;
      int parity = next % 2;
    }

    // Decodes an encoded name into out[0], resolving the transform methods reflectively.
    private static void decode(byte[] bytes, int[] ints, char[] chars, int offset, Object[] out) {
      // Every throwable raised inside is passed through rethrow, so checked exceptions escape
      // without being declared.
      try {
        int zero = 2 % 2;
        DecodeState2 state = new DecodeState2();
        char[] table = charTable;
        Throwable failure;
        failed: {
          // When charTable is non-null, each entry is remapped through a method fetched from
          // ReflectionCache, and the remapped copy replaces table for the lookups below.
          if (table != null) {
            int length = table.length;
            char[] mapped = new char[length];
            for (int index = 0; index < length; index++) {
              char c = table[index];
              char charValue;
              try {
                Object[] args = {(int) c};
                Object method = ReflectionCache.get(382460861);
                // On a cache miss the method is loaded with arguments computed from the system
                // calls below.
                if (method == null) {
                  long uptimeMillis = SystemClock.uptimeMillis();
                  char cacheChar = (char) (21695 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                  int cacheSlot = 177 - TextUtils.lastIndexOf("", '0');
                  int cacheLength = 4 - MotionEvent.axisFromString("");
                  byte nameByte = (byte) 0;
                  byte nameCount = (byte) nameByte;
                  method = ReflectionCache.load(cacheChar, cacheSlot, cacheLength, 633352532, false,
                      buildName(nameByte, nameCount, (byte) nameCount), new Class[]{int.class});
                }
                // A failure in any reflective call is stored and breaks out to the failed label,
                // where its cause is unwrapped.
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
              mapped[index] = charValue;
            }
            table = mapped;
          }
          // key is derived from keySeed by another reflective method; every decoded character
          // below subtracts it.
          int seed = keySeed;
          int key;
          try {
            Object[] args = {seed};
            Object method = ReflectionCache.get(1069620067);
            key = (Integer) ((Method) (method == null
                ? ReflectionCache.load((char) Color.red(0), 5 - View.combineMeasuredStates(0, 0),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 5, 214616458, false, "",
                new Class[]{int.class}) : method)).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          // The flags choose the input array: byteMode true uses bytes, charMode true alone uses
          // chars, and both false uses ints. initTables sets both to true, so the bytes path runs.
          if (!byteMode) {
            if (charMode) {
              int step = flowSeed + 123;
              flowState = step % 128;
              char[] decoded;
              // The parity of step decides whether decoding starts at index 1 or index 0.
              if (step % 2 != 0) {
                state.length = chars.length;
                decoded = new char[state.length];
                state.index = 1;
              } else {
                state.length = chars.length;
                decoded = new char[state.length];
                state.index = 0;
              }
              while (state.index < state.length) {
                // The input is read backwards: output position i takes chars[length-1-i]. For
                // length 3 and i = 0, that is chars[2], minus offset, looked up in table, minus
                // key.
                decoded[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - key);
                try {
                  // The loop body never changes state.index itself, so the loop advances only
                  // through this reflective call on state.
                  Object[] args = {state, state};
                  Object method = ReflectionCache.get(563878649);
                  if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float minVolume = AudioTrack.getMinVolume();
                    method = ReflectionCache.load((char) (20487
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 72,
                        5 - KeyEvent.keyCodeFromString(""), 311937040, false, "",
                        new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break failed;
                }
              }
              String result = new String(decoded);
              int next = flowState + 9;
              flowSeed = next % 128;
              if (next % 2 == 0) {
                throw null;
              }
              out[0] = result;
              return;
            }
            // ints path: same reverse walk, restarting the outer loop after each written position.
            int start = 0;
            state.length = ints.length;
            char[] decoded = new char[state.length];
            rows: while (true) {
              state.index = start;
              while (state.index < state.length) {
                int step = flowSeed + 47;
                flowState = step % 128;
                if (step % 2 == 0) {
                  // After writing position index, decoding resumes from index + 1 through the
                  // labelled continue.
                  decoded[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - key);
                  start = state.index + 1;
                  continue rows;
                }
                decoded[state.index] = (char) (table[ints[state.length % 0 >> state.index] + offset] >>> key);
                int previous = state.index;
                state.index = 0;
              }
              out[0] = new String(decoded);
              return;
            }
          }
          // bytes path: output position i reads bytes[length-1-i], but here offset is added
          // instead of subtracted before the table lookup.
          state.length = bytes.length;
          char[] decoded = new char[state.length];
          state.index = 0;
          while (true) {
            // The only normal exit from this path: it returns once every position has been
            // written.
            if (state.index >= state.length) {
              out[0] = new String(decoded);
              return;
            }
            decoded[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - key);
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.get(563878649);
              if (method == null) {
                char cacheChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 20486);
                int cacheSlot = 72 - Color.alpha(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = ReflectionCache.load(cacheChar, cacheSlot,
                    6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    311937040, false, "", new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
        }
        // Throws the wrapped cause when there is one, for example from a failed Method.invoke;
        // otherwise it throws the stored failure itself.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Setting byteMode to true selects the bytes path in decode, whatever charMode is.
     */
    static void initTables() {
      charTable = new char[]{};
      keySeed = 1991763626;
      charMode = true;
      byteMode = true;
    }

    /**
     * Builds count*3+1 bytes. The first is base*2+117, and each later byte adds the next
     * NAME_BYTES entry starting at 4-part*4. As called here with all arguments 0, the length is 1,
     * so a single byte of 117 is written and NAME_BYTES is never read.
     */
    private static String buildName(byte part, int count, int base) {
      int value = base * 2 + 117;
      int length = count * 3 + 1;
      int position = 4 - part * 4;
      byte[] source = NAME_BYTES;
      byte[] result = new byte[length];
      int index;
      if (source == null) {
        int start = position;
        index = 0;
        position++;
        value = length + start;
      } else {
        index = 0;
      }
      while (true) {
        result[index] = (byte) value;
        if (++index == length) {
          // This String constructor uses 0 as the high byte, so each byte becomes the char with
          // the same low eight bits.
          return new String(result, 0);
        }
        byte delta = source[position];
        position++;
        value += delta;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Maps each layout tag to its resource layout id for getLayoutId, matching the tags that
   * getDataBinder accepts.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/notice_list_child_row_new_0", NoticeLayoutIds.LayoutIds.notice_list_child_row_new);
      sKeys.put("layout/notice_list_row_new_0", NoticeLayoutIds.LayoutIds.notice_list_row_new);
    }
  }
}
