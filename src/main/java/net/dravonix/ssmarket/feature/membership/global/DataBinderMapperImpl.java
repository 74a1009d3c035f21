/*
 * Maps this module's single data-binding layout, the membership guide web-view activity, between
 * layout resource ids, view tags and generated binding classes. getDataBinder turns a resource id
 * into a module-local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, then
 * builds the binding. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, whose static initializer fills
 * three names at class load, one of them produced by decodeString from a character table and a
 * seed through reflectively resolved methods. collectDependencies hands the framework the mappers
 * of the other modules so they can be asked as well.
 */
package net.dravonix.ssmarket.feature.membership.global;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.membership.global.databinding.ActivityChinaMembershipGuideWebviewBindingImpl;

import app.network.IndexHolder;
import x.MethodResolver;
import net.dravonix.ssmarket.R;
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Module-local id; it must stay positive because getDataBinder treats a lookup result of 0 as a
   * layout that belongs to no entry here.
   */
  private static final int LAYOUT_ACTIVITYCHINAMEMBERSHIPGUIDEWEBVIEW = 1;

  /**
   * Capacity 1 matches the single layout put into the table in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_china_membership_guide_webview, LAYOUT_ACTIVITYCHINAMEMBERSHIPGUIDEWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, so layouts from other modules skip
    // the block and reach the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout variant the view was inflated from, so a view without one
      // cannot be matched and throws instead of yielding null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHINAMEMBERSHIPGUIDEWEBVIEW: {
          // Only the "_0" variant of this layout's tag is accepted; any other tag on a view of
          // this layout throws rather than returning null.
          if ("layout/activity_china_membership_guide_webview_0".equals(tag)) {
            return new ActivityChinaMembershipGuideWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_china_membership_guide_webview is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this module's layout the first view must still carry a tag, yet no case builds a binding
    // from a view array, so the method ends in null either way.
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
    // A null tag gives 0, the same answer as a tag that is not registered.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_china_membership_guide_webview_0" yields
    // R.layout.activity_china_membership_guide_webview; any other string gets null from the
    // HashMap and is turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the three keys 0, 1 and 2 put in
    // InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 23 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.login.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.expandablefaq.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.loginprocessor.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names by id; its static fields are shared state between the
   * initializer, decodeString and decodeChunk.
   */
  static final class InnerBrLookup {
    /**
     * Passed as the third argument of the method resolved under id 1068164021 once for each
     * decoded character; set only by initData.
     */
    private static long seed;

    /**
     * Character table that decodeString reads at offset plus position.
     */
    private static char[] chars;

    /**
     * Byte source that decodeChunk walks when it builds more than one byte.
     */
    private static final byte[] encodedBytes = {  };

    private static final int encodedLength;

    /**
     * cursor and cursorAlt are reset to fresh values modulo 128 at each step, and the parity of
     * the sum picks which of two branches runs.
     */
    private static int cursor;

    private static int cursorAlt;

    private static int tempIndex;

    private static int index;

    static final SparseArray<String> sKeys;

    static {
      // These assignments and initData must run before decodeString, which reads chars, seed,
      // cursor and cursorAlt.
      encodedLength = 227;
      cursor = 0;
      cursorAlt = 1;
      tempIndex = 0;
      index = 1;
      initData();
      sKeys = new SparseArray<>(3);
      // Id 0 holds the fixed name _all.
      sKeys.put(0, "_all");
      // Any pid below 4194304 shifts to 0, so length is 4.
      int length = (android.os.Process.myPid() >> 22) + 4;
      // Gravity 0 has no relative flags to resolve, so offset is 0.
      int offset = Gravity.getAbsoluteGravity(0, 0);
      long threadTime = SystemClock.currentThreadTimeMillis();
      // Thread CPU time is never negative, so the comparison yields 0 or 1 and key is 62837 or
      // 62838.
      char key = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 62837);
      Object[] decoded = new Object[1];
      decodeString(length, offset, key, decoded);
      // intern returns the canonical instance of the decoded name before it is stored.
      sKeys.put(1, ((String) decoded[0]).intern());
      sKeys.put(2, "");
      // Moves tempIndex to (index + 53) mod 128; with index 1 that is 54.
      int next = index + 53;
      tempIndex = next % 128;
      int parity = next % 2;
    }

    // Decodes a string of the given length from the character table, starting at offset, into out[0].
    private static void decodeString(int length, int offset, char key, Object[] out) {
      // Runs two passes over holder.index: the first fills values with one long per position, the
      // second copies each long into a char of the result string. Nothing in either loop changes
      // holder.index except the method resolved under id 1460246398, which is called with holder
      // as both arguments.
      try {
        int ignored = 2 % 2;
        IndexHolder holder = new IndexHolder();
        long[] values = new long[length];
        // The first pass starts at position 0 of values.
        holder.index = 0;
        while (true) {
          Throwable error;
          failure: {
            if (holder.index >= length) {
              char[] decoded = new char[length];
              // The second pass starts over from 0 because the first pass left the index at
              // length.
              holder.index = 0;
              while (true) {
                if (holder.index >= length) {
                  String text = new String(decoded);
                  int step = cursor + 53;
                  cursorAlt = step % 128;
                  int parity = step % 2;
                  // The caller reads the result from out[0], since the method itself returns
                  // nothing.
                  out[0] = text;
                  return;
                }
                int step = cursorAlt + 91;
                cursor = step % 128;
                // Both branches store the same narrowed char; they differ only in the arguments
                // used when the method must be resolved.
                if (step % 2 != 0) {
                  decoded[holder.index] = (char) (int) values[holder.index];
                  try {
                    Object[] args = {holder, holder};
                    // Uses the cached Method when getCached yields one and resolves it with
                    // MethodResolver.resolve only when the result is null.
                    Object method = MethodResolver.getCached(1460246398);
                    if (method == null) {
                      int lengthArg = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                      char keyArg = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                      int offsetArg = TextUtils.indexOf("", "") + 158;
                      byte chunkStart = (byte) 0;
                      byte chunkStep = (byte) chunkStart;
                      method = MethodResolver.resolve(lengthArg, keyArg, offsetArg, 2082842974, false,
                          decodeChunk(chunkStart, chunkStep, (byte) chunkStep), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break;
                  }
                  throw null;
                }
                decoded[holder.index] = (char) (int) values[holder.index];
                try {
                  Object[] args = {holder, holder};
                  Object method = MethodResolver.getCached(1460246398);
                  if (method == null) {
                    int lengthArg = TextUtils.indexOf("", "", 0, 0) + 5;
                    char keyArg = (char) (android.os.Process.myPid() >> 22);
                    int offsetArg = View.resolveSize(0, 0) + 158;
                    byte chunkStart = (byte) 0;
                    byte chunkStep = (byte) chunkStart;
                    method = MethodResolver.resolve(lengthArg, keyArg, offsetArg, 2082842974, false,
                        decodeChunk(chunkStart, chunkStep, (byte) chunkStep), new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break;
                }
              }
            } else {
              int step = cursorAlt + 69;
              cursor = step % 128;
              if (step % 2 == 0) {
                int position = holder.index;
                // Reads the table character for this position; offset shifts where the string
                // starts in chars.
                char code = chars[offset + position];
                long mixed;
                try {
                  Object[] args = {(int) code};
                  Object method = MethodResolver.getCached(1040871752);
                  if (method == null) {
                    method = MethodResolver.resolve((ViewConfiguration.getKeyRepeatTimeout()
                        >> 16) + 5, (char) TextUtils.indexOf("", ""),
                        View.combineMeasuredStates(0, 0) + 559, 354832232, false, "",
                        new Class[]{int.class});
                  }
                  // The first call turns the character code into a long that feeds the second
                  // call.
                  mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  // Reflection wraps an exception thrown by the target in its cause, which is
                  // rethrown so the caller sees the original.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                long positionValue = position;
                long currentSeed = seed;
                long result;
                try {
                  // The array is filled from index 3 down to 0, so the call receives mixed,
                  // position, seed and key in that order, matching the Class array passed to
                  // resolve.
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = currentSeed;
                  args[1] = positionValue;
                  args[0] = mixed;
                  Object method = MethodResolver.getCached(1068164021);
                  if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    float pointLength = PointF.length(0.0F, 0.0F);
                    method = MethodResolver.resolve((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                        (char) (1075 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                        TextUtils.getCapsMode("", 0, 0) + 230, 344382869, false, "",
                        new Class[]{long.class, long.class, long.class, int.class});
                  }
                  result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                // Each position's result is stored at the same index for the second pass to read.
                values[position] = result;
                try {
                  Object[] args = {holder, holder};
                  Object method = MethodResolver.getCached(1460246398);
                  if (method == null) {
                    int lengthArg = 4 - TextUtils.indexOf("", '0', 0, 0);
                    char keyArg = (char) Color.alpha(0);
                    int offsetArg = 158 - (android.os.Process.myTid() >> 22);
                    byte chunkStart = (byte) 0;
                    byte chunkStep = (byte) chunkStart;
                    method = MethodResolver.resolve(lengthArg, keyArg, offsetArg, 2082842974, false,
                        decodeChunk(chunkStart, chunkStep, (byte) chunkStep), new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
              }
              int position = holder.index;
              char code = chars[offset % position];
              long mixed;
              try {
                Object[] args = {(int) code};
                Object method = MethodResolver.getCached(1040871752);
                if (method == null) {
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  method = MethodResolver.resolve((fraction > 0.0F ? 1
                      : fraction == 0.0F ? 0 : -1) + 5,
                      (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 559 - View.resolveSize(0, 0),
                      354832232, false, "", new Class[]{int.class});
                }
                mixed = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                // Exits the labeled block, so control goes to the unwrapping of error just after
                // it.
                break failure;
              }
              long positionValue = position;
              long currentSeed = seed;
              long result;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = currentSeed;
                args[1] = positionValue;
                args[0] = mixed;
                Object method = MethodResolver.getCached(1068164021);
                if (method == null) {
                  int lengthArg = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  method = MethodResolver.resolve(lengthArg,
                      (char) (1076 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                      (ViewConfiguration.getPressedStateDuration() >> 16) + 230, 344382869, false,
                      "", new Class[]{long.class, long.class, long.class, int.class});
                }
                result = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failure;
              }
              values[position] = result;
              try {
                Object[] args = {holder, holder};
                Object method = MethodResolver.getCached(1460246398);
                if (method == null) {
                  int lengthArg = View.resolveSizeAndState(0, 0, 0) + 5;
                  char keyArg = (char) TextUtils.getCapsMode("", 0, 0);
                  int offsetArg = View.combineMeasuredStates(0, 0) + 158;
                  byte chunkStart = (byte) 0;
                  byte chunkStep = (byte) chunkStart;
                  method = MethodResolver.resolve(lengthArg, keyArg, offsetArg, 2082842974, false,
                      decodeChunk(chunkStart, chunkStep, (byte) chunkStep), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                error = e;
              }
            }
          }
          // Every failure that breaks out of the loops ends here: an exception with a cause
          // rethrows that cause, and any other rethrows the error itself.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
      } catch (Throwable undeclared) {
        // rethrow lets checked Throwables leave a method that declares none.
        throw rethrow(undeclared);
      }
    }

    static void initData() {
      // Assigns the table and seed that decodeString reads; it has to run first or chars stays
      // null.
      chars = new char[]{};
      seed = -5184613395502873654L;
    }

    /**
     * Builds 1 - lengthSeed * 3 bytes, starting from step * 2 + 116 and subtracting one byte of
     * encodedBytes each step. The callers pass 0 for all three arguments, so size is 1 and the
     * loop returns after writing one byte, without reading encodedBytes.
     */
    private static String decodeChunk(int start, short step, short lengthSeed) {
      int size = 1 - lengthSeed * 3;
      int value = step * 2 + 116;
      byte[] source = encodedBytes;
      int position = 3 - start * 2;
      byte[] result = new byte[size];
      int count;
      if (source == null) {
        count = 0;
        value += -size;
      } else {
        count = 0;
      }
      while (true) {
        position++;
        result[count] = (byte) value;
        if (++count == size) {
          // With a high byte of 0, this constructor maps each byte to a char from 0 to 255.
          return new String(result, 0);
        }
        // The read index starts at 3 - start * 2 and is moved forward before each later byte is
        // read.
        value += -source[position];
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the Throwable is thrown as it is, and the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by view tag for getLayoutId.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key is the same tag string that getDataBinder requires, so the two lookups agree on
      // one layout.
      sKeys.put("layout/activity_china_membership_guide_webview_0", R.layout.activity_china_membership_guide_webview);
    }
  }
}
