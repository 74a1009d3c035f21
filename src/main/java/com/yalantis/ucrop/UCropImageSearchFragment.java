/*
 * Shows an image in a uCrop view with scaling and rotation turned off, so the user can only move
 * the crop frame, and forwards each frame change to the host. onCreateView reads the arguments,
 * binds the views, applies the bundle options, loads the image, lays a touch-blocking view over
 * the photo box, then applies this screen's fixed overlay style and aspect ratio. The image load
 * listener removes the block and tells the host whether loading worked, while the overlay listener
 * sends every crop rectangle together with the overlay's measured size. The getResult and getError
 * helpers pack results into UCropResult objects.
 */
package com.yalantis.ucrop;

import net.dravonix.ssmarket.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;
import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import java.util.ArrayList;

import app.network.AppUtils;

/**
 * Crop screen for image search: no scale or rotate, and every crop-rect
 * change is reported to the host through UCropImageSearchCallback.
 */
public class UCropImageSearchFragment extends Fragment {

    public static final String TAG = "UCropImageSearch";

    private String mPath;

    private UCropView mUCropView;
    private GestureCropImageView mGestureCropImageView;
    private OverlayView mOverlayView;
    private View mBlockingView;

    /**
     * The 3:4 defaults are replaced in onCreateView by the argument values, and Bundle.getFloat
     * yields 0 for an absent key.
     */
    private float ratioX = 3.f, ratioY = 4.f;
    /**
     * Set from the attached context in onAttach, or replaced later through setCallback; both
     * listeners call it directly, so it must be set before the image loads or the frame moves.
     */
    private UCropImageSearchCallback callback;

    public static UCropImageSearchFragment newInstance(Bundle bundle) {
        UCropImageSearchFragment fragment = new UCropImageSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement UCropImageSearchCallback; a failed cast is rethrown
        // with a message naming the context.
        try {
            callback = (UCropImageSearchCallback)context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement UCropImageSearchCallback");
        }
    }

    public void setCallback(UCropImageSearchCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ucrop_image_search_fragment_photobox, container, false);
        Bundle extras = getArguments();

        mPath = extras.getString("net.dravonix.ssmarket.InputPath");
        ratioX = extras.getFloat("net.dravonix.ssmarket.RatioX");
        ratioY = extras.getFloat("net.dravonix.ssmarket.RatioY");

        // setupViews must run first because every later step uses the view fields it fills in;
        // initView runs last so its frame color, dimmed color, hidden grid and aspect ratio
        // override what processOptions read from the bundle.
        setupViews(rootView, extras);
        setImageData(extras);
        setInitialState();
        addBlockingView(rootView);
        initView();

