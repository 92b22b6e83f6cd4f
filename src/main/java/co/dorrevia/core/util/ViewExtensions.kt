/*
 * Extensions for Android views and dialogs: a typed date mask for EditText, a full-screen
 * transparent dialog setup, Glide image loading, a debounced click listener, and visibility
 * helpers including an animated slide. Per-view state, such as the mask's last accepted text or
 * the last click time, lives in locals captured by the listener each helper installs. Calling
 * applyDateInputMask twice therefore adds a second watcher with its own state.
 */
package co.dorrevia.core.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.transition.Slide
import android.transition.TransitionManager
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide

/**
 * Enforces text shaped like xx/xx/xxxx: edits are allowed only at the end, slashes are added after
 * the second and fifth characters, and at most 10 characters are kept. Each setText inside
 * onTextChanged re-enters the watcher with the whole text replaced (start 0). That call passes the
 * checks and records lastText.
 */
fun EditText.applyDateInputMask(){
    this.isLongClickable = false
    // Refusing to create the selection action mode removes the copy, cut and paste menu, so text
    // cannot be pasted into the middle of the mask.
    customSelectionActionModeCallback =  object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }
    }

    var lastText = ""
    addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {}

        override fun beforeTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
            if (p0 != null) {
                // Keep cursor at the end
                setSelection(p0.length)

                // True when the edit ended before the last character. Example: with 12/0 shown,
                // typing 5 at index 1 gives start 1, count 1, length 5, and 1 < 4 rejects it.
                // Typing at the end gives start 4, and 4 < 4 is false.
                if (start < p0.length - count) {
                    // Change is not at the end, restore the last accepted text
                    setText(lastText)
                    return
                }

                if (p0.length > 10) {
                    setText(p0.subSequence(0, 10))
                    return
                }

                // Check if the input is at the position where a "/" should be added
                if (setOf(2, 5).contains(p0.length)) {
                    if (before > count) {
                        // User is deleting, remove the last remaining character too
                        setText(p0.subSequence(0, p0.length - 1))
                    } else {
                        // User is typing, add "/"
                        setText("$p0/")
                    }
                    return
                }

                // Reached only for text that needed no rewrite.
                lastText = p0.toString()
            }
        }
    })
}

fun Dialog.setupFullScreenDialog(activity: FragmentActivity) {
    val mainLayout = RelativeLayout(activity)
    mainLayout.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT)
    setContentView(mainLayout)
    // The safe calls skip both window changes when the dialog has no window.
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
}

fun ImageView.loadImage(imageUrl: String, context: Context){
    Glide.with(context)
        .load(imageUrl)
        .into(this)
}

/**
 * Clicks within debounceTimeInMillis of the last accepted click are dropped, and dropped clicks do
 * not restart the window. With the default of 1000, clicks at 5000 and 5600 ms run once; a click
 * at 6100 runs again because 1100 > 1000. The timer starts at 0 and elapsedRealtime counts from
 * boot, so the first click passes. setOnClickListener replaces any earlier listener.
 */
fun View.setSafeClickListener(onSafeClick: (View) -> Unit, debounceTimeInMillis: Long = 1000L) {
    var lastTimeClicked = 0L

    setOnClickListener { view ->
        val timeClicked = SystemClock.elapsedRealtime()

        if (timeClicked - lastTimeClicked > debounceTimeInMillis) {
            lastTimeClicked = timeClicked
            onSafeClick(view)
        }
    }
}

fun TextView.setTextOrHide(text: String?, isHtml: Boolean = false){
    if (text == null) {
        visibility = View.GONE
        return
    }

    visibility = View.VISIBLE
    // HTML mode converts the parsed result to a String, so markup is dropped and only plain text
    // is shown. An empty string still makes the view visible.
    this.text = if (isHtml) Html.fromHtml(text).toString() else text
}

fun View.slideVisibility(shouldShow: Boolean, slideEdge: Int, duration: Long = 300L){
    val transition = Slide(slideEdge)
    transition.duration = duration
    transition.addTarget(this)
    // The transition must begin before the visibility change so that change is animated. The cast
    // throws if the view has no ViewGroup parent.
    TransitionManager.beginDelayedTransition(parent as ViewGroup, transition)
    visibility = if (shouldShow) View.VISIBLE else View.GONE
}

fun View.hide(){
    this.visibility = View.GONE
}

fun hide(vararg views: View) = views.forEach { it.hide() }

fun View.makeInvisible(){
    this.visibility = View.INVISIBLE
}

fun EditText.setMaxLength(maxLength: Int){
    // Replaces every existing input filter with this single length limit.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun View.show(){
    this.visibility = View.VISIBLE
}

fun show(vararg views: View) = views.forEach { it.show() }
