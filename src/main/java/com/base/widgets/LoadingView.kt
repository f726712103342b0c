/*
 * A ProgressBar whose only change is made in its XML constructor.
 */
package com.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The spinner of the loading dialog.
 */
class LoadingView : ProgressBar {

    constructor(context: Context) : super(context)

    /**
     * Only this constructor forces indeterminate mode; one built in code keeps the ProgressBar
     * default.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isIndeterminate = true
    }
}
