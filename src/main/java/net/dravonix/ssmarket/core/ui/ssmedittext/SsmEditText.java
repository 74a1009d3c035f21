/*
 * An AppCompatEditText that draws a clear button at its right edge and empties its text when the
 * user taps there. init reads the mode, bitmap and padding from XML attributes. On each onDraw,
 * buttonManager decides whether the button shows for the current mode, and getRect computes its
 * bounds and widens the right padding so text stays clear of it. onTouchEvent then reads that
 * widened padding back to decide whether a tap landed on the button. Optional helpers change text
 * weight by emptiness and text color by focus, and a back-key listener can take the back press
 * before the keyboard handles it.
 */
package net.dravonix.ssmarket.core.ui.ssmedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import net.dravonix.ssmarket.R;
import net.dravonix.ssmarket.core.ui.text.util.EditTextUtilsKt;
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils;
import net.dravonix.ssmarket.core.utils.essential.common.ViewUtils;

import resources.AppResources;

// 사용자가 입력한 텍스트를 지울 수 있는 EditText입니다.
// 사용여부에 따라 Clear Button의 사용 및 비사용 상태를 지원하고, x 버튼의 이미지 및 Padding, Touch 이벤트 등을 설정할 수 있습니다.

public class SsmEditText extends AppCompatEditText {

    /**
     * Visibility rules applied in buttonManager; NEVER also makes onTouchEvent skip hit testing,
     * and UNLESSEDITING draws nothing but still reacts to taps without clearing the text.
     */
    public enum ClearButtonMode{
        NEVER, ALWAYS, WHILEEDITING, UNLESSEDITING, EXIST_TEXT
    }

    /**
     * Called after a tap on the button, once any text clearing has happened.
     */
    public interface Listener { void onClear(SsmEditText mSsmEditText); }
    private Listener mListener;

    public interface ListenerBackKey { void onBackKeyClicked(); }
    private ListenerBackKey mListenerBackKey;

    private Context mContext;
    private boolean mClearStatus;
    private ClearButtonMode mClearButtonMode;
    private Bitmap mClearButton;
    private int mButtonPadding;
    /**
     * Right padding captured once in init; setPadding adds the button width to this base, so a
     * right padding set from outside is overwritten at the next draw that reaches getRect.
     */
    private int mInitPaddingRight;

    private Paint mPaint;

    private HintStyleTextWatcher hintStyleTextWatcher;
    private FocusTextColorChangeListener focusTextColorChangeListener;
    private boolean requestFocusAfterClear = false;

    public SsmEditText(final Context context) {
        super(context);
        // Default of 12dp, set before init so it serves as the fallback when the XML omits
        // clearButtonPaddingRight.
        mButtonPadding = dp2px(12);
        this.init(context, null);
    }

