/*
 * Shows web content under a toolbar that it builds itself. After the base view is inflated, a
 * MaterialToolbar is inserted at the top of the scroll view's LinearLayout and made the support
 * action bar. Its title is set from viewData once the view exists. Http and https links go to
 * openExternalUrl first, and anything else, or a link it does not open, uses the base handling.
 */
package co.dorrevia.core.ui.verify_identity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import co.dorrevia.core.R
import co.dorrevia.core.ui.common.WindowStyleKt.setLightStatusBar
import com.google.android.material.appbar.MaterialToolbar

class WebViewFragment : HiltBaseAlbeVelFragment() {

    private fun addToolbar() {
        val toolbar = MaterialToolbar(requireContext(), null, R.attr.toolbar_style)
        toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.toolbar_background))
        var size = toolbar.resources.getDimensionPixelSize(R.dimen.toolbar_height)
        toolbar.minimumHeight = size
        toolbar.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            size
        )
        // Add the toolbar to the top of the linear layout
        val container = binding.scrollView.getChildAt(0) as LinearLayout
        container.addView(toolbar, 0)
        val appCompat = activity as? AppCompatActivity
        if (appCompat != null) {
            setLightStatusBar(appCompat)
            appCompat.setSupportActionBar(toolbar)
            val actionBar = appCompat.supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun openUrl(url: String, headers: Map<String, String>?) {
        // Let openExternalUrl() handle http(s) links, otherwise use the default handling
        if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
            if (openExternalUrl(url)) {
                // Url has been opened
                return;
            }
        }
        super.openUrl(url, headers)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Called after super because binding.scrollView exists only once the base view is
        // inflated.
        addToolbar()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as? AppCompatActivity
        if (activity != null) {
            val actionBar = activity.supportActionBar
            if (actionBar != null) {
                // The title is set here because the action bar is registered in onCreateView via
                // addToolbar.
                actionBar.title = viewData.getToolbar().getText()
            }
        }
    }

}
