package com.base.imageloader

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Loads pictures with Glide for the given context.
 */
class ImageLoader(context: Context) {
    val requestManager: RequestManager = Glide.with(context)
}
