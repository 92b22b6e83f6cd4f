/*
 * Lifecycle callback that, whenever a Selectable fragment's view is created, tells the hosting
 * MainActivity to rebuild its options menu from that fragment's isSelected flag.
 */
package app.mainui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.dorrevia.core.ui.Selectable
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity

class FragmentMenuRefresher : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewCreated(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Fragments that are not Selectable trigger nothing, leaving the menu as it was.
        if ( fragment is Selectable ){
            // Precondition: requireActivity() returns a MainActivity, or this cast throws.
            val mainAct : MainActivity = fragment.requireActivity() as MainActivity
            mainAct.invalidateOptionsMenu(fragment.isSelected)
        }
    }
}
