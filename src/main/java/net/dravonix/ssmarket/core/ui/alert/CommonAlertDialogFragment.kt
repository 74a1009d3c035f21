/*
 * Shows a modal alert dialog whose layout and wiring are chosen by an AlertType carried in the
 * fragment arguments. A companion show* factory packs the texts, button labels, image source,
 * flags and a Parcelable listener into a Bundle and calls show. onCreate unpacks that Bundle into
 * fields, onCreateView inflates the layout that resId picks, and onViewCreated calls one init*
 * routine per type to fill or hide each view and bind the buttons. Button clicks call the listener
 * and then dismiss, and onDismiss clears the shared showing flag and calls afterDismissed.
 * onCreate must set alertType before onCreateView reads resId.
 */
package net.dravonix.ssmarket.core.ui.alert

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import app.network.DecodeState as IndexHolder
import app.network.ReflectionCache
import app.network.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import app.network.LifecycleFlowRegistry
import app.network.AppUtils
import app.network.CommonUtils
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import app.network.ValueRegistry
import app.network.SomeHistoryTokenHolder

/**
 * 신규 디자인에서는 더 이상 사용하지 않습니다.
 * 디자인 시스템 Alert 또는 AlertDialog를 사용하거나 커스텀 디자인이 필요한 경우 ComposeViewAlertDialog로 변경하세요.
 */
@Deprecated("신규 디자인에서는 더 이상 사용하지 않습니다. " +
        "디자인 시스템 Alert 또는 AlertDialog를 사용하거나 커스텀 디자인이 필요한 경우 ComposeViewAlertDialog로 변경하세요.")
class CommonAlertDialogFragment : DialogFragment() {
    /**
     * Text fields are filled only in onCreate from the arguments; a null value makes the matching
     * init routine set its TextView to GONE, while an empty string still shows an empty view.
     */
    private var title: String? = null
    private var subTitle: String? = null
    private var secondSubTitle : String? = null
    private var content: String? = null
    /**
     * Read with getBoolean and no default, so an absent key means false; initSecondContentView
     * turns it into weight 700 or 400.
     */
    private var isBoldForSecondContent : Boolean = false
    private var secondContent : String? = null
    private var checkBoxContent: String? = null
    /**
     * -1 means no drawable resource; onCreate also reads the key with default -1, so a missing key
     * leaves the image untouched.
     */
    private var imageResId: Int = -1
    private var imageUrl: String? = null
    private var infoTop : String? = null
    private var infoBottom : String? = null
    /**
     * Only initAccountCopyView reads this; when it is null the account text views keep their
     * layout content and the close icon gets no click listener.
     */
    private var accountCopyModel: AccountCopyModel? = null
    /**
     * leftText and rightText are used only by initCustomLeftButton and initCustomRightButton; the
     * plain button routines keep the labels from the layout.
     */
    private var leftText : String? = null
    private var rightText : String? = null
    /**
     * Set in onCreate; if arguments are null it is never assigned and the first read in resId
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var alertType : AlertType
    /**
     * Restored from the arguments in onCreate and set to null in onDetach, so clicks or dismissals
     * after detach reach no listener.
     */
    var commonAlertDialogListener: CommonAlertDialogListener? = null
    /**
     * Defaults to true; onViewCreated applies it to both setCancelable and
     * setCanceledOnTouchOutside, and onCreateDialog also passes it to the dialog it builds.
     */
    private var isCancelablePopup : Boolean = true    // 팝업 밖 영역 터치시 dialog 취소 가능 Flag
    /**
     * The field starts false, but onCreate reads the key with default true, so when the key is
     * absent the image is clickable.
     */
    private var isImageClickEnabled : Boolean = false
    /**
     * When true, the left button routines hide the left button, and the IMAGE type switches to the
     * single-button area instead.
     */
    private var showOnlyConfirmButton : Boolean = false

