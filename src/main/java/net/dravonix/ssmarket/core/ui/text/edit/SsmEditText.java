package net.dravonix.ssmarket.core.ui.text.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import net.dravonix.ssmarket.R;
import net.dravonix.ssmarket.core.ui.text.util.EditTextUtilsKt;

import resources.AppResources;
import app.network.KeyboardHelper;
import app.network.ViewUtils;

public class SsmEditText extends AppCompatEditText {

    public interface Listener {
        void onClear(SsmEditText ssmEditText);
    }

    public enum ClearButtonMode {
        NEVER,          // 버튼 안보임
        ALWAYS,         // 버튼 항상 보임
        WHILEEDITING,   // 텍스트 필드에 포커스가 있고 텍스트가 존재하면 버튼이 보임
        UNLESSEDITING,  // 버튼을 그리지 않음
        EXIST_TEXT      // 텍스트가 존재하면 버튼이 보임
    }

    private ClearButtonMode mClearButtonMode;
    private Listener mListener;
    private Context mContext;

    private Bitmap mClearButton;
    private boolean mClearStatus;
    private boolean requestFocusAfterClear = false;   // 버튼 클릭시 텍스트 필드에 Focus를 줄건인지 여부

    private int mButtonPadding = dp2px(12);     // 버튼 우측 padding값. 기본값은 12dp
    private int mInitPaddingRight;              // 텍스트 필드 원래 paddingRight 값

    private FocusTextColorChangeListener focusTextColorChangeListener;
    private Paint mPaint;

    public SsmEditText(Context context) {
        super(context);
        init(context, null);
    }