    public SsmEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mButtonPadding = dp2px(12);
        this.init(context, attrs);
    }

    public SsmEditText(
            final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        mButtonPadding = dp2px(12);
        this.init(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back is consumed only when a back-key listener is set: the listener runs, the soft
        // keyboard is hidden and focus is dropped before the IME sees the key. Without a listener
        // the default handling applies.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(mListenerBackKey != null){
                mListenerBackKey.onBackKeyClicked();
                SoftInputUtils.hideSoftInput(this);
                clearFocus();
                return true;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SsmEditText);
        // -1 when the attribute is absent; that and any value outside 0..4 fall to EXIST_TEXT.
        int clearButtonModeValue = ta.getInteger(R.styleable.SsmEditText_clearButtonMode, -1);

        switch(clearButtonModeValue) {
            case 0:
                mClearButtonMode = ClearButtonMode.NEVER;
                break;
            case 1:
                mClearButtonMode = ClearButtonMode.ALWAYS;
                break;
            case 2:
                mClearButtonMode = ClearButtonMode.WHILEEDITING;
                break;
            case 3:
                mClearButtonMode = ClearButtonMode.UNLESSEDITING;
                break;
            case 4:
                mClearButtonMode = ClearButtonMode.EXIST_TEXT;
                break;
            default:
                mClearButtonMode = ClearButtonMode.EXIST_TEXT;
        }

        int drawableId = ta.getResourceId(R.styleable.SsmEditText_clearButtonDrawable, AppResources.Drawables.ic_x_circle_filled_bold_16_gray40_ver01); //if x resource is not found; it will set x to the default image.
        // getDimension returns pixels already scaled by density, so no dp2px is applied here.
        mButtonPadding = (int)ta.getDimension(R.styleable.SsmEditText_clearButtonPaddingRight, mButtonPadding);
        ta.recycle();

        mClearButton = ViewUtils.getBitmapFromVectorOrBitmapDrawable(mContext, drawableId);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        // Read after super has applied the XML padding, so it holds the layout's own right padding
        // before any button space is added.
        mInitPaddingRight = getPaddingRight();

        // Suggestion을 비활성화 한다.
        this.setInputType(getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);  // no suggestions highlighted

        // With saving disabled, the framework does not restore this view's text and state when it
        // is recreated.
        this.setSaveEnabled(false);
    }

    // Clear 후 키보드를 다시 띄울지 결정하는 함수.
    public void setRequestFocusAfterClear(Boolean requestFocus){
        // Read in onTouchEvent after the text is cleared; it has no effect in UNLESSEDITING mode,
        // where nothing is cleared.
        requestFocusAfterClear = requestFocus;
    }

    // Clear button 모드에 따라 버튼을 그린다.
    private void buttonManager(Canvas canvas) {
        // When disabled nothing is drawn, and the padding stays as it was at the last enabled
        // draw.
        if (isEnabled()){
            Rect clearButtonRect = null;
            switch (this.mClearButtonMode){
                case ALWAYS:
                    clearButtonRect = this.getRect(true);
                    this.drawBitmap(canvas, clearButtonRect);
                    break;
                case WHILEEDITING:
                    // Needs both focus and non-empty text; otherwise getRect(false) drops the
                    // extra padding.
                    clearButtonRect = this.getRect(this.hasFocus() && this.getText().length() > 0);
                    this.drawBitmap(canvas, clearButtonRect);
                    break;
                case EXIST_TEXT:
                    clearButtonRect = this.getRect(this.getText().length() > 0);
                    this.drawBitmap(canvas, clearButtonRect);
                    break;
                // Draws nothing and leaves the padding untouched, so onTouchEvent's hit strip is
                // just the current right padding.
                case UNLESSEDITING:
                    break;
                // NEVER lands here: getRect(false) restores the base right padding and yields an
                // empty rect.
                default:
                    clearButtonRect = this.getRect(false);
                    this.drawBitmap(canvas, clearButtonRect);
            }
        }
    }


    // 입력 여부에 따라 글자 굵기를 바꾼다.
    public void addHintStyleTextWatcher(){
        // Guards against registering a second watcher.
        if(hintStyleTextWatcher == null) {
            hintStyleTextWatcher = new HintStyleTextWatcher(this);
            this.addTextChangedListener(hintStyleTextWatcher);
        }
    }
    public void removeHintStyleTextWatcher(){
        if(hintStyleTextWatcher != null){
            this.removeTextChangedListener(hintStyleTextWatcher);
            hintStyleTextWatcher = null;
        }
    }
    class HintStyleTextWatcher implements TextWatcher{
        private EditText editText;

        public HintStyleTextWatcher(EditText et){ editText = et; }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void afterTextChanged(Editable editable) {
            // Weight 400 for empty text and 700 otherwise, re-evaluated after every edit from the
            // view's current text.
            if(editText.getText().toString().isEmpty()) {
                EditTextUtilsKt.setWeight(editText, 400, false);
            } else {
                EditTextUtilsKt.setWeight(editText, 700, false);
            }
        }
    }

    public void addFocusTextColorChangeListener(String colorFocusedHexString, String colorNotFocusedHexString) {
        // Reuses the single listener and only updates its colors; setOnFocusChangeListener
        // replaces any focus listener set earlier on this view.
        if (focusTextColorChangeListener == null) {
            focusTextColorChangeListener = new FocusTextColorChangeListener(colorFocusedHexString, colorNotFocusedHexString);
        } else {
            focusTextColorChangeListener.setTextColorFocused(colorFocusedHexString);
            focusTextColorChangeListener.setTextColorNotFocused(colorNotFocusedHexString);
        }
        this.setOnFocusChangeListener(focusTextColorChangeListener);
    }
    class FocusTextColorChangeListener implements OnFocusChangeListener {
        String textColorFocused;
        String textColorNotFocused;

        FocusTextColorChangeListener(String colorFocusedHexString, String colorNotFocusedHexString){
            textColorFocused = colorFocusedHexString;
            textColorNotFocused = colorNotFocusedHexString;
        }

        void setTextColorFocused(String s){
            textColorFocused = s;
        }

        void setTextColorNotFocused(String s){
            textColorNotFocused = s;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if(view instanceof EditText) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as a hex value without its leading #.
                String colorHexString = hasFocus ? textColorFocused : textColorNotFocused;
                ((EditText)view).setTextColor(Color.parseColor(colorHexString));
            }
        }
    }

    private void setPadding(boolean isClearButtonShowing){
        // Example: base right padding 16px, bitmap width 48px and button padding 33px give a right
        // padding of 16+48+33 = 97px while showing and 16px while hidden.
        int clearButtonWidth = isClearButtonShowing
                ? this.mClearButton.getWidth() + this.mButtonPadding
                : 0;
        int paddingEnd = mInitPaddingRight + clearButtonWidth;
        this.setPadding(getPaddingLeft(), getPaddingTop(), paddingEnd, getPaddingBottom());
    }

    private Rect getRect(boolean pIsClearButtonShowing) {
        // Coordinates are in the view's scrolled content space, so getScrollX is added to keep the
        // button pinned at the visible right edge. Example: width 300, scrollX 0, button padding
        // 33, bitmap 48x48 and height 120 give left 219, right 267, top 36 and bottom 84.
        int right = pIsClearButtonShowing
                ? this.getMeasuredWidth() + this.getScrollX() - this.mButtonPadding
                : 0;

        int left = pIsClearButtonShowing
                ? right - this.mClearButton.getWidth()
                : 0;

        int top = pIsClearButtonShowing
                ? (this.getMeasuredHeight() - this.mClearButton.getHeight())/2
                : 0;

        int bottom = pIsClearButtonShowing
                ? top + this.mClearButton.getHeight()
                : 0;

        // Runs during onDraw, so the padding follows the button's visibility on every frame and
        // onTouchEvent can read that visibility back from it.
        setPadding(pIsClearButtonShowing);

        return new Rect(left, top, right, bottom);
    }

    private void drawBitmap(final Canvas canvas, final Rect clearButtonRect) {
        if (clearButtonRect != null) {
            // A null source rect draws the whole bitmap scaled into the target rect; a hidden
            // button's rect is 0,0,0,0 and draws nothing visible.
            canvas.drawBitmap(this.mClearButton, null, clearButtonRect, this.mPaint);
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // save and restore keep any canvas state changed while drawing the button from leaking
        // past it.
        canvas.save();
        buttonManager(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (this.mClearButtonMode == ClearButtonMode.NEVER) {
            return super.onTouchEvent(event);
        }

        // The hit area is the whole right padding strip, which includes the button padding and the
        // initial right padding, not just the bitmap bounds; with the button hidden or the field
        // disabled nothing is cleared.
        final boolean isTouchOnButton = isEnabled()
                && (mClearButtonMode == ClearButtonMode.UNLESSEDITING || getPaddingRight() > mInitPaddingRight)
                && event.getX() - (this.getMeasuredWidth() - this.getPaddingRight()) >= 0;
        // Acts only on ACTION_UP, so a gesture that ends inside the strip counts even if it
        // started elsewhere.
        if (event.getAction() == MotionEvent.ACTION_UP && isTouchOnButton) {
            this.setError(null);
            // An UNLESSEDITING tap only clears the error and notifies the listener; the other
            // modes also empty the text and, if requested, reopen the keyboard.
            if(mClearButtonMode != ClearButtonMode.UNLESSEDITING) {
                this.setText("");
                if(requestFocusAfterClear) SoftInputUtils.INSTANCE.showSoftInputV2(this);
            }

            if (this.mListener != null) {
                this.mListener.onClear(this);
            }
        }

        // The event still reaches super after a clear, so focus and cursor handling go ahead; an
        // exception thrown there is caught and the event is reported as unhandled.
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    private Drawable getDrawableCompat(final int id) {
        return ContextCompat.getDrawable(this.mContext, id);
    }

    public void setButtonPadding(final int dp) {
        // Takes dp and stores pixels; applied from the next draw, as nothing here invalidates the
        // view.
        this.mButtonPadding = this.dp2px(dp);
    }

    public void setClearButtonMode(final ClearButtonMode mode) {
        // Takes effect at the next draw or touch, since the view is not invalidated here.
        this.mClearButtonMode = mode;
    }

    public boolean isShowing() {
        return this.mClearStatus;
    }

    private int dp2px(final float dp) {
        final float scale = this.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 12dp at density 2.75 gives 33 + 0.5 = 33.5, truncated to
        // 33.
        return (int) (dp * scale + 0.5f);
    }

    public void setListener(final Listener pListener) {
        this.mListener = pListener;
    }
    public void setListenerBackKey(final ListenerBackKey pListenerBackKey){
        this.mListenerBackKey = pListenerBackKey;
    }
}