    /**
     * Reads every argument into fields; this has to happen before onCreateView, because resId
     * switches on alertType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance dismisses itself; the allowing-state-loss variant does not throw if
        // state is already saved, and the fields below are still loaded.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
        isCancelable
        // With no arguments nothing is loaded; with arguments but no KEY_ALERT_TYPE, onCreate
        // throws a NullPointerException instead of showing a blank dialog.
        arguments?.let { bundle ->
            alertType = bundle.getParcelable<AlertType>(KEY_ALERT_TYPE)
                ?: throw NullPointerException("AlertType 이 필요합니다.")

            showOnlyConfirmButton = bundle.getBoolean(KEY_SHOW_ONLY_CONFIRM_BUTTON)
            title = bundle.getString(KEY_TITLE)
            subTitle = bundle.getString(KEY_SUBTITLE)
            secondSubTitle = bundle.getString(KEY_SECOND_SUBTITLE)
            // Default true: showForAccountCopy never puts this key, so account-copy dialogs stay
            // cancelable.
            isCancelablePopup = bundle.getBoolean(KEY_CANCELABLE, true)
            isImageClickEnabled = bundle.getBoolean(KEY_IMAGE_CLICK_ENABLE, true)
            content = bundle.getString(KEY_CONTENT)
            secondContent = bundle.getString(KEY_SECOND_CONTENT)
            checkBoxContent = bundle.getString(KEY_CHECKBOX_CONTENT)
            imageUrl = bundle.getString(KEY_IMAGE_URL)
            // The -1 default matches the field's "no resource" value that the image routines test
            // for.
            imageResId = bundle.getInt(KEY_IMAGE_RES_ID, -1)
            infoTop = bundle.getString(KEY_INFO_TOP)
            infoBottom = bundle.getString(KEY_INFO_BOTTOM)
            isBoldForSecondContent = bundle.getBoolean(KEY_IS_BOLD_FOR_SECOND_CONTENT)
            accountCopyModel = bundle.getParcelable(KEY_ACCOUNT_COPY_MODEL)
            leftText = bundle.getString(KEY_LEFT_TEXT)
            rightText = bundle.getString(KEY_RIGHT_TEXT)
            // If the Bundle was actually written to a Parcel, the Creator below returns a plain
            // CommonAlertDialogListener, whose methods all do nothing.
            commonAlertDialogListener = bundle.getParcelable(KEY_COMMON_ALERT_DIALOG_LISTENER)
        }
    }

    /**
     * attachToRoot is false because the DialogFragment places the returned view into the dialog
     * itself; resId depends on alertType from onCreate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(resId, container, false)
    }

    /**
     * The dialog object comes from CommonAlertDialogFragmentOnCreateDialogClosure, which receives
     * the cancel flag read in onCreate, this fragment, the host activity and the fragment theme;
     * requireActivity throws when the fragment is not attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = CommonAlertDialogFragmentOnCreateDialogClosure(isCancelablePopup, this, requireActivity(), theme)

    /**
     * Order: round the container corners, fill the views for the type, apply the cancel flags and
     * background to the dialog, mark the dialog as showing, then register a decoded string.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each layout returned by resId must contain llContainer, because the corner type and
        // radius from ValueRegistry are applied to it.
        CommonUtils.setCornerRadius(view.findViewById<LinearLayout>(R.id.llContainer), ValueRegistry.cornerType, ValueRegistry.cornerRadius)
        configureDialogView(view)
        // dialog is null when the fragment is not shown as a dialog, and then the cancel and
        // background settings are skipped.
        dialog?.run {
            // Both calls use the same flag, so the back key and an outside touch either both
            // cancel the dialog or neither does.
            this@CommonAlertDialogFragment.setCancelable(isCancelablePopup)
            setCanceledOnTouchOutside(isCancelablePopup)
            window?.run {
                // A transparent rounded window background lets the rounded llContainer set above
                // define the visible shape.
                setBackgroundDrawableResource(R.drawable.bg_transparent_rounded_4dp)
            }
        }
        // showing lives in the companion, so every instance shares it; onDismiss sets it back to
        // false.
        showing = true
        // key, offset and length for decodeString come from platform values; the sign test maps
        // the timeout to -1, 0 or 1 before the subtraction, so key can take only three values.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val key = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
        val offset = 51 - Color.argb(0, 0, 0, 0)
        val length = (ViewConfiguration.getScrollBarSize() shr 8) + 50
        val decoded = arrayOfNulls<Any>(1)
        // decodeString writes its result into decoded[0], and the interned string is handed to
        // LifecycleFlowRegistry.register.
        decodeString(key, offset, length, decoded)
        LifecycleFlowRegistry.register((decoded[0] as String).intern())
    }

    /**
     * Six types share the normal layout, ACCOUNT_COPY and IMAGE each have their own, and
     * SINSANG_PAY_CHECK and VERIFY_ACCOUNT share one; the when covers every constant, so a new
     * AlertType will not compile until it gets a layout here.
     */
    private val resId: Int
        get() = when (alertType) {
            AlertType.NORMAL -> R.layout.layout_common_normal_alertdialog
            AlertType.CHECKBOX -> R.layout.layout_common_normal_alertdialog
            AlertType.TWO_CONTENT -> R.layout.layout_common_normal_alertdialog
            AlertType.HTML -> R.layout.layout_common_normal_alertdialog
            AlertType.ACCOUNT_COPY -> R.layout.layout_common_account_copy_alertdialog
            AlertType.IMAGE -> R.layout.layout_common_image_alertdialog
            AlertType.CUSTOM_TEXT_BUTTON -> R.layout.layout_common_normal_alertdialog
            AlertType.HTML_CUSTOM_TEXT_BUTTON -> R.layout.layout_common_normal_alertdialog
            AlertType.SINSANG_PAY_CHECK -> R.layout.layout_sinsangpay_alertdialog
            AlertType.VERIFY_ACCOUNT -> R.layout.layout_sinsangpay_alertdialog
        }

    /**
     * Must stay in step with resId, because each init routine looks up view ids that exist only in
     * the layout chosen there; NORMAL, CHECKBOX, TWO_CONTENT and HTML share one routine, and
     * initContentView handles the HTML differences.
     */
    private fun configureDialogView(view: View) {
        when (alertType) {
            AlertType.NORMAL -> initNormalView(view)
            AlertType.CHECKBOX -> initNormalView(view)
            AlertType.TWO_CONTENT -> initNormalView(view)
            AlertType.HTML -> initNormalView(view)
            AlertType.ACCOUNT_COPY -> initAccountCopyView(view)
            AlertType.IMAGE -> initImageView(view)
            AlertType.CUSTOM_TEXT_BUTTON -> initCustomTextButtonView(view)
            AlertType.HTML_CUSTOM_TEXT_BUTTON -> initHTMLCustomTextButtonView(view)
            AlertType.SINSANG_PAY_CHECK -> initSinsangPayCheckView(view)
            AlertType.VERIFY_ACCOUNT -> initVerifyAccountView(view)
        }
    }

    /**
     * Dropping the listener here means the fragment no longer references caller code after it
     * leaves its host.
     */
    override fun onDetach() {
        super.onDetach()
        commonAlertDialogListener = null
    }

    /**
     * super runs first, then the shared flag is cleared, then afterDismissed is called while the
     * listener is still set, and finally a second decoded string is registered the same way as in
     * onViewCreated.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
        commonAlertDialogListener?.run {
            afterDismissed()
        }
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val key = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
        val offset = ViewConfiguration.getMinimumFlingVelocity() shr 16
        val length = Color.argb(0, 0, 0, 0) + 51
        val decoded = arrayOfNulls<Any>(1)
        decodeString(key, offset, length, decoded)
        LifecycleFlowRegistry.register((decoded[0] as String).intern())
    }

    /**
     * Every sub-init hides its view when its field is null, so one routine serves NORMAL,
     * CHECKBOX, TWO_CONTENT and HTML; the scroll height is capped last, after the content is set.
     */
    private fun initNormalView(view: View) {
        initTitleView(view)
        initContentView(view)
        initSecondContentView(view)
        initCheckBoxContentView(view)
        initLeftButton(view)
        initRightButton(view)
        setScrollViewMaxHeight(view)
    }

    /**
     * Same as the normal routine, except that the buttons take leftText and rightText and a
     * full-width image is taken from imageResId; showForCustomTextButton puts no image key, so
     * imageResId stays -1 and the image view keeps its layout state.
     */
    private fun initCustomTextButtonView(view: View) {
        initTitleView(view)
        initContentView(view)
        initSecondContentView(view)
        initCheckBoxContentView(view)
        initCustomLeftButton(view)
        initCustomRightButton(view)
        initImageViewForFull(view)
        setScrollViewMaxHeight(view)
    }

