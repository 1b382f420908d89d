/*
 * Kotlin extensions that forward each call to the matching ViewUtils helper, receiver first.
 */
package views

import android.view.View
import app.view.ViewUtils

fun View.onClick(action: (View) -> Unit) = ViewUtils.setOnClick(this, action)

fun View.applyRipple() = ViewUtils.applyRipple(this)

fun View.setCornerRadius(dp: Int) = ViewUtils.setCornerRadius(this, dp)
