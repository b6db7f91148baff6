package com.crystal.photo.cam.filter.app_real.utils

import android.content.Context
import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector's image loading done with coil: the album grid, the album covers and the preview pages.
 * The paths PictureSelector hands over are content:// URIs or file paths, both of which coil reads.
 */
object CoilImageEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        imageView.load(url) {
            size(maxWidth, maxHeight)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            size(180)
            transformations(RoundedCornersTransformation(8f))
            placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            size(200)
            placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
        }
    }

    // coil has no global pause; requests already stop with the views they load into.
    override fun pauseRequests(context: Context) {}

    override fun resumeRequests(context: Context) {}
}
