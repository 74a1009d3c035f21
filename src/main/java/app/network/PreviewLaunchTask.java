/*
 * Runnable that, when run, packs its helper, preview view, callback and owner into an Object array
 * and passes it to CameraHelper2.dispatch, together with fixed ids and values taken from
 * DispatchSeeds.
 */
package app.network;

import androidx.camera.view.PreviewView;

import kotlin.jvm.functions.Function1;

public final class PreviewLaunchTask implements Runnable{

    private CameraHelper2 helper;
    private androidx.camera.view.PreviewView previewView;
    private Function1 callback;
    private PreviewOwner owner;
    public PreviewLaunchTask(CameraHelper2 helper, androidx.camera.view.PreviewView previewView, Function1 callback, PreviewOwner owner){
        this.helper = helper;
        this.previewView = previewView;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Object[] args = {helper, previewView, callback, owner};
        // seed is taken before the DispatchSeeds.next calls in the argument list, which Java
        // evaluates left to right, so it is the first of the four values drawn.
        int seed = DispatchSeeds.next();
        CameraHelper2.dispatch(-1374176432, DispatchSeeds.next(), args, 1374176435, seed, DispatchSeeds.next(), DispatchSeeds.next());
    }

}
