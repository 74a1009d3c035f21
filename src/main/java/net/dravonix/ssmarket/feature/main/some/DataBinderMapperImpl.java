/*
 * Maps this module's layout IDs and binding tags to binding classes, and lists the other modules'
 * mappers it depends on. getDataBinder turns a global layout ID into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and constructs
 * ActivitySomeMainBindingImpl. getLayoutId goes the other way, from a tag to a layout ID, through
 * InnerLayoutIdLookup. convertBrIdToString reads property names from InnerBrLookup, whose static
 * initializer fills a sparse array once, building one entry with its decode routine. Unknown IDs
 * and tags yield null or 0 rather than an exception.
 */
package net.dravonix.ssmarket.feature.main.some;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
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

import net.dravonix.ssmarket.feature.main.some.databinding.ActivitySomeMainBindingImpl;

import app.network.DecodeState3;
import app.network.ReflectionCache;
import app.network.ResourceIds14;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local index for the one layout this mapper owns; it starts at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 means the layout is not this module's.
   */
  private static final int LAYOUT_ACTIVITYSOMEMAIN = 1;

  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);
  static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds14.LayoutIds.activity_some_main, LAYOUT_ACTIVITYSOMEMAIN);
}

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // For example, activity_some_main's ID gives 1 and enters the switch, while any other layout
      // ID gives 0 and falls through to return null.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
          // The binding is chosen by the root view's tag, so a known layout whose root has no tag
          // is rejected outright instead of returning null.
          final Object tag = view.getTag();
          if(tag == null) {
              throw new java.lang.RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
              case  LAYOUT_ACTIVITYSOMEMAIN: {
                  // Only this exact tag value is accepted; any other tag on this layout is
                  // reported as invalid rather than silently ignored.
                  if ("layout/activity_some_main_0".equals(tag)) {
                      return new ActivitySomeMainBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_some_main is invalid. Received: " + tag);
              }
          }
      }
      // Null tells the caller that this mapper does not own the layout, so another mapper can be
      // tried.
      return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Guards views[0] below: a null or empty array returns null before any tag is read.
      if(views == null || views.length == 0) {
          return null;
      }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // Only the tag check runs here; there is no case that builds a binding from several root
      // views, so a known layout with a tag still ends in null.
      if(localizedLayoutId > 0) {
          final Object tag = views[0].getTag();
          if(tag == null) {
              throw new java.lang.RuntimeException("view must have a tag");
          }
      }
      return null;
  }

  @Override
  public int getLayoutId(String tag) {
      // A null tag maps to 0, the same value as an unknown tag, without touching the map.
      if (tag == null) {
          return 0;
      }
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      // A tag missing from InnerLayoutIdLookup gives null from the map, which is returned as 0.
      return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
      // SparseArray.get yields null for an ID that was never put, so any ID outside 0 to 4 returns
      // null.
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The coupon, cart, category menu, return, global delivery, home, recent, shipping cost, staff, stock, store style and wishlist mappers are out.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(72);
    // Each call builds a fresh list of fresh mapper instances, one per dependent module, in the
    // order added here, so callers can search layouts beyond this module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.login.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.notice.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.popupbanner.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.adminpopupchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.cartupdate.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.fcm.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottombar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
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
    result.add(new net.dravonix.ssmarket.feature.common.videodetail.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.sinsangtalk.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.agency.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.delivery.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.demo.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.imagesearch.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.inquirystock.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.lens.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.mycomment.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.orderdetail.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.orderlist.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.pay.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.ranksetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.search.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.storehome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.storemenu.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.storenotice.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding property IDs to names, filled once when the class is first used. The static
   * block seeds the counters, calls initKeys, then puts five entries, where entry 2 is computed at
   * run time by decode and interned.
   */
  static final class InnerBrLookup {
    /**
     * charSeed, valueOffset, indexOffset and encodedBytes get their values only in initKeys, which
     * the static block calls before decode, so decode never sees their default zeros or a null
     * byte array.
     */
    private static int charSeed;
    private static int valueOffset;
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    private static int indexOffset;
    /**
     * An empty but non-null array, so buildName takes its loop path and reads from it only when
     * its count argument is above zero.
     */
    private static final byte[] nameBytes = {};
    private static final int nameKey;
    /**
     * branchState and branchSeed update each other as decode runs: each becomes the other plus a
     * step, modulo 128, and the parity of branchSeed + 55 picks flag when the first count is -1;
     * with branchSeed 1 the step is 56, which is even, so flag becomes 1.
     */
    private static int branchState;
    private static int branchSeed;
    private static int initState;
    private static int initSeed;
    /**
     * Capacity 5 matches the five puts below, keys 0 to 4.
     */
    static final SparseArray<String> sKeys;

    static {
        nameKey = 162;
        branchState = 0;
        branchSeed = 1;
        initState = 0;
        initSeed = 1;
        // Must run before decode, because decode reads the offsets, character seed and byte array
        // set there.
        initKeys();
        sKeys = new SparseArray<String>(5);
        // Key 0 is "_all", the name data binding uses when every property changes at once.
        sKeys.put(0, "_all");
        sKeys.put(1, "count");
        // Each argument to decode is built from a platform call combined with a constant; decode
        // uses them as XOR key, first-count argument, character seed, per-character addend and
        // start index, in that order.
        byte xorKey = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        int check = -41 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int seed = -1498246091 - View.MeasureSpec.getMode(0);
        short addend = (short) (-1 - TextUtils.indexOf("", '0'));
        int start = 163031886 + android.os.Process.getGidForName("");
        Object[] out = new Object[1];
        decode(xorKey, check, seed, addend, start, out);
        // decode leaves its result in out[0]; interning makes the stored name share the pooled
        // instance of any equal string.
        sKeys.put(2, ((String) out[0]).intern());
        sKeys.put(3, "visible");
        // Stored as an empty string, not null, so convertBrIdToString(4) returns "" rather than
        // null.
        sKeys.put(4, "");
        // Advances initState to (initSeed + 75) % 128; with initSeed 1 that is 76.
        int step = initSeed + 75;
        initState = step % 128;
        int parity = step % 2;
    }

    // Rebuilds an obfuscated string and stores it in out[0].
    private static void decode(byte xorKey, int check, int seed, short addend, int start, Object[] out) {
      // Every failure ends in the outer catch, which rethrows through sneakyThrow so checked
      // exceptions leave a method that has no throws clause.
      try {
        int remainder = 2 % 2;
        // state carries the read index, the current and previous characters and a loop counter
        // across the reflective call and the loop below, so each character is built from the one
        // before it.
        DecodeState3 state = new DecodeState3();
        StringBuilder builder = new StringBuilder();
        int offset = valueOffset;
        Throwable error;
        // Each reflective call that fails breaks out of this block with its Throwable in error,
        // which is unwrapped after the block.
        failed: {
          int count;
          try {
            Object[] args = new Object[2];
            args[1] = offset;
            args[0] = check;
            // Looks up a cached Method by numeric key and, on a miss, loads one named by buildName
            // with two int parameters; the same key is used again below to find the start
            // position.
            Object method = ReflectionCache.find(-1118253316);
            if (method == null) {
              char key = (char) (KeyEvent.getDeadChar(0, 0) + 38522);
              long elapsedRealtime = SystemClock.elapsedRealtime();
              int nameStart = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 197;
              float complexToFloat = TypedValue.complexToFloat(0);
              int nameLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
              byte low = (byte) -1;
              byte zero = (byte) (low + 1);
              method = ReflectionCache.load(key, nameStart, nameLength, -1907155947, false,
                      buildName(low, zero, (byte) zero), new Class[]{int.class, int.class});
            }
            // Invoked statically with (check, valueOffset); the Integer it returns becomes the
            // first character count.
            count = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e1) {
            error = e1;
            break failed;
          }
          int flag;
          // A count of -1 leaves flag to the parity of branchSeed + 55; any other count sets flag
          // to 0.
          if (count == -1) {
            int step = branchSeed + 55;
            branchState = step % 128;
            if (step % 2 == 0) {
              flag = 1;
            } else {
              flag = 0;
            }
          } else {
            flag = 0;
          }
          // (flag ^ 1) != 1 holds only when flag is 1, so only then is the count recomputed from
          // the encoded arrays.
          if ((flag ^ 1) != 1) {
            byte[] bytes = encodedBytes;
            // Each byte goes through a reflected single-int method into a new array; the local
            // bytes then points at that copy, and encodedBytes itself is left as it was.
            if (bytes != null) {
              int size = bytes.length;
              byte[] decoded = new byte[size];
              int step = branchState + 99;
              branchSeed = step % 128;
              int parity = step % 2;
              for (int index = 0; index < size; index++) {
                byte value = bytes[index];
                byte byteValue;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.find(983226167);
                  if (method == null) {
                    method = ReflectionCache.load((char) KeyEvent.keyCodeFromString(""),
                            ExpandableListView.getPackedPositionType(0L) + 559,
                            5 - TextUtils.getTrimmedLength(""), 160499166, false, "",
                            new Class[]{int.class});
                  }
                  byteValue = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  error = e1;
                  break failed;
                }
                decoded[index] = byteValue;
              }
              bytes = decoded;
            }
            // With a byte array present, the count comes from the encodedBytes element at a
            // position the reflected method computes from start and indexOffset; otherwise it
            // comes from encodedShorts. In both paths the element and valueOffset are each XORed
            // with the same long constant, narrowed and summed.
            if (bytes != null) {
              byte[] source = encodedBytes;
              int indexBase = indexOffset;
              int position;
              try {
                Object[] args = new Object[2];
                args[1] = indexBase;
                args[0] = start;
                Object method = ReflectionCache.find(-1118253316);
                if (method == null) {
                  char key = (char) (38522 - (ViewConfiguration.getEdgeSlop() >> 16));
                  int nameStart = 198 - TextUtils.indexOf("", "");
                  int nameLength = Color.green(0) + 5;
                  byte low = (byte) -1;
                  byte zero = (byte) (low + 1);
                  method = ReflectionCache.load(key, nameStart, nameLength, -1907155947, false,
                          buildName(low, zero, (byte) zero), new Class[]{int.class, int.class});
                }
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                error = e1;
                break failed;
              }
              count = (byte) ((byte) (int) (source[position] ^ 0x9dfbff10ce834aebL)
                      + (int) (valueOffset ^ 0x9dfbff10ce834aebL));
            } else {
              count = (short) ((short) (int) (encodedShorts[start + (int) (indexOffset ^ 0x9dfbff10ce834aebL)]
                      ^ 0x9dfbff10ce834aebL) + (int) (valueOffset ^ 0x9dfbff10ce834aebL));
            }
          }
          // A count of zero or less skips building entirely, so out[0] becomes an empty string.
          if (count > 0) {
            // The index begins count - 2 + flag past start plus the XORed indexOffset, and the
            // loop reads downward from there; with count 3 and flag 0 it reads that element and
            // the one before it.
            state.index = start + count - 2 + (int) (indexOffset ^ 0x9dfbff10ce834aebL) + flag;
            int charKey = charSeed;
            Object result;
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = charKey;
              args[1] = seed;
              args[0] = state;
              // The reflected four-argument method receives state, seed, charSeed and builder;
              // state.current is then appended to the StringBuilder it returns.
              Object method = ReflectionCache.find(472781643);
              if (method == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char key = (char) ((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 48807);
                int nameStart = TextUtils.indexOf("", "", 0, 0) + 240;
                int nameLength = 5 - Drawable.resolveOpacity(0, 0);
                byte low = (byte) -1;
                byte zero = (byte) (low + 1);
                method = ReflectionCache.load(key, nameStart, nameLength, 791003554, false,
                        buildName(low, zero, (byte) (zero + 1)),
                        new Class[]{Object.class, int.class, int.class, Object.class});
              }
              result = ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              // Method.invoke wraps the target's exception, so the cause is rethrown in preference
              // to the wrapper.
              Throwable cause = e1.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e1;
            }
            ((StringBuilder) result).append(state.current);
            // previous holds the last appended character; each later one is previous plus a term,
            // so every character depends on all before it.
            state.previous = state.current;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
              int size = bytes.length;
              byte[] decoded = new byte[size];
              for (int index = 0; index < size; index++) {
                decoded[index] = (byte) (int) (bytes[index] ^ 0x9dfbff10ce834aebL);
              }
              int step = branchSeed + 67;
              branchState = step % 128;
              int parity = step % 2;
              bytes = decoded;
            }
            // Picks encodedBytes or encodedShorts for the loop; the copy above is non-null exactly
            // when encodedBytes is, so bytes are read whenever that field is set.
            int useBytes = bytes != null ? 1 : 0;
            state.counter = 1;
            // The counter starts at 1 because one character is already in the builder, so the loop
            // adds count - 1 more, each being previous + ((value + addend) ^ xorKey), where value
            // is the element XORed with the long constant and narrowed.
            while (state.counter < count) {
              if (useBytes != 0) {
                byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x9dfbff10ce834aebL);
                state.current = (char) (state.previous + ((byte) (value + addend) ^ xorKey));
              } else {
                short value = (short) (int) (encodedShorts[state.index--] ^ 0x9dfbff10ce834aebL);
                state.current = (char) (state.previous + ((short) (value + addend) ^ xorKey));
              }
              builder.append(state.current);
              state.previous = state.current;
              state.counter++;
            }
          }
          // Reached both after a successful build and when the count was zero or less.
          out[0] = builder.toString();
          return;
        }
        // Only the break paths reach here; a wrapped cause is thrown in preference to the wrapper.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        // The declared RuntimeException return only lets the call follow throw; sneakyThrow itself
        // throws the original Throwable unchanged.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Sets the index and value offsets, the character seed and the byte source that decode reads,
     * so it must run before any decode call.
     */
    static void initKeys() {
      indexOffset = 952835672;
      valueOffset = -830256446;
      charSeed = -1748097313;
      encodedBytes = new byte[]{};
    }

    // Builds a method name from the name bytes for the reflective lookups above.
    private static String buildName(byte first, short count, byte value) {
      // Builds count * 3 + 1 bytes, starting from value * 5 + 104 and subtracting the next
      // nameBytes element for each further byte. All three callers pass count 0, so last is 0 and
      // the loop writes one byte and returns before reading nameBytes.
      byte[] bytes = nameBytes;
      int last = count * 3;
      int position = first + 4;
      int current = value * 5 + 104;
      byte[] result = new byte[last + 1];
      int index = -1;
      // For a null table the start value becomes last - current; with the empty array set above
      // this branch is not taken.
      if (bytes == null) {
        current = -current + last;
        index = -1;
      }
      while (true) {
        index++;
        result[index] = (byte) current;
        if (index == last) {
          // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into the char
          // with that low byte and a zero high byte.
          return new String(result, 0);
        }
        position++;
        current = -bytes[position] + current;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Reverse of the layout ID table: maps a binding tag to its global layout ID for getLayoutId,
   * holding the same single tag that getDataBinder accepts.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
        // Must stay in step with INTERNAL_LAYOUT_ID_LOOKUP and the tag check in getDataBinder; a
        // tag added in only one place resolves in one direction but not the other.
        sKeys.put("layout/activity_some_main_0", ResourceIds14.LayoutIds.activity_some_main);
    }
}
}
