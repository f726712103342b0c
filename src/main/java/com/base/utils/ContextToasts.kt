package com.base.utils

import android.content.Context

/**
 * The receiver forms of the toast helpers; they live in their own file because both forms compile
 * to the same static signature.
 */
fun Context.showToast(message: String) {
    showToast(this, message)
}

fun Context.showLongToast(message: String) {
    showLongToast(this, message)
}
