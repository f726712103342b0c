package com.base.utils

import android.view.View

/**
 * Runs action when the view is clicked; a missing view (e.g. findViewById found nothing) is
 * ignored.
 */
fun View?.onClick(action: (View) -> Unit) {
    this?.setOnClickListener { action(it) }
}
