package com.crystal.photo.cam.filter.app_real.utils

import android.graphics.Bitmap
import android.os.Binder

/** Carries a bitmap between activities of this process inside an intent's bundle. */
class RealBitmapBinder(val bitmap: Bitmap) : Binder()
