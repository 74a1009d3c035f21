/*
 * Click listener holding one photo fragment; each click passes that fragment to its static
 * handleButtonClick method and ignores the clicked view.
 */
package app.network;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    private DomeUploadInputPhotoFragment photoFragment;
    public ButtonClickListener(DomeUploadInputPhotoFragment photoFragment) {
        super();
        this.photoFragment = photoFragment;
    }
    public final void onClick(View v) {
        DomeUploadInputPhotoFragment.handleButtonClick(this.photoFragment);
    }
}
