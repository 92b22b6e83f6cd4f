package bills

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * READ_CONTACTS, which the contact picker of the bill screens needs.
 */
class ContactPermission(private val context: Context) {
    fun isGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
}

fun Fragment.contactPermission() = ContactPermission(requireContext())