    /**
     * Like the custom-button routine, but the image comes from imageUrl and is shown above the
     * content in the normal image slot.
     */
    private fun initHTMLCustomTextButtonView(view: View) {
        initTitleView(view)
        initContentView(view)
        initSecondContentView(view)
        initCheckBoxContentView(view)
        initCustomLeftButton(view)
        initCustomRightButton(view)
        initImageViewForNormal(view)
        setScrollViewMaxHeight(view)
    }

    /**
     * The resource image is set first and the URL is loaded afterwards, so when both are given the
     * Glide result replaces the resource once it loads; Glide.with(this) ties the request to this
     * fragment's lifecycle.
     */
    private fun initImageView(view: View) {
        val imageView = view.findViewById<ImageView>(R.id.ivMain)
        if (imageResId != -1) {
            imageView.setImageResource(imageResId)
        }

        imageUrl?.let {
            Glide.with(this).load(it).into(imageView)
        }

        // The click listener is always attached, but when isImageClickEnabled is false the view is
        // disabled below, and disabled views do not deliver clicks.
        imageView.setOnClickListener {
            commonAlertDialogListener?.let {
                it.onImageClicked()
            }
        }
        imageView.isEnabled = isImageClickEnabled

        // Single-button mode swaps the whole button area for the single right button; otherwise
        // the usual left and right buttons are bound.
        if (showOnlyConfirmButton) {
            initImageTypeSingleButton(view)
        } else {
            initLeftButton(view)
            initRightButton(view)
        }
    }

