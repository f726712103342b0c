package com.base.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet

/**
 * The image view that list rows load pictures into with Glide; it is dimmed while loading.
 */
class LoadingImageView : AppCompatImageView, ILoadingImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setResourceId(resourceId: Int) {
        setImageResource(resourceId)
    }

    override fun setDrawable(drawable: Drawable) {
        setImageDrawable(drawable)
    }

    override fun showLoading() {
        alpha = 0.5f
    }

    override fun hideLoading() {
        alpha = 1f
    }
}
