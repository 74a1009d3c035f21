/*
 * Hosts a uCrop crop view in a fragment, configures it from the arguments bundle and reports
 * progress and results to a UCropFragmentCallback. onCreateView reads the path, mode flags and
 * ratio, binds the crop and overlay views, loads the image from the input and output URIs, and
 * then applies either fixed-ratio mode or original mode. A clickable blocking view covers the
 * photobox while the image loads, and onLoadComplete releases it. The ratio button does not switch
 * modes itself; it asks the callback to do so. cropAndSaveImage writes the crop asynchronously and
 * hands back a UCropResult.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import java.util.ArrayList;

import app.network.CrashlyticsLogger;
import net.dravonix.ssmarket.R;

public class UCropFragmentMine extends Fragment {

    public static final String TAG = "UCropFragment";
    /**
     * An AllowedGestures array from the bundle is accepted only when it has exactly this many
     * entries; otherwise the default stays.
     */
    private static final int TABS_COUNT = 3;
    /**
     * The gesture codes are read by setAllowedGestures: SCALE enables scaling only, ROTATE
     * rotation only, ALL both, and NONE (or any other value) neither.
     */
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    public static final int DEFAULT_COMPRESS_QUALITY = 100;

    private Bitmap.CompressFormat mCompressFormat = DEFAULT_COMPRESS_FORMAT;
    private int mCompressQuality = DEFAULT_COMPRESS_QUALITY;
    /**
     * Holds one gesture code per tab, but only index 0 is ever read, by setInitialState.
     */
    private int[] mAllowedGestures = new int[]{SCALE, ROTATE, ALL};

    private UCropView mUCropView;
    private GestureCropImageView mGestureCropImageView;
    private OverlayView mOverlayView;
    private String mPath;
    /**
     * A full-size clickable view placed over the photobox so that it takes touches while an image
     * loads or a crop runs.
     */
    private View mBlockingView;

    /**
     * Assigned from the host context in onAttach, so a later attach replaces a value given through
     * setCallback.
     */
    private UCropFragmentCallback callback;
    private View mView;

    private FrameLayout flRatio;
    private TextView tvRatio;
    private FrameLayout flReset;
    private FrameLayout flTouchMask;
    /**
     * True means fixed-ratio mode with crop grid and frame; false means original mode with no
     * ratio. A saved instance state can override the bundle value.
     */
    private boolean usingRatio = true;
    private boolean isSingleMode;
    /**
     * These defaults are always overwritten in onCreateView, where Bundle.getFloat returns 0 for a
     * missing key.
     */
    private float ratioX = 3;
    private float ratioY = 4;

    public static UCropFragmentMine newInstance(Bundle bundle) {
        UCropFragmentMine fragment = new UCropFragmentMine();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callback = (UCropFragmentCallback) context;
        }catch (ClassCastException e) {
            // Rethrows with a message naming the host, so a host that lacks the interface fails at
            // attach time rather than at the first callback.
            throw new ClassCastException(context + " must implement UCropFragmentCallback");
        }
    }

    public void setCallback(UCropFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ucrop_fragment_photobox_mine, container, false);
        mView = view;
        Bundle bundle = getArguments();
        mPath = bundle.getString("net.dravonix.ssmarket.InputPath");
        usingRatio = bundle.getBoolean("net.dravonix.ssmarket.UsingRatio");
        // The saved flag wins over the argument, so after recreation the fragment keeps the mode
        // that was last applied, not the initial one.
        if(savedInstanceState != null) usingRatio = savedInstanceState.getBoolean("usingRatio", true);
        ratioX = bundle.getFloat("net.dravonix.ssmarket.RatioX");
        ratioY = bundle.getFloat("net.dravonix.ssmarket.RatioY");
        Log.e(TAG, "ratioX : " + ratioX);
        Log.e(TAG, "ratioY : " + ratioY);
        isSingleMode = bundle.getBoolean("net.dravonix.ssmarket.SingleMode", false);

        // The order matters: setupViews binds mGestureCropImageView and mOverlayView, which
        // setImageData and processOptions use. initView binds flReset, flTouchMask and tvRatio,
        // which the mode methods below touch.
        setupViews(view, bundle);
        setImageData(bundle);
        setInitialState();
        addBlockingView(view);
        initView();
        // The mode is applied last, so its grid, frame, dim colour and aspect ratio override
        // whatever processOptions set from the bundle.
        if(usingRatio) setImageRatio();
        else setImageOriginal();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("usingRatio", usingRatio);
        super.onSaveInstanceState(outState);
    }

    public void setImageRatio() {
        usingRatio = true;
        // set ratio
        if(ratioX == 0 && ratioY == 0) mGestureCropImageView.setTargetAspectRatio(0);
        else mGestureCropImageView.setTargetAspectRatio(ratioX / ratioY);

        // Rescales and moves the image so that it covers the crop rectangle of the new ratio
        // again.
        mGestureCropImageView.setImageToWrapCropBounds();

        // set overlay
        mOverlayView.setShowCropGrid(true);
        mOverlayView.setShowCropFrame(true);
        mOverlayView.setDimmedColor(0xAA000000);
        mOverlayView.postInvalidate();

        // set background
        mView.findViewById(R.id.ucrop_frame).setBackgroundColor(0xFFF2F2F2);

        // set ratio button
        setRatio(true);

        // Hides the touch mask that original mode shows.
        flTouchMask.setVisibility(View.GONE);

        // In single mode the reset button stays hidden, as does the ratio button (see initView).
        if(isSingleMode) {
            flReset.setVisibility(View.GONE);
        }
        else {
            flReset.setVisibility(View.VISIBLE);
        }
    }

    public void setImageOriginal() {
        usingRatio = false;
        // rotate to original
        mGestureCropImageView.postRotate(-mGestureCropImageView.getCurrentAngle());

        // scale to min
        mGestureCropImageView.zoomOutImage(mGestureCropImageView.getMinScale());
        // Ratio 0 together with the hidden grid and frame and a fully transparent dim colour shows
        // the image uncropped.
        mGestureCropImageView.setTargetAspectRatio(0);
        mGestureCropImageView.setImageToWrapCropBounds();

        // set overlay
        mOverlayView.setShowCropGrid(false);
        mOverlayView.setShowCropFrame(false);
        mOverlayView.setDimmedColor(0x00000000);
        mOverlayView.postInvalidate();

        // set background
        mView.findViewById(R.id.ucrop_frame).setBackgroundColor(0xFFF2F2F2);

        // set ratio button
        setRatio(false);

        flTouchMask.setVisibility(View.VISIBLE);

        flReset.setVisibility(View.GONE);
    }

    /**
     * Repeats the rotate-back and zoom-out steps of original mode but keeps the current aspect
     * ratio and overlay; it is wired to the reset button.
     */
    private void setImageReset() {
        mGestureCropImageView.postRotate(-mGestureCropImageView.getCurrentAngle());

        // scale to min
        mGestureCropImageView.zoomOutImage(mGestureCropImageView.getMinScale());

        mGestureCropImageView.setImageToWrapCropBounds();
    }

    private void initView() {
        flRatio = mView.findViewById(R.id.flRatio);
        tvRatio = mView.findViewById(R.id.tvRatio);
        flReset = mView.findViewById(R.id.flReset);
        flTouchMask = mView.findViewById(R.id.flTouchMask);

        flReset.setOnClickListener(view -> {
            setImageReset();
        });

        // Passes the path and the opposite of the current mode to the host; usingRatio changes
        // only once setImageRatio or setImageOriginal is called.
        flRatio.setOnClickListener(view -> {
            if(usingRatio) {
                if(callback != null) callback.onChangeRatio(mPath, false);
            }
            else {
                if(callback != null) callback.onChangeRatio(mPath, true);
            }
        });

        if(isSingleMode) flRatio.setVisibility(View.GONE);
    }

    //region Setup methods
    public void setupViews(View view, Bundle bundle) {
        initiateRootViews(view);
        // Turns on the loading indicator; onLoadComplete or onLoadFailure turns it off again.
        callback.loadingProgress(true);
    }

    private void setImageData(Bundle bundle) {
        Uri inputUri = bundle.getParcelable("net.dravonix.ssmarket.InputUri");
        Uri outputUri = bundle.getParcelable("net.dravonix.ssmarket.OutputUri");
        // Options such as the max bitmap size are applied before setImageUri starts the load.
        processOptions(bundle);

        // Both URIs are required; if either is missing, the host gets an error result at once
        // instead of a load.
        if (inputUri != null && outputUri != null) {
            try {
                mGestureCropImageView.setImageUri(inputUri, outputUri);
            } catch (Exception e) {
                callback.onCropFinish(getError(e));
                Log.e(TAG, e.toString(), e);
            }
        } else {
            callback.onCropFinish(getError(new NullPointerException("Both input and output Uri must be specified")));
        }
    }

    /**
     * This method extracts all data from the incoming bundle and setups views properly.
     */
    private void processOptions(Bundle bundle) {
        // Bitmap compression options
        String compressionFormatName = bundle.getString("net.dravonix.ssmarket.CompressionFormatName");
        Bitmap.CompressFormat compressFormat = null;
        if (!TextUtils.isEmpty(compressionFormatName)) {
            // Bitmap.CompressFormat.valueOf throws IllegalArgumentException for a name that
            // matches no constant. A missing or empty name falls back to JPEG below.
            compressFormat = Bitmap.CompressFormat.valueOf(compressionFormatName);
        }
        mCompressFormat = (compressFormat == null) ? DEFAULT_COMPRESS_FORMAT : compressFormat;

        mCompressQuality = bundle.getInt("net.dravonix.ssmarket.CompressionQuality", DEFAULT_COMPRESS_QUALITY);

        // Gestures options
        int[] allowedGestures = bundle.getIntArray("net.dravonix.ssmarket.AllowedGestures");
        if (allowedGestures != null && allowedGestures.length == TABS_COUNT) {
            mAllowedGestures = allowedGestures;
        }

        // Defaults used when a key is absent: a max bitmap size of 0, a 5x max scale multiplier
        // and a 500 ms wrap animation.
        mGestureCropImageView.setMaxBitmapSize(bundle.getInt("net.dravonix.ssmarket.MaxBitmapSize", 0));
        mGestureCropImageView.setMaxScaleMultiplier(bundle.getFloat("net.dravonix.ssmarket.MaxScaleMultiplier", 5.0f));
        mGestureCropImageView.setImageToWrapCropBoundsAnimDuration(bundle.getInt("net.dravonix.ssmarket.ImageToCropBoundsAnimDuration", 500));

        // Overlay options
        mOverlayView.setFreestyleCropEnabled(bundle.getBoolean("net.dravonix.ssmarket.FreeStyleCrop", false));
        // The dim colour, frame and grid visibility set here last only until setImageRatio or
        // setImageOriginal runs at the end of onCreateView.
        mOverlayView.setDimmedColor(bundle.getInt("net.dravonix.ssmarket.DimmedLayerColor", 0xAA000000));
        mOverlayView.setCircleDimmedLayer(bundle.getBoolean("net.dravonix.ssmarket.CircleDimmedLayer", false));
        mOverlayView.setShowCropFrame(bundle.getBoolean("net.dravonix.ssmarket.ShowCropFrame", true));
        mOverlayView.setCropFrameColor(bundle.getInt("net.dravonix.ssmarket.CropFrameColor", 0xFFFFFFFF));
        mOverlayView.setCropFrameStrokeWidth(bundle.getInt("net.dravonix.ssmarket.CropFrameStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width)));
        mOverlayView.setShowCropGrid(bundle.getBoolean("net.dravonix.ssmarket.ShowCropGrid", true));
        mOverlayView.setCropGridRowCount(bundle.getInt("net.dravonix.ssmarket.CropGridRowCount", 2));
        mOverlayView.setCropGridColumnCount(bundle.getInt("net.dravonix.ssmarket.CropGridColumnCount", 2));
        mOverlayView.setCropGridColor(bundle.getInt("net.dravonix.ssmarket.CropGridColor", 0x80FFFFFF));
        mOverlayView.setCropGridStrokeWidth(bundle.getInt("net.dravonix.ssmarket.CropGridStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)));

        // Aspect ratio options
        float aspectRatioX = bundle.getFloat("net.dravonix.ssmarket.AspectRatioX", 0);
        float aspectRatioY = bundle.getFloat("net.dravonix.ssmarket.AspectRatioY", 0);

        int aspectRationSelectedByDefault = bundle.getInt("net.dravonix.ssmarket.AspectRatioSelectedByDefault", 0);
        ArrayList<AspectRatio> aspectRatioList = bundle.getParcelableArrayList("net.dravonix.ssmarket.AspectRatioOptions");

        // Precedence: an explicit pair with both values positive (16 and 9 gives about 1.78), then
        // the list entry at the default index if that index is below the list size, and otherwise
        // 0.
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            mGestureCropImageView.setTargetAspectRatio(aspectRatioX / aspectRatioY);
        } else if (aspectRatioList != null && aspectRationSelectedByDefault < aspectRatioList.size()) {
            mGestureCropImageView.setTargetAspectRatio(aspectRatioList.get(aspectRationSelectedByDefault).getAspectRatioX() / aspectRatioList.get(aspectRationSelectedByDefault).getAspectRatioY());
        } else {
            mGestureCropImageView.setTargetAspectRatio(0);
        }

        // Result bitmap max size options
        int maxSizeX = bundle.getInt("net.dravonix.ssmarket.MaxSizeX", 0);
        int maxSizeY = bundle.getInt("net.dravonix.ssmarket.MaxSizeY", 0);

        // The result size is capped only when both limits are positive; a single positive value is
        // ignored.
        if (maxSizeX > 0 && maxSizeY > 0) {
            mGestureCropImageView.setMaxResultImageSizeX(maxSizeX);
            mGestureCropImageView.setMaxResultImageSizeY(maxSizeY);
        }
    }

    private void initiateRootViews(View view) {
        mUCropView = view.findViewById(R.id.ucrop);
        mGestureCropImageView = mUCropView.getCropImageView();
        mOverlayView = mUCropView.getOverlayView();
        // Routes load and transform events from the crop view to mImageListener.
        mGestureCropImageView.setTransformImageListener(mImageListener);
    }

    private void setInitialState() {
        // With the default gestures, entry 0 is SCALE, so scaling is enabled and rotation is
        // disabled.
        setAllowedGestures(0);
    }

    private void setAllowedGestures(int tab) {
        mGestureCropImageView.setScaleEnabled(mAllowedGestures[tab] == ALL || mAllowedGestures[tab] == SCALE);
        mGestureCropImageView.setRotateEnabled(mAllowedGestures[tab] == ALL || mAllowedGestures[tab] == ROTATE);
    }

    private void addBlockingView(View view) {
        // The blocking view is created once and reused. It is detached from any earlier parent
        // first, since ViewGroup.addView throws IllegalStateException for a child that already has
        // a parent.
        if (mBlockingView == null) {
            mBlockingView = new View(getContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT
                    , RelativeLayout.LayoutParams.MATCH_PARENT);
            mBlockingView.setLayoutParams(lp);
            mBlockingView.setClickable(true);
        }

        RelativeLayout mWrapperStateAspectRatio = view.findViewById(R.id.ucrop_photobox);
        if (mBlockingView.getParent() != null) {
            ((ViewGroup) mBlockingView.getParent()).removeView(mBlockingView);
        }
        // Added as the last child, so it sits above the other photobox children and its clickable
        // state takes their touches.
        mWrapperStateAspectRatio.addView(mBlockingView);
    }

    /**
     * The label names the other mode: when true the button is selected and shows the original
     * string at 10dip; when false it shows the three_to_four string at 13dip.
     */
    private void setRatio(Boolean is34) {
        flRatio.setSelected(is34);

        if(is34) {
            tvRatio.setText(R.string.original);
            tvRatio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        }
        else {
            tvRatio.setText(R.string.three_to_four);
            tvRatio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

        }
    }

    public void cropAndSaveImage() {
        // Blocks touches again so that the image cannot be moved while the crop runs.
        mBlockingView.setClickable(true);
        callback.loadingProgress(true);

        mGestureCropImageView.cropAndSaveImage(mCompressFormat, mCompressQuality, new BitmapCropCallback() {

            @Override
            public void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight) {
                CrashlyticsLogger.log(TAG, "onBitmapCropped resultUri : " + resultUri);
                Log.e(TAG, "onBitmapCropped resultUri : " + resultUri);
                // Offsets are always 0 here; the ratio sent is the view's current target aspect
                // ratio.
                callback.onCropFinish(getResult(resultUri, mGestureCropImageView.getTargetAspectRatio(), 0, 0, imageWidth, imageHeight));
                callback.loadingProgress(false);
            }

            @Override
            public void onCropFailure(Throwable t) {
                CrashlyticsLogger.log(TAG, "onCropFailure Throwable : " + t);
                Log.e(TAG, "onCropFailure Throwable : " + t, t);
                // Only the failure path unblocks touches, so the user can adjust the crop and try
                // again.
                mBlockingView.setClickable(false);
                callback.onCropFinish(getError(t));
                callback.loadingProgress(false);
            }
        });
    }

    /**
     * Packs the output URI, ratio, size and offsets as intent extras under RESULT_OK, with
     * isOriginal set to false.
     */
    protected UCropResult getResult(Uri uri, float ratioWidth, int offsetX, int offsetY, int cropWidth, int cropHeight) {
        Intent intent = new Intent()
                .putExtra("net.dravonix.ssmarket.OutputUri", uri)
                .putExtra("net.dravonix.ssmarket.CropAspectRatio", ratioWidth)
                .putExtra("net.dravonix.ssmarket.ImageWidth", cropWidth)
                .putExtra("net.dravonix.ssmarket.ImageHeight", cropHeight)
                .putExtra("net.dravonix.ssmarket.OffsetX", offsetX)
                .putExtra("net.dravonix.ssmarket.OffsetY", offsetY);
        return new UCropResult(Activity.RESULT_OK, false, intent);
    }

    protected UCropResult getError(Throwable throwable) {
        Intent intent = new Intent()
                .putExtra("net.dravonix.ssmarket.Error", throwable);
        // Error results use code 96 and carry the throwable as an extra; isOriginal keeps its
        // default of false.
        return new UCropResult(96, intent);
    }

    /**
     * An inner (non-static) holder for the result code, data intent and original flag passed to
     * onCropFinish.
     */
    public class UCropResult {
        public int mResultCode;
        public Intent mResultData;
        public boolean isOriginal;

        public UCropResult(int resultCode, Intent data) {
            this.mResultCode = resultCode;
            this.mResultData = data;
        }

        public UCropResult(int resultCode, boolean isOriginal, Intent data) {
            this.mResultCode = resultCode;
            this.isOriginal = isOriginal;
            this.mResultData = data;
        }
    }
    /**
     * Rotate and scale events are ignored; only load success and load failure act on the fragment.
     */
    private TransformImageView.TransformImageListener mImageListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onRotate(float currentAngle) {

        }

        @Override
        public void onScale(float currentScale) {

        }

        @Override
        public void onLoadComplete() {
            // Fades the crop view to full opacity over 300 ms, then releases touches and tells the
            // host that the view is ready.
            mUCropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
            mBlockingView.setClickable(false);
            callback.loadingProgress(false);
            callback.onCropViewReady(true);
        }

        @Override
        public void onLoadFailure(Exception e) {
            // Reports the failed load and stops loading; the blocking view stays clickable.
            callback.loadingProgress(false);
            callback.onCropViewReady(false);
            Log.e(TAG, e.toString(), e);
        }
    };

    /**
     * Returns the path read from the arguments, the same value passed to onChangeRatio.
     */
    public String getPath() {
        return mPath;
    }
}
