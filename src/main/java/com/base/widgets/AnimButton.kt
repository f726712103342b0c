/*
 * setPressed scales the button to 0.95 on both axes while pressed and back to 1 on release.
 */
package com.base.widgets

import android.content.Context
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet

/**
 * A button that shrinks a little while it is pressed.
 */
class AnimButton : AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Scaling works around the view's pivot and leaves layout untouched, so neighbouring views
     * don't move.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        val scale = if (pressed) 0.95f else 1f
        scaleX = scale
        scaleY = scale
    }
}