    /**
     * A null or blank URL hides the view, so an empty string from showForHtmlCustomTextButton
     * shows no image.
     */
    private fun initImageViewForNormal(view: View) {
        val imageView = view.findViewById<ImageView>(R.id.ivImageForNormal)
        if (imageUrl.isNullOrBlank()) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            // imageUrl is non-null here because isNullOrBlank returned false.
            Glide.with(this).load(imageUrl!!).into(imageView)
        }
    }

    /**
     * With imageResId at -1 nothing changes, so the view keeps whatever visibility the layout
     * gives it; otherwise the drawable is loaded through Glide and fitted inside the view.
     */
    private fun initImageViewForFull(view: View) {
        val imageView = view.findViewById<ImageView>(R.id.ivImageForFull)

        if (imageResId != -1) {
            imageView.isVisible = true
            Glide.with(this)
                .load(ContextCompat.getDrawable(requireContext(), imageResId))
                .fitCenter()
                .into(imageView)
        }
    }

    /**
     * The amount goes through AppUtils.formatNumber before display; the close icon dismisses
     * without calling the listener. The buttons below are bound even when the model is null.
     */
    private fun initAccountCopyView(view: View) {
        accountCopyModel?.let { model ->
            view.findViewById<TextView>(R.id.tvPrearrangedPayMoney).setText(AppUtils.formatNumber(model.prearrangedPayMoney))
            view.findViewById<TextView>(R.id.tvDepositSender).text = model.depositSender
            view.findViewById<TextView>(R.id.tvBankName).text = model.bankName
            view.findViewById<TextView>(R.id.tvAccountHolder).text = model.accountHolder
            view.findViewById<TextView>(R.id.tvTerm).text = model.term
            view.findViewById<TextView>(R.id.tvTermMsg).text = model.termMsg

            view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                dismissAllowingStateLoss()
            }
        }

        initLeftButton(view)
        initRightButton(view)
    }

    /**
     * setWeight(700) runs after initSecondContentView, which sets 400 or 700 from
     * isBoldForSecondContent, so the second content here is always bold; moving it earlier would
     * let the flag win.
     */
    private fun initSinsangPayCheckView(view: View) {
        initTitleView(view)
        initSubTitleView(view)
        initContentView(view)
        initSecondContentView(view)
        initInfoView(view)
        initCustomLeftButton(view)
        initCustomRightButton(view)

        view.findViewById<TextView>(R.id.tvSecondContent).setWeight(700)
    }

    /**
     * The text sizes and weights are forced after the shared inits so they override the generic
     * styling; TextView.textSize is in scaled pixels, so 16 means 16sp.
     */
    private fun initVerifyAccountView(view: View) {
        initTitleView(view)
        initSubTitleView(view)
        initContentView(view)
        initSecondContentView(view)
        initInfoView(view)
        initCustomLeftButton(view)
        initCustomRightButton(view)

        val contentView = view.findViewById<TextView>(R.id.tvContent)
        val secondContentView = view.findViewById<TextView>(R.id.tvSecondContent)
        val infoTopView = view.findViewById<TextView>(R.id.tvInfoTop)

        contentView.textSize = 16f
        secondContentView.textSize = 16f
        infoTopView.textSize = 16f

        contentView.setWeight(700)
        secondContentView.setWeight(700)
    }

    /**
     * Only null hides the title; any non-null string, including an empty one, makes it visible.
     */
    private fun initTitleView(view: View) {
        val titleView = view.findViewById<TextView>(R.id.tvTitle)
        if (title == null) {
            titleView.visibility = View.GONE
        } else {
            with (titleView) {
                visibility = View.VISIBLE
                text = title
            }
        }
    }

    /**
     * The subtitle and second subtitle are handled separately, so either can be shown without the
     * other.
     */
    private fun initSubTitleView(view: View) {
        val subTitleView = view.findViewById<TextView>(R.id.tvSubTitle)
        if (subTitle == null) {
            subTitleView.visibility = View.GONE
        } else {
            with(subTitleView) {
                visibility = View.VISIBLE
                text = subTitle
            }
        }
        val secondSubTitleView = view.findViewById<TextView>(R.id.tvSecondSubTitle)
        if (secondSubTitle == null) {
            secondSubTitleView.visibility = View.GONE
        } else {
            with(secondSubTitleView) {
                visibility = View.VISIBLE
                text = secondSubTitle
            }
        }
    }

    /**
     * HTML and HTML_CUSTOM_TEXT_BUTTON get clickable links and go through CommonUtil.fromHtml;
     * every other type goes through AppUtils.toDisplayText.
     */
    private fun initContentView(view: View) {
        val contentView = view.findViewById<TextView>(R.id.tvContent)
        if (content == null) {
            contentView.visibility = View.GONE
        } else {
            contentView.visibility = View.VISIBLE
            if (AlertType.HTML == alertType || AlertType.HTML_CUSTOM_TEXT_BUTTON == alertType) {
                // A LinkMovementMethod is required for the spans from fromHtml to respond to taps;
                // linksClickable alone does not route touches to them.
                contentView.linksClickable = true
                contentView.movementMethod = LinkMovementMethod.getInstance()
                contentView.setText(CommonUtil.fromHtml(content))
            } else {
                // content is a mutable property, so the compiler cannot smart-cast it even inside
                // this non-null branch; the let supplies a non-null value.
                contentView.setText(content?.let { AppUtils.toDisplayText(it) })
            }
        }
    }

    /**
     * The top and bottom info lines are hidden independently; showVerifyAccount never puts
     * KEY_INFO_BOTTOM, so the bottom line is hidden for that type.
     */
    private fun initInfoView(view: View) {
        val infoTopView = view.findViewById<TextView>(R.id.tvInfoTop)
        if (infoTop == null) {
            infoTopView.visibility = View.GONE
        } else {
            with(infoTopView) {
                visibility = View.VISIBLE
                text = infoTop
            }
        }

        val infoBottomView = view.findViewById<TextView>(R.id.tvInfoBottom)
        if (infoBottom == null) {
            infoBottomView.visibility = View.GONE
        } else {
            with(infoBottomView) {
                visibility = View.VISIBLE
                text = infoBottom
            }
        }
    }

    /**
     * The weight is set on every call in both cases, so the view never keeps a weight left over
     * from the layout.
     */
    private fun initSecondContentView(view: View) {
        val secondContentView = view.findViewById<TextView>(R.id.tvSecondContent)
        if (secondContent == null) {
            secondContentView.visibility = View.GONE
        } else {
            with(secondContentView) {
                visibility = View.VISIBLE
                text = secondContent
                if (isBoldForSecondContent) {
                    setWeight(700)
                } else {
                    setWeight(400)
                }
            }
        }
    }

    // 체크박스 텍스트를 누르면 선택 상태가 토글된다.
    private fun initCheckBoxContentView(view: View) {
        // The checked state lives in the view's isSelected, which starts false; the right button
        // handlers read it later and pick their callback from this view's visibility.
        val checkBoxContentView = view.findViewById<TextView>(R.id.tvCheckBox)
        if (checkBoxContent == null) {
            checkBoxContentView.visibility = View.GONE
        } else {
            with(checkBoxContentView) {
                visibility = View.VISIBLE
                text = checkBoxContent
                setOnClickListener {
                    it.isSelected = !it.isSelected
                }
            }
        }
    }

    /**
     * No label is set here, so the layout text is used; in single-button mode the view is only
     * hidden and gets no listener.
     */
    private fun initLeftButton(view: View) {
        val tvLeftButton = view.findViewById<TextView>(R.id.tvLeftButton)
        if (showOnlyConfirmButton) {
            tvLeftButton.visibility = View.GONE
        } else {
            with(tvLeftButton) {
                visibility = View.VISIBLE
                setOnClickListener {
                    // 재정의한 listener(CommonAlertDialogListener)에서 onLeftButtonClicked()를 재정의하고
                    // 좌측 버튼 리스너 역할을 수행한다. AlertType 이 ACCOUNT_COPY 인 경우 별도 코루틴 작업을 실행한다.
                    if (alertType == AlertType.ACCOUNT_COPY) {
                        // The ACCOUNT_COPY branch runs the closure in lifecycleScope on the main
                        // dispatcher, so it is cancelled when the fragment lifecycle is destroyed;
                        // this branch itself neither calls onLeftButtonClicked nor dismisses.
                        CoroutineLauncher.launch(
                            lifecycleScope,
                            Dispatchers.Main,
                            null,
                            CommonAlertDialogFragmentInitLeftButtonClosure1x1(this@CommonAlertDialogFragment, view),
                            2,
                        )
                    } else {
                        // The callback runs before dismissAllowingStateLoss, while onDetach has
                        // not yet set the listener to null.
                        commonAlertDialogListener?.let {
                            it.onLeftButtonClicked()
                        }
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * setText with a null leftText shows an empty button; unlike initLeftButton, no type gets
     * special handling here.
     */
    private fun initCustomLeftButton(view: View) {
        val tvLeftButton = view.findViewById<TextView>(R.id.tvLeftButton)
        if (showOnlyConfirmButton) {
            tvLeftButton.visibility = View.GONE
        } else {
            with(tvLeftButton) {
                visibility = View.VISIBLE
                setText(leftText)
                setOnClickListener {
                    commonAlertDialogListener?.let {
                        it.onLeftButtonClicked()
                    }
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The right button is never hidden. The checkbox is looked up once at bind time, and is null
     * when the layout has no tvCheckBox.
     */
    private fun initRightButton(view: View) {
        val rightButton = view.findViewById<TextView>(R.id.tvRightButton)
        val checkBoxContentView = view.findViewById<TextView>(R.id.tvCheckBox)
        // Exactly one overload is called per click. For example, a CHECKBOX dialog whose text was
        // tapped twice has isSelected false and reports onRightButtonClicked(false); a NORMAL
        // dialog, with the checkbox GONE, gets the no-argument overload.
        rightButton.setOnClickListener {
            // 체크박스 선택 UI가 존재할 경우 체크 선택 여부에 대해 콜백으로 알려준다.
            // 존재하지 않을 경우 CommonAlertDialogListener 의 onRightButtonClicked()를
            // 호출하여 모든 버튼의 리스너를 처리한다.
            if (checkBoxContentView == null || checkBoxContentView.visibility == View.GONE) {
                commonAlertDialogListener?.let {
                    it.onRightButtonClicked()
                }
            } else {
                commonAlertDialogListener?.let {
                    it.onRightButtonClicked(checkBoxContentView.isSelected)
                }
            }
            // The dismissal follows the callback so the listener still sees the dialog state at
            // click time.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Behaves the same as initRightButton, except that it first sets the label from rightText, so
     * a null rightText leaves the button empty.
     */
    private fun initCustomRightButton(view: View) {
        val rightButton = view.findViewById<TextView>(R.id.tvRightButton)
        val checkBoxContentView = view.findViewById<TextView>(R.id.tvCheckBox)
        rightButton.text = rightText
        rightButton.setOnClickListener {
            // 체크박스 선택 UI가 존재할 경우 체크 선택 여부에 대해 콜백으로 알려준다.
            // 존재하지 않을 경우 CommonAlertDialogListener 의 onRightButtonClicked()를
            // 호출하여 모든 버튼의 리스너를 처리한다.
            if (checkBoxContentView == null || checkBoxContentView.visibility == View.GONE) {
                commonAlertDialogListener?.let {
                    it.onRightButtonClicked()
                }
            } else {
                commonAlertDialogListener?.let {
                    it.onRightButtonClicked(checkBoxContentView.isSelected)
                }
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * AlertType.IMAGE 일 때 좌우 둘중 하나의 버튼만 표시
     */
    private fun initImageTypeSingleButton(view: View) {
        // Hides the two-button area and its divider and shows the single area; only
        // tvRightButtonSingle is bound, so no left callback can fire in this mode.
        val buttonAreaMulti = view.findViewById<RelativeLayout>(R.id.rlButtonAreaMulti)
        val buttonAreaSingle = view.findViewById<LinearLayout>(R.id.llButtonAreaSingle)
        val line = view.findViewById<View>(R.id.vLine)

        buttonAreaMulti.isVisible = false
        buttonAreaSingle.isVisible = true
        line.isVisible = false

        val rightButton = view.findViewById<TextView>(R.id.tvRightButtonSingle)
        val checkBoxContentView = view.findViewById<TextView>(R.id.tvCheckBox)
        rightButton.setOnClickListener {
            // 체크박스 선택 UI가 존재할 경우 체크 선택 여부에 대해 콜백으로 알려준다.
            // 존재하지 않을 경우 CommonAlertDialogListener 의 onRightButtonClicked()를
            // 호출하여 모든 버튼의 리스너를 처리한다.
            if (checkBoxContentView == null || checkBoxContentView.visibility == View.GONE) {
                // Uses the same rule as the other right buttons: no visible checkbox calls the
                // no-argument overload, a visible one passes its selection state.
                commonAlertDialogListener?.onRightButtonClicked()
            } else {
                commonAlertDialogListener?.onRightButtonClicked(checkBoxContentView.isSelected)
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * Caps the scroll area: the callback reads measuredHeight, which is 0 until layout has run, so
     * it is dispatched with a 50L value instead of being called directly.
     */
    private fun setScrollViewMaxHeight(view: View) {
        val args = arrayOfNulls<Any>(3)
        args[0] = view
        val scrollView = view.findViewById<ScrollView>(R.id.scrollView)
        val maxHeight = AppUtils.dpToPx(300)

        val callback: () -> Unit = {
            if (scrollView.measuredHeight > maxHeight) {
                // New LinearLayout params replace the old ones, so the parent must be a
                // LinearLayout, and any other margin or weight from the layout is dropped apart
                // from the 24dp top margin.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    maxHeight
                )
                layoutParams.topMargin = AppUtils.dpToPx(24)
                scrollView.layoutParams = layoutParams
            }
        }
        args[1] = 50L
        args[2] = callback
        // view, 50L, callback 을 인자로 간접 호출한다.
        val firstToken = SomeHistoryTokenHolder.nextToken()
        val secondToken = SomeHistoryTokenHolder.nextToken()
        val thirdToken = SomeHistoryTokenHolder.nextToken()
        AppUtils.dispatch(secondToken, 630727363, -630727348, args, SomeHistoryTokenHolder.nextToken(), thirdToken, firstToken)
    }

    /**
     * Every show* factory goes through this override. An IllegalStateException, such as from
     * showing after the host saved its state, is printed and swallowed, so the dialog does not
     * appear and showing stays false.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Every callback has an empty default, so callers override only what they need; the
     * right-button callback has a no-argument form and a checkbox form.
     */
    open class CommonAlertDialogListener() : Parcelable {
        open fun onLeftButtonClicked() {}
        open fun onRightButtonClicked() {}
        open fun onRightButtonClicked(isChecked: Boolean) {}
        open fun onImageClicked() {}
        open fun afterDismissed() {}

        /**
         * Only the placeholder int is written, so overrides and state in a subclass are not
         * carried through a Parcel.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // dummy int. Creator 에서 readInt() 로 읽는다.
        }

        class Creator : Parcelable.Creator<CommonAlertDialogListener> {
            /**
             * The placeholder int is read back to keep the parcel position in step with
             * writeToParcel, and a fresh base instance is returned.
             */
            override fun createFromParcel(parcel: Parcel): CommonAlertDialogListener {
                parcel.readInt()
                return CommonAlertDialogListener()
            }

            /**
             * Array slots start as null, as the Parcelable.Creator contract expects.
             */
            override fun newArray(size: Int): Array<CommonAlertDialogListener?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CommonAlertDialogListener> = Creator()
        }
    }

    /**
     * Parceled by constant name, so renaming a constant makes valueOf throw
     * IllegalArgumentException when restoring a Bundle saved under the old name.
     */
    enum class AlertType() : Parcelable {
        NORMAL,
        CHECKBOX,               // CheckBox 포함
        TWO_CONTENT,            // 텍스트가 2개 인 NORMAL type
        ACCOUNT_COPY,           // 계좌 복사
        IMAGE,                  // 이미지 alert
        CUSTOM_TEXT_BUTTON,     // 두개의 버튼에 커스텀 텍스트가 들어가는 alert
        HTML,                   // 텍스트를 HTML 태그로 처리해야하는 alert
        HTML_CUSTOM_TEXT_BUTTON,// 텍스트를 HTML 태그로 처리해야하는 alert,
        /**
         * Uses the shared pay layout with subtitles, info lines and custom button labels, and
         * always shows the second content in bold.
         */
        SINSANG_PAY_CHECK,
        /**
         * Shares that layout, but forces 16sp text and bold weight on the content, the second
         * content and the top info line.
         */
        VERIFY_ACCOUNT;

        override fun describeContents() = 0
        /**
         * Writes only the name; the matching Creator rebuilds the constant from it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        class Creator : Parcelable.Creator<AlertType> {
            override fun createFromParcel(parcel: Parcel): AlertType {
                // A null string in the parcel throws a NullPointerException at the non-null
                // assertion before valueOf runs.
                return AlertType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AlertType?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AlertType> = Creator()
        }
    }

    /**
     * Carries the account-copy fields; writeToParcel and the Creator must keep the same order:
     * three strings, one long, then two strings.
     */
    data class AccountCopyModel(
        var accountHolder : String,
        var bankName : String,
        var depositSender : String,
        var prearrangedPayMoney : Long,
        var term : String,
        var termMsg : String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Every string field is non-null, so the non-null assertions in the Creator hold for data
         * written here.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(accountHolder)
                writeString(bankName)
                writeString(depositSender)
                writeLong(prearrangedPayMoney)
                writeString(term)
                writeString(termMsg)
            }
        }

        class Creator : Parcelable.Creator<AccountCopyModel> {
            /**
             * Reads back in the order written; if a field is added, both methods must change
             * together or later fields will be read from the wrong position.
             */
            override fun createFromParcel(parcel: Parcel): AccountCopyModel {
                return AccountCopyModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            /**
             * Array slots start as null, as the Parcelable.Creator contract expects.
             */
            override fun newArray(size: Int): Array<AccountCopyModel?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AccountCopyModel> = Creator()
        }
    }

    companion object {
        /**
         * Every factory passes this tag to show, so all instances share one fragment tag.
         */
        const val TAG = "CommonAlertDialogFragment"

        /**
         * Some key values differ from their constant names, for example KEY_IS_BOLD,
         * KEY_ALERT_LISTENER and KEY_SHOW_ONLY_CONFIRM, so any code that reads the Bundle directly
         * must use these constants.
         */
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_SUBTITLE = "KEY_SUBTITLE"
        const val KEY_SECOND_SUBTITLE = "KEY_SECOND_SUBTITLE"
        const val KEY_CONTENT = "KEY_CONTENT"
        const val KEY_IS_BOLD_FOR_SECOND_CONTENT = "KEY_IS_BOLD"
        const val KEY_SECOND_CONTENT = "KEY_SECOND_CONTENT"
        const val KEY_CHECKBOX_CONTENT = "KEY_CHECKBOX_CONTENT"
        const val KEY_IMAGE_RES_ID = "KEY_IMAGE_RES_ID"
        const val KEY_IMAGE_URL = "KEY_IMAGE_URL"
        const val KEY_INFO_TOP = "KEY_INFO_TOP"
        const val KEY_INFO_BOTTOM = "KEY_INFO_BOTTOM"
        const val KEY_CANCELABLE = "KEY_CANCELABLE"
        const val KEY_ACCOUNT_COPY_MODEL = "KEY_ACCOUNT_COPY_MODEL"
        const val KEY_IMAGE_CLICK_ENABLE = "KEY_IMAGE_CLICK_ENABLE"
        const val KEY_LEFT_TEXT = "KEY_LEFT_TEXT"
        const val KEY_RIGHT_TEXT = "KEY_RIGHT_TEXT"
        const val KEY_ALERT_TYPE = "KEY_ALERT_TYPE"
        const val KEY_COMMON_ALERT_DIALOG_LISTENER = "KEY_ALERT_LISTENER"
        const val KEY_SHOW_ONLY_CONFIRM_BUTTON = "KEY_SHOW_ONLY_CONFIRM"

        /**
         * A process-wide flag shared by all instances: onViewCreated sets it true and onDismiss
         * sets it false.
         */
        var showing = false

        /**
         * Assigned once by initDecoderData when the companion is initialized, and only read by
         * decodeString.
         */
        private lateinit var encodedChars: CharArray
        private var decodeKey: Long = 0L

        /**
         * Runs when the companion class is initialized, before any decodeString call can read the
         * decoder fields.
         */
        init {
            initDecoderData()
        }

        private fun initDecoderData() {
            encodedChars = charArrayOf()
            decodeKey = -65895398823560964L
        }

        // 인코딩된 문자열을 복원해 out[0] 에 넣는다. 변환 함수는 리플렉션으로 가져온다.
        private fun decodeString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // Works in two passes. The first turns each encoded char into a Long through two
            // reflectively loaded methods and stores it. The second narrows each Long to a char.
            // Both loops end only because the reflective call with id 1756743286 advances
            // holder.index; nothing else changes it. Requires offset + length to be within
            // encodedChars, otherwise indexing throws.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                val encoded = encodedChars[offset + position]
                val mapped = try {
                    // ReflectionCache.get returns a cached Method by id; only on a miss is it
                    // loaded with the given arguments. The first method maps the char code to a
                    // Long.
                    var method = ReflectionCache.get(1068011353)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = ReflectionCache.load(
                            Color.argb(0, 0, 0, 0).toChar(),
                            4 - MotionEvent.axisFromString(""),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 4,
                            212032944, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }
                val mixed = try {
                    var method = ReflectionCache.get(-1811229657)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            532 - Color.argb(0, 0, 0, 0),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5,
                            -1493104946, false, "",
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, mapped, position.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    var method = ReflectionCache.get(1756743286)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (-16714553 - Color.rgb(0, 0, 0)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 10,
                            KeyEvent.getDeadChar(0, 0) + 5,
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                // Narrowing keeps only the low 16 bits; for example 0x10041L becomes the Int 65601
                // and then the char 0x0041.
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    // The same cache id as in the first pass, so after that pass the method is
                    // normally cached and this load branch does not run.
                    var method = ReflectionCache.get(1756743286)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = ReflectionCache.load(
                            (62662 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            10 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes into out[0] rather than a return value; callers read it and cast it
            // to String.
            out[0] = String(chars)
        }

        /**
         * The listener defaults to null, and putParcelable stores that null, so onCreate then
         * reads a null listener. No second content is put, so that view is hidden.
         */
        fun showForNormal(
            fragmentManager: FragmentManager,
            showOnlyConfirmButton: Boolean,
            cancelable: Boolean,
            title: String?,
            content: String,
            commonAlertDialogListener: CommonAlertDialogListener? = null,
        ) {
            val fragment = CommonAlertDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ALERT_TYPE, AlertType.NORMAL)
            bundle.putParcelable(KEY_COMMON_ALERT_DIALOG_LISTENER, commonAlertDialogListener)
            bundle.putBoolean(KEY_CANCELABLE, cancelable)
            bundle.putBoolean(KEY_SHOW_ONLY_CONFIRM_BUTTON, showOnlyConfirmButton)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_CONTENT, content)
            fragment.arguments = bundle
            fragment.show(fragmentManager, TAG)
        }

        /**
         * Second content and the bold flag are put only when non-null, so an absent value reads
         * back as null or false and the second content is hidden or shown in regular weight.
         */
        fun showForNormal(
            fragmentManager: FragmentManager,
            showOnlyConfirmButton: Boolean,
            cancelable: Boolean,
            title: String?,
            content: String,
            secondContent: String? = null,
            isBoldForSecondContent: Boolean? = null,
            commonAlertDialogListener: CommonAlertDialogListener?,
        ) {
            val fragment = CommonAlertDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ALERT_TYPE, AlertType.NORMAL)
            bundle.putParcelable(KEY_COMMON_ALERT_DIALOG_LISTENER, commonAlertDialogListener)
            bundle.putBoolean(KEY_CANCELABLE, cancelable)
            bundle.putBoolean(KEY_SHOW_ONLY_CONFIRM_BUTTON, showOnlyConfirmButton)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_CONTENT, content)
            if (secondContent != null) {
                bundle.putString(KEY_SECOND_CONTENT, secondContent)
            }
            if (isBoldForSecondContent != null) {
                bundle.putBoolean(KEY_IS_BOLD_FOR_SECOND_CONTENT, isBoldForSecondContent)
            }
            fragment.arguments = bundle
            fragment.show(fragmentManager, TAG)
        }

        /**
         * Both labels are required, and the CUSTOM_TEXT_BUTTON routine applies them.
         */
        fun showForCustomTextButton(
            fragmentManager: FragmentManager,
            showOnlyConfirmButton: Boolean,
            cancelable: Boolean,
            title: String?,
            content: String,
            leftText: String,
            rightText: String,
            commonAlertDialogListener: CommonAlertDialogListener?,
        ) {
            val fragment = CommonAlertDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ALERT_TYPE, AlertType.CUSTOM_TEXT_BUTTON)
            bundle.putParcelable(KEY_COMMON_ALERT_DIALOG_LISTENER, commonAlertDialogListener)
            bundle.putBoolean(KEY_CANCELABLE, cancelable)
            bundle.putBoolean(KEY_SHOW_ONLY_CONFIRM_BUTTON, showOnlyConfirmButton)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_CONTENT, content)
            bundle.putString(KEY_LEFT_TEXT, leftText)
            bundle.putString(KEY_RIGHT_TEXT, rightText)
            fragment.arguments = bundle
            fragment.show(fragmentManager, TAG)
        }

        /**
         * checkBoxContent is non-null, so the checkbox is always visible and the right button
         * always reports its selection, which starts unselected.
         */
        fun showForCheckBox(
            fragmentManager: FragmentManager,
            cancelable: Boolean,
            title: String?,
            content: String,
            secondContent: String?,
            isBoldForSecondContent: Boolean?,
            checkBoxContent: String,
            commonAlertDialogListener: CommonAlertDialogListener?,
            showOnlyConfirmButton: Boolean,
        ) {
            val fragment = CommonAlertDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ALERT_TYPE, AlertType.CHECKBOX)
            bundle.putParcelable(KEY_COMMON_ALERT_DIALOG_LISTENER, commonAlertDialogListener)
            bundle.putBoolean(KEY_SHOW_ONLY_CONFIRM_BUTTON, showOnlyConfirmButton)
            bundle.putBoolean(KEY_CANCELABLE, cancelable)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_CONTENT, content)
            if (secondContent != null) {
                bundle.putString(KEY_SECOND_CONTENT, secondContent)
            }
            if (isBoldForSecondContent != null) {
                bundle.putBoolean(KEY_IS_BOLD_FOR_SECOND_CONTENT, isBoldForSecondContent)
            }
            bundle.putString(KEY_CHECKBOX_CONTENT, checkBoxContent)
            fragment.arguments = bundle
            fragment.show(fragmentManager, TAG)
        }

        /**
         * All fields are required here, so the second content is always shown and the bold flag is
         * always set explicitly.
         */
        fun showForTwoContent(
            fragmentManager: FragmentManager,
            showOnlyConfirmButton: Boolean,
            cancelable: Boolean,
            title: String,
            content: String,
            secondContent: String,
            isBoldForSecondContent: Boolean,
            commonAlertDialogListener: CommonAlertDialogListener?,
        ) {
            val fragment = CommonAlertDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ALERT_TYPE, AlertType.TWO_CONTENT)
            bundle.putParcelable(KEY_COMMON_ALERT_DIALOG_LISTENER, commonAlertDialogListener)
            bundle.putBoolean(KEY_SHOW_ONLY_CONFIRM_BUTTON, showOnlyConfirmButton)
            bundle.putBoolean(KEY_CANCELABLE, cancelable)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_CONTENT, content)
            bundle.putString(KEY_SECOND_CONTENT, secondContent)
            bundle.putBoolean(KEY_IS_BOLD_FOR_SECOND_CONTENT, isBoldForSecondContent)
            fragment.arguments = bundle
            fragment.show(fragmentManager, TAG)
        }

        /**
         * imageUrl is required but may be blank, in which case initImageViewForNormal hides the
         * image.
         */
        fun showForHtmlCustomTextButton(
            fragmentManager: FragmentManager,
            showOnlyConfirmButton: Boolean,
            cancelable: Boolean,
            title: String,
            content: String,
            leftText: String,
            rightText: String,
            imageUrl: String,
            commonAlertDialogListener: CommonAlertDialogListener?,
        ) {
            val fragment = CommonAlertDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ALERT_TYPE, AlertType.HTML_CUSTOM_TEXT_BUTTON)
            bundle.putParcelable(KEY_COMMON_ALERT_DIALOG_LISTENER, commonAlertDialogListener)
            bundle.putBoolean(KEY_SHOW_ONLY_CONFIRM_BUTTON, showOnlyConfirmButton)
            bundle.putBoolean(KEY_CANCELABLE, cancelable)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_CONTENT, content)
            bundle.putString(KEY_LEFT_TEXT, leftText)
            bundle.putString(KEY_RIGHT_TEXT, rightText)
            bundle.putString(KEY_IMAGE_URL, imageUrl)
            fragment.arguments = bundle
            fragment.show(fragmentManager, TAG)
        }

        /**
         * Puts neither the cancel nor the single-button key, so the dialog is cancelable and shows
         * both buttons.
         */
        fun showForAccountCopy(
            fragmentManager: FragmentManager,
            accountCopyModel: AccountCopyModel,
            commonAlertDialogListener: CommonAlertDialogListener?,
        ) {
            val fragment = CommonAlertDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ALERT_TYPE, AlertType.ACCOUNT_COPY)
            bundle.putParcelable(KEY_COMMON_ALERT_DIALOG_LISTENER, commonAlertDialogListener)
            bundle.putParcelable(KEY_ACCOUNT_COPY_MODEL, accountCopyModel)
            fragment.arguments = bundle
            fragment.show(fragmentManager, TAG)
        }

        /**
         * Every text field is required, so the title, both subtitles, both contents and both info
         * lines are all shown.
         */
        fun showSinsangPayCheck(
            fragmentManager: FragmentManager,
            showOnlyConfirmButton: Boolean,
            cancelable: Boolean,
            title: String,
            subTitle: String,
            secondSubTitle: String,
            content: String,
            secondContent: String,
            infoTop: String,
            infoBottom: String,
            leftText: String,
            rightText: String,
            commonAlertDialogListener: CommonAlertDialogListener?,
        ) {
            val fragment = CommonAlertDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ALERT_TYPE, AlertType.SINSANG_PAY_CHECK)
            bundle.putParcelable(KEY_COMMON_ALERT_DIALOG_LISTENER, commonAlertDialogListener)
            bundle.putBoolean(KEY_CANCELABLE, cancelable)
            bundle.putBoolean(KEY_SHOW_ONLY_CONFIRM_BUTTON, showOnlyConfirmButton)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_SUBTITLE, subTitle)
            bundle.putString(KEY_SECOND_SUBTITLE, secondSubTitle)
            bundle.putString(KEY_CONTENT, content)
            bundle.putString(KEY_SECOND_CONTENT, secondContent)
            bundle.putString(KEY_INFO_TOP, infoTop)
            bundle.putString(KEY_INFO_BOTTOM, infoBottom)
            bundle.putString(KEY_LEFT_TEXT, leftText)
            bundle.putString(KEY_RIGHT_TEXT, rightText)
            fragment.arguments = bundle
            fragment.show(fragmentManager, TAG)
        }

        /**
         * Takes no title; KEY_TITLE receives the title field of the fragment just created, which
         * is still null, so initTitleView hides the title. No bottom info key is put either.
         */
        fun showVerifyAccount(
            fragmentManager: FragmentManager,
            showOnlyConfirmButton: Boolean,
            cancelable: Boolean,
            subTitle: String,
            secondSubTitle: String,
            content: String,
            secondContent: String,
            infoTop: String,
            leftText: String,
            rightText: String,
            commonAlertDialogListener: CommonAlertDialogListener?,
        ) {
            val fragment = CommonAlertDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ALERT_TYPE, AlertType.VERIFY_ACCOUNT)
            bundle.putParcelable(KEY_COMMON_ALERT_DIALOG_LISTENER, commonAlertDialogListener)
            bundle.putBoolean(KEY_CANCELABLE, cancelable)
            bundle.putBoolean(KEY_SHOW_ONLY_CONFIRM_BUTTON, showOnlyConfirmButton)
            bundle.putString(KEY_TITLE, fragment.title)
            bundle.putString(KEY_SUBTITLE, subTitle)
            bundle.putString(KEY_SECOND_SUBTITLE, secondSubTitle)
            bundle.putString(KEY_CONTENT, content)
            bundle.putString(KEY_SECOND_CONTENT, secondContent)
            bundle.putString(KEY_INFO_TOP, infoTop)
            bundle.putString(KEY_LEFT_TEXT, leftText)
            bundle.putString(KEY_RIGHT_TEXT, rightText)
            fragment.arguments = bundle
            fragment.show(fragmentManager, TAG)
        }

        /**
         * No image URL is put, so only the resource image is shown; imageClickEnable decides
         * whether onImageClicked can fire.
         */
        fun showForImageByResId(
            fragmentManager: FragmentManager,
            showOnlyConfirmButton: Boolean,
            imageClickEnable: Boolean,
            cancelable: Boolean,
            imageResId: Int,
            commonAlertDialogListener: CommonAlertDialogListener?,
        ) {
            val fragment = CommonAlertDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ALERT_TYPE, AlertType.IMAGE)
            bundle.putParcelable(KEY_COMMON_ALERT_DIALOG_LISTENER, commonAlertDialogListener)
            bundle.putBoolean(KEY_SHOW_ONLY_CONFIRM_BUTTON, showOnlyConfirmButton)
            bundle.putBoolean(KEY_CANCELABLE, cancelable)
            bundle.putBoolean(KEY_IMAGE_CLICK_ENABLE, imageClickEnable)
            bundle.putInt(KEY_IMAGE_RES_ID, imageResId)
            fragment.arguments = bundle
            fragment.show(fragmentManager, TAG)
        }

        /**
         * HTML makes initContentView parse the content with fromHtml and enable link taps; the
         * buttons keep their layout labels.
         */
        fun showForHtml(
            fragmentManager: FragmentManager,
            showOnlyConfirmButton: Boolean,
            cancelable: Boolean,
            title: String,
            content: String,
            commonAlertDialogListener: CommonAlertDialogListener?,
        ) {
            val fragment = CommonAlertDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ALERT_TYPE, AlertType.HTML)
            bundle.putBoolean(KEY_SHOW_ONLY_CONFIRM_BUTTON, showOnlyConfirmButton)
            bundle.putBoolean(KEY_CANCELABLE, cancelable)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_CONTENT, content)
            bundle.putParcelable(KEY_COMMON_ALERT_DIALOG_LISTENER, commonAlertDialogListener)
            fragment.arguments = bundle
            fragment.show(fragmentManager, TAG)
        }
    }
}
