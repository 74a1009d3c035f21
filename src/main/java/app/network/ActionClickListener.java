/*
 * Click listener holding one photo fragment; each click passes that fragment to its static
 * handleActionClick method and ignores the clicked view.
 */
package app.network;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private DomeUploadInputPhotoFragment photoFragment;
    public ActionClickListener(DomeUploadInputPhotoFragment photoFragment) {
        super();
        this.photoFragment = photoFragment;
    }
    public final void onClick(View v) {
        DomeUploadInputPhotoFragment.handleActionClick(this.photoFragment);
    }
}
