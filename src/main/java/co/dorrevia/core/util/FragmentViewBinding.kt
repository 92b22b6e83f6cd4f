@file:JvmName("FragmentViewBindingExtKt")

package co.dorrevia.core.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The Kotlin form of FragmentViewBindingKt.viewBinding, so Kotlin fragments can write
 * `by viewBinding(XBinding::bind)`.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingKt.viewBinding(this, viewBindingFactory)