        return rootView;
    }

    private void initView() {
        mGestureCropImageView.cancelAllAnimations();
        mGestureCropImageView.setScaleEnabled(false);
        mGestureCropImageView.setRotateEnabled(false);
        mGestureCropImageView.setPadding(0, 0, 0, 0);

        // Overrides the ratio chosen in processOptions; with ratioX 3 and ratioY 4 the target is
        // 0.75.
        mGestureCropImageView.setTargetAspectRatio(ratioX / ratioY);

        // 14 dp converted to pixels, used as equal padding on all four sides of the overlay.
        final int OFFSET = AppUtils.dpToPx(14);

        mOverlayView.setShowCropGrid(false);
        mOverlayView.setCropFrameColor(Color.parseColor("#ece5db"));
        mOverlayView.setDimmedColor(Color.parseColor("#80000000"));
        mOverlayView.setPadding(OFFSET, OFFSET, OFFSET, OFFSET);
        mOverlayView.setOverlayViewChangeListener(overlayViewChangeListener);
    }

    public void setupViews(View rootView, Bundle bundle) {
        initiateRootViews(rootView);
    }

    private void setImageData(Bundle bundle) {
        Uri inputUri = bundle.getParcelable("net.dravonix.ssmarket.InputUri");
        Uri outputUri = bundle.getParcelable("net.dravonix.ssmarket.OutputUri");
        // Options are applied before the image is set, whether or not both URIs are present.
        processOptions(bundle);

        // The image is loaded only when both URIs are given; an exception thrown here is logged
        // and not passed to the host.
        if (inputUri != null && outputUri != null) {
            try {
                mGestureCropImageView.setImageUri(inputUri, outputUri);
            } catch (Exception e) {
                Log.e(TAG, e.toString(), e);
            }
        }
    }

    private void processOptions(Bundle bundle) {
        mGestureCropImageView.setMaxBitmapSize(bundle.getInt("net.dravonix.ssmarket.MaxBitmapSize", 0));
        mGestureCropImageView.setMaxScaleMultiplier(bundle.getFloat("net.dravonix.ssmarket.MaxScaleMultiplier", 5.0f));
        mGestureCropImageView.setImageToWrapCropBoundsAnimDuration(bundle.getInt("net.dravonix.ssmarket.ImageToCropBoundsAnimDuration", 500));

        mOverlayView.setFreestyleCropEnabled(bundle.getBoolean("net.dravonix.ssmarket.FreeStyleCrop", false));
        mOverlayView.setDimmedColor(bundle.getInt("net.dravonix.ssmarket.DimmedLayerColor", -1442840576));
        mOverlayView.setCircleDimmedLayer(bundle.getBoolean("net.dravonix.ssmarket.CircleDimmedLayer", false));
        mOverlayView.setShowCropFrame(bundle.getBoolean("net.dravonix.ssmarket.ShowCropFrame", true));
        mOverlayView.setCropFrameColor(bundle.getInt("net.dravonix.ssmarket.CropFrameColor", -1));
        mOverlayView.setCropFrameStrokeWidth(bundle.getInt("net.dravonix.ssmarket.CropFrameStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width)));
        mOverlayView.setShowCropGrid(bundle.getBoolean("net.dravonix.ssmarket.ShowCropGrid", true));
        mOverlayView.setCropGridRowCount(bundle.getInt("net.dravonix.ssmarket.CropGridRowCount", 2));
        mOverlayView.setCropGridColumnCount(bundle.getInt("net.dravonix.ssmarket.CropGridColumnCount", 2));
        mOverlayView.setCropGridColor(bundle.getInt("net.dravonix.ssmarket.CropGridColor", -2130706433));
        mOverlayView.setCropGridStrokeWidth(bundle.getInt("net.dravonix.ssmarket.CropGridStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)));

        float aspectRatioX = bundle.getFloat("net.dravonix.ssmarket.AspectRatioX", 0.0f);
        float aspectRatioY = bundle.getFloat("net.dravonix.ssmarket.AspectRatioY", 0.0f);
        int aspectRatioSelectedByDefault = bundle.getInt("net.dravonix.ssmarket.AspectRatioSelectedByDefault", 0);
        ArrayList<AspectRatio> aspectRatioList = bundle.getParcelableArrayList("net.dravonix.ssmarket.AspectRatioOptions");

        // An explicit X and Y, both positive, win; otherwise the list entry at the default index
        // is used if that index is below the list size; otherwise 0 is passed. For example X 16
        // and Y 9 give about 1.78.
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            mGestureCropImageView.setTargetAspectRatio(aspectRatioX / aspectRatioY);
        } else if (aspectRatioList != null && aspectRatioSelectedByDefault < aspectRatioList.size()) {
            mGestureCropImageView.setTargetAspectRatio(aspectRatioList.get(aspectRatioSelectedByDefault).getAspectRatioX() / aspectRatioList.get(aspectRatioSelectedByDefault).getAspectRatioY());
        } else {
            mGestureCropImageView.setTargetAspectRatio(0.0f);
        }

        int maxSizeX = bundle.getInt("net.dravonix.ssmarket.MaxSizeX", 0);
        int maxSizeY = bundle.getInt("net.dravonix.ssmarket.MaxSizeY", 0);

        // Result size limits are applied only when both are positive, so a 0 in either leaves both
        // unset.
        if (maxSizeX > 0 && maxSizeY > 0) {
            mGestureCropImageView.setMaxResultImageSizeX(maxSizeX);
            mGestureCropImageView.setMaxResultImageSizeY(maxSizeY);
        }
    }

    private void initiateRootViews(View view) {
        mUCropView = view.findViewById(R.id.ucrop);
        mGestureCropImageView = mUCropView.getCropImageView();
        mOverlayView = mUCropView.getOverlayView();
        // Registered here, before setImageData starts loading, so the load-complete and
        // load-failure calls reach mImageListener.
        mGestureCropImageView.setTransformImageListener(mImageListener);
    }

    private void setInitialState() {
        mGestureCropImageView.setScaleEnabled(false);
        mGestureCropImageView.setRotateEnabled(false);
    }

    private void addBlockingView(View rootView) {
        // The blocking view is created once and reused when the view is recreated; being
        // clickable, it takes touches meant for the crop view until onLoadComplete turns that off.
        if (mBlockingView == null) {
            mBlockingView = new View(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mBlockingView.setLayoutParams(params);
            mBlockingView.setClickable(true);
        }

        // Detached from an earlier root first, since a view that already has a parent cannot be
        // added to another group.
        if (mBlockingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBlockingView.getParent()).removeView(mBlockingView);
        }

        RelativeLayout photoBox = rootView.findViewById(R.id.ucrop_photobox);
        photoBox.addView(mBlockingView);
    }

    private final OverlayViewChangeListener overlayViewChangeListener = new OverlayViewChangeListener() {
        @Override
        public void onCropRectUpdated(RectF cropRect) {
            // Coordinates are in overlay pixels; the measured width and height let the host turn
            // them into fractions, e.g. left 100 on a 1000 px wide overlay is 0.1.
            callback.onCropPointChanged(
                    cropRect.left,
                    cropRect.top,
                    cropRect.right,
                    cropRect.bottom,
                    mOverlayView.getMeasuredWidth(),
                    mOverlayView.getMeasuredHeight()
            );
        }
    };

    private final TransformImageView.TransformImageListener mImageListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
        }

        @Override
        public void onLoadComplete() {
            // Makes the crop view fully opaque and stops the blocking view from taking touches
            // before reporting success.
            mUCropView.setAlpha(1.0f);
            mBlockingView.setClickable(false);
            callback.onCropViewReady(true);
        }

        @Override
        public void onLoadFailure(Exception e) {
            callback.onCropViewReady(false);
            Log.e(TAG, e.toString(), e);
        }
    };

    /**
     * Builds a cropped result, marked as not original, carrying the output URI, crop aspect ratio,
     * image size and offsets.
     */
    protected UCropResult getResult(Uri outputUri, float ratio, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        return new UCropResult(Activity.RESULT_OK, false, new Intent()
                .putExtra("net.dravonix.ssmarket.OutputUri", outputUri)
                .putExtra("net.dravonix.ssmarket.CropAspectRatio", ratio)
                .putExtra("net.dravonix.ssmarket.ImageWidth", imageWidth)
                .putExtra("net.dravonix.ssmarket.ImageHeight", imageHeight)
                .putExtra("net.dravonix.ssmarket.OffsetX", offsetX)
                .putExtra("net.dravonix.ssmarket.OffsetY", offsetY));
    }

    /**
     * Builds a result marked as the original image, carrying only the output URI.
     */
    protected UCropResult getResult(Uri outputUri) {
        return new UCropResult(Activity.RESULT_OK, true, new Intent()
                .putExtra("net.dravonix.ssmarket.OutputUri", outputUri));
    }

    protected UCropResult getError(Throwable throwable) {
        // The error result carries the throwable in the intent; its isOriginal stays false through
        // the two-argument constructor.
        return new UCropResult(96, new Intent().putExtra("net.dravonix.ssmarket.Error", throwable));
    }

    public String getPath() { return mPath; }

    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;
        public boolean isOriginal;

        public UCropResult(int resultCode, boolean isOriginal, Intent data) {
            mResultCode = resultCode;
            this.isOriginal = isOriginal;
            mResultData = data;
        }

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