    public SsmEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SsmEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * EditText 기본 속성 초기화 함수
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SsmEditText);
        // The default of -1, and any value outside 0 to 4, falls to EXIST_TEXT.
        int mode = a.getInteger(R.styleable.SsmEditText_clearButtonMode, -1);
        switch (mode) {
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
                // 그 외 값은 EXIST_TEXT 모드로 설정
                mClearButtonMode = ClearButtonMode.EXIST_TEXT;
        }

        int id = a.getResourceId(R.styleable.SsmEditText_clearButtonDrawable, R.drawable.ic_x_circle_filled_bold_16_gray40_ver01);
        // Reads a dimension attribute already in pixels, unlike setButtonPadding, which takes dp.
        mButtonPadding = (int) a.getDimension(R.styleable.SsmEditText_clearButtonPaddingRight, mButtonPadding);
        a.recycle();

        mClearButton = ViewUtils.INSTANCE.loadBitmap(mContext, id);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Captured once here, so later setPadding calls from outside are overwritten on the next
        // draw.
        mInitPaddingRight = getPaddingRight();

        // 입력 추천(suggestion) 비활성화
        setInputType(getInputType() | 0x80000);
        // 인스턴스 상태 저장 안 함
        setSaveEnabled(false);
    }

    /**
     * clear 버튼 클릭 후 텍스트 필드에 포커스를 요청할지 여부 설정
     */
    public void setRequestFocusAfterClear(Boolean requestFocusAfterClear) {
        this.requestFocusAfterClear = requestFocusAfterClear;
    }

    /**
     * 설정된 버튼 모드에 따라 drawBitmap을 Set해주는 메소드
     */
    private void buttonManager(Canvas canvas) {
        if (isEnabled()) {  // EditText가 enable한 경우에만 clear 버튼 그려지게 설정
            switch (mClearButtonMode) {
                case NEVER:
                    // NEVER still calls getRect so the right padding is reset to its original
                    // value; the empty Rect draws nothing.
                    drawBitmap(canvas, getRect(false));
                    break;
                case ALWAYS:
                    drawBitmap(canvas, getRect(true));
                    break;
                case WHILEEDITING:
                    drawBitmap(canvas, getRect(hasFocus() && (getText()).length() > 0));
                    break;
                case EXIST_TEXT:
                    drawBitmap(canvas, getRect((getText()).length() > 0));
                    break;
                // UNLESSEDITING skips getRect entirely, so the padding keeps whatever the last
                // draw set.
                case UNLESSEDITING:
                    break;
                default:
                    drawBitmap(canvas, getRect(false));
                    break;
            }
        }
    }

    class HintStyleTextWatcher implements TextWatcher {

        private EditText editText;

        public HintStyleTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the text through the held EditText rather than the Editable argument; empty
            // text uses weight 400, anything else 700.
            if (editText.getText().toString().isEmpty()) {
                // hint style (no input text) : regular
                EditTextUtilsKt.setWeight(editText, 400, false);
            } else {
                // text input style : bold
                EditTextUtilsKt.setWeight(editText, 700, false);
            }
        }
    }

    private HintStyleTextWatcher hintStyleTextWatcher;

    /**
     * Edit text hint 상태일 때 스타일을 Regular로 유지하기 위해 TextWatcher 사용
     * HintStyleTextWatcher 객체 생성
     */
    public void addHintStyleTextWatcher() {
        // Guarded so repeated calls register the watcher only once.
        if (hintStyleTextWatcher == null) {
            hintStyleTextWatcher = new HintStyleTextWatcher(this);
            addTextChangedListener(hintStyleTextWatcher);
        }
    }

    /**
     * Edit text hint 상태일 때 스타일을 Regular로 유지 필요 없는 경우 HintStyleTextWatcher 제거하는 함수
     */
    public void removeHintStyleTextWatcher() {
        if (hintStyleTextWatcher != null) {
            // The field is cleared afterwards, so a later addHintStyleTextWatcher call registers
            // the watcher again.
            removeTextChangedListener(hintStyleTextWatcher);
            hintStyleTextWatcher = null;
        }
    }


    /**
     * 포커스 상태에 따라 text 색을 변경하기 위한 리스너 설정
     *
     * @param textColorFocused    포커스 인 상태일 때 입력 text 색상
     * @param textColorNotFoucsed 포커스 아웃 상태일 때 text 색상
     */
    public void addFocusTextColorChangeListener(String textColorFocused, String textColorNotFoucsed) {
        // One listener instance is reused and its colors replaced, so repeated calls do not stack
        // listeners.
        if (focusTextColorChangeListener == null) {
            focusTextColorChangeListener = new FocusTextColorChangeListener(textColorFocused, textColorNotFoucsed);
        } else {
            focusTextColorChangeListener.setTextColorFocused(textColorFocused);
            focusTextColorChangeListener.setTextColorNotFocused(textColorNotFoucsed);
        }
        // This replaces any focus listener set earlier on this view.
        this.setOnFocusChangeListener(focusTextColorChangeListener);
    }


    class FocusTextColorChangeListener implements View.OnFocusChangeListener {
        String textColorFocused, textColorNotFocused;

        FocusTextColorChangeListener(String textColorFocused, String textColorNotFoucsed) {
            this.textColorFocused = textColorFocused;
            this.textColorNotFocused = textColorNotFoucsed;
        }

        void setTextColorFocused(String textColorFocused) {
            this.textColorFocused = textColorFocused;
        }

        void setTextColorNotFocused(String textColorNotFoucsed) {
            this.textColorNotFocused = textColorNotFoucsed;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v instanceof EditText) {
                ((EditText) v).setTextColor(Color.parseColor((hasFocus) ? textColorFocused : textColorNotFocused));
            }
        }
    }

    /**
     * utility method for add Button padding between EditText and Button
     */
    private void setPadding(boolean isClear) {
        int right = 0;
        if (isClear) right = mClearButton.getWidth() + mButtonPadding;
        setPadding(
                getPaddingLeft(), getPaddingTop(),
                mInitPaddingRight + right, getPaddingBottom()
        );
    }

    /**
     * utility method for get draw location on EditText
     */
    private Rect getRect(boolean isClear) {
        // Adding getScrollX keeps the button fixed at the right edge when the text scrolls
        // horizontally; with a 300px width, no scroll and 36px padding, clearRight is 264.
        final int clearRight = isClear ? getMeasuredWidth() + getScrollX() - mButtonPadding : 0;
        final int clearLeft = isClear ? clearRight - mClearButton.getWidth() : 0;
        // Centers the bitmap vertically: a 100px tall field with a 48px bitmap gives top 26 and
        // bottom 74.
        final int clearTop = isClear ? (getMeasuredHeight() - mClearButton.getHeight()) / 2 : 0;
        final int clearBottom = isClear ? clearTop + mClearButton.getHeight() : 0;
        // Drawing also resizes the right padding, so the text area shrinks only while the button
        // is visible; the padding set here is what onTouchEvent hit-tests against on the next
        // touch.
        setPadding(isClear);
        return new Rect(clearLeft, clearTop, clearRight, clearBottom);
    }

    /**
     * Draw Button
     */
    private void drawBitmap(Canvas canvas, Rect rect) {
        if (rect != null) {
            canvas.drawBitmap(mClearButton, null, rect, mPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Save and restore keep the button drawing from changing canvas state that other drawing
        // might rely on.
        canvas.save();
        buttonManager(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean processTouchEvent = true;
        // NEVER passes the touch straight through with no clear-area check.
        if (mClearButtonMode == ClearButtonMode.NEVER) {
            processTouchEvent = super.onTouchEvent(event);
        } else {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit test uses the current right padding, which getRect widens by the button
                // width plus mButtonPadding while the button is drawn, so any tap in that strip
                // clears; with the button hidden or the field disabled nothing is cleared.
                if (isEnabled()
                        && (mClearButtonMode == ClearButtonMode.UNLESSEDITING || getPaddingRight() > mInitPaddingRight)
                        && event.getX() - (getMeasuredWidth() - getPaddingRight()) >= 0) {
                    setError(null);
                    // In UNLESSEDITING a tap in the button area does not clear the text, but the
                    // error is still removed and the listener still fires.
                    if (mClearButtonMode != ClearButtonMode.UNLESSEDITING) {
                       setText("");
                       if (requestFocusAfterClear) {
                           KeyboardHelper.INSTANCE.focusAndShowKeyboard(this);                // 버튼 클릭시 텍스트 필드에 Focus를 줌
                       }
                    }

                    if (mListener != null) {
                        mListener.onClear(this);
                    }
                }
            }
            // The base handler still runs after a clear so the touch reaches normal EditText
            // handling; an exception from it makes the event count as unhandled.
            try {
                processTouchEvent = super.onTouchEvent(event);
            } catch (Exception e) {
                // 예외 발생 시 이벤트 미처리로 반환
                processTouchEvent = false;
            }
        }
        return processTouchEvent;
    }

    /***
     * return Drawable
     */
    private Drawable getDrawableCompat(int id) {
        return ContextCompat.getDrawable(mContext, id);
    }

    /**
     * Clear Button Right Padding 설정
     *
     * @param buttonPadding (unit)dp
     */
    public void setButtonPadding(int buttonPadding) {
        // Takes dp and stores pixels; the new value applies from the next draw, since nothing here
        // invalidates.
        this.mButtonPadding = dp2px(buttonPadding);
    }

    /**
     * EditText clear Button mode 설정
     */
    public void setClearButtonMode(ClearButtonMode mode) {
        // Takes effect on the next draw and the next touch; no redraw is requested here.
        mClearButtonMode = mode;
    }

    /***
     * clear Button status
     */
    public boolean isShowing() {
        // mClearStatus is only read here and never assigned in this class, so this always returns
        // false.
        return mClearStatus;
    }

    /**
     * dp2px float
     */
    private int dp2px(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 12dp at density 2.75 gives 33.5, which becomes
        // 33.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * clear Button listener 설정
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

}
