package com.base.imageloader

import android.graphics.drawable.Drawable

/**
 * An image view that can show a loading state while its picture arrives.
 */
interface ILoadingImageView {
    fun setResourceId(resourceId: Int)

    fun setDrawable(drawable: Drawable)

    fun showLoading()

    fun hideLoading()
}
