/*
 * A square image view: it measures by passing a single measure spec for both width and height,
 * taken from the width spec or, when the flag is set, from the height spec. It also fills the
 * loading-image interface by forwarding resource and drawable calls to the standard ImageView
 * setters.
 */
package com.lanlezo.nongtraikiemtien2.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import com.base.imageloader.ILoadingImageView
import com.lanlezo.nongtraikiemtien2.R

class SquareImageView : AppCompatImageView, ILoadingImageView {
    private val DEFAULT_SQUARABLE_FOLLOW_HEIGHT = true

    private var mSquarableFollowHeight: Boolean = false


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SquareImageView, defStyleAttr, 0)

        // The attribute defaults to true; the one-argument
        // constructor never reads it, so it keeps false and follows the width.
        mSquarableFollowHeight = array.getBoolean(R.styleable.SquareImageView_squarableFollowHeight, DEFAULT_SQUARABLE_FOLLOW_HEIGHT)

        // The TypedArray goes back to the shared pool here, so every attribute must be read before
        // this line.
        array.recycle()
    }

    /**
     * Both sides get the same spec, so one size decides the other: a 200px EXACTLY width spec with
     * the flag false gives 200x200, whatever height was asked for.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var spec = widthMeasureSpec
        if (mSquarableFollowHeight) {
            spec = heightMeasureSpec
        }

        super.onMeasure(spec, spec)
    }

    override fun setResourceId(resourceId: Int) {
        super.setImageResource(resourceId)
    }

    override fun setDrawable(drawable: Drawable) {
        super.setImageDrawable(drawable)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {
    }
}
