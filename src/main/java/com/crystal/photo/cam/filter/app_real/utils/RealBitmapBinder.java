package com.crystal.photo.cam.filter.app_real.utils;

import android.graphics.Bitmap;
import android.os.Binder;

/**
 * Carries a bitmap between activities of this process inside an intent's bundle.
 */
public final class RealBitmapBinder extends Binder {
    private final Bitmap bitmap;

    public RealBitmapBinder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
