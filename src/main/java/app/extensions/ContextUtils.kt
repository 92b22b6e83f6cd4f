/*
 * Adds shortcuts on Context for the soft keyboard, colours and toasts; each keyboard or toast
 * helper does nothing when given a null view or message.
 */
package app.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.melvavo.branch.branch_demo_android.R

fun Context.hideKeyboard(view: View?) {
    view?.let {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
    }
}

/**
 * Goes through ContextCompat, so it works on older API levels.
 */
fun Context.getColor(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun Context.showDefaultMessage() {
    showShortToast(getString(R.string.DEFAULT_MESSAGE))
}

fun Context.showKeyboard(view: View?) {
    view?.let {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(it, 0)
    }
}

fun Context.showLongToast(message: String?) {
    message?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
}

fun Context.showShortToast(message: String?) {
    message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
}
