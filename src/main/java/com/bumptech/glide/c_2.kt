package com.bumptech.glide

import android.content.Context
import androidx.annotation.StringRes

/**
 * The app's string lookup (an app helper under the name its callers import).
 */
object c_2 {
    @JvmStatic
    fun m(context: Context, @StringRes resId: Int): String = context.getString(resId)
}

fun Context.m(@StringRes resId: Int): String = c_2.m(this, resId)
