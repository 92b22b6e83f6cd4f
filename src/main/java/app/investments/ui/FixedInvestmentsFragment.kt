/*
 * Hosts a two-page pager of active and matured investments, with two clickable panels acting as
 * its tab bar. A panel click moves the pager, and the page-change callback then restyles both
 * panels and logs the tab view, so panel state always follows the pager and not the click. The
 * action bar title is decoded from the stored view entry for this screen's fixed name. Actions
 * raised by the pages arrive through onAction and go to performAction.
 */
package app.investments.ui

import com.melvavo.branch.branch_demo_android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.viewBinding
import app.databinding.OnboardingBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

internal class FixedInvestmentsFragment : SecondTabBaseFragment(R.layout.fragment_fixed_investments), AlbeVelHost, TabPagerAdapter.TabHost {

    @Inject lateinit var gson:Gson

    /**
     * Despite its name, this counts logged tab views, not the selected page, and it caps tab
     * tracking at three.
     */
    private var       currentTab  = 0
    private val       binding     : OnboardingBinding by viewBinding(OnboardingBinding::bind)
    /**
     * Every page change, whether it comes from a swipe or a panel click, goes through here to
     * updateTabs.
     */
    private val       pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updateTabs(position)
        }
    }

    private fun setupTabs() {
        (activity as AppCompatActivity).supportActionBar?.apply {
            val title   = sharedPreferences.investmentAccountDetails.defaultViews?.firstOrNull { it.screenName == screenName() }?.let { viewData ->
                gson.fromJson<LocalizedLabels>(viewData.extras["title"], object : TypeToken<LocalizedLabels>() {}.type)
            }
            setTitle(title?.localizedText)
        }
        // The adapter is set before the callback is registered, so the callback observes pages of
        // this adapter.
        binding.pager.adapter = TabPagerAdapter(this)
        binding.pager.registerOnPageChangeCallback(pageChangeListener)
        binding.topPanel.setOnClickListener(::onActiveTabClick)
        binding.bottomPanel.setOnClickListener(::onMaturedTabClick)
    }

    // Only the first three tab views are tracked.
    private fun trackTabView(elementName:String) {
        // For example, selections active, matured, active, matured log the first three and skip
        // the fourth. The counter is never reset, so later switches go unlogged for this fragment
        // instance.
        if (currentTab < 3) {
            analyticsHelper.elementTracker().trackActionDetailed(screenName(), elementName, "tab")
            ++currentTab
        }
    }

    private fun updateTabs(position: Int) {
        // Colours and drawables are looked up again on each page change. If the context is gone,
        // the drawables are null and the backgrounds are cleared.
        val activeTextColor = ContextCompat.getColor(requireContext(), R.color.selected_tab_text)
        val inactiveTextColor = ContextCompat.getColor(requireContext(), R.color.tab_text)
        val activeBackground  = context?.getDrawable(R.drawable.selected_tab_background)
        val inactiveBackground   = context?.getDrawable(R.drawable.tab_background)
        // Only positions 0 and 1 are handled, and any other position leaves the panels unchanged.
        if (position == 0) {
            trackTabView("active_investments_tab")
            binding.topPanel.background     = activeBackground
            binding.bottomPanel.background  = inactiveBackground
            binding.topIcon.setImageResource(R.drawable.active_tab_icon_selected)
            binding.bottomIcon.setImageResource(R.drawable.matured_tab_icon)
            binding.topTitle.setTextColor(activeTextColor)
            binding.bottomTitle.setTextColor(inactiveTextColor)
        } else if (position == 1) {
            trackTabView("matured_investments_tab")
            binding.topPanel.background     = inactiveBackground
            binding.bottomPanel.background  = activeBackground
            binding.topIcon.setImageResource(R.drawable.active_tab_icon)
            binding.bottomIcon.setImageResource(R.drawable.matured_tab_icon_selected)
            binding.topTitle.setTextColor(inactiveTextColor)
            binding.bottomTitle.setTextColor(activeTextColor)
        }
    }

    /**
     * This fixed name is used both for the title lookup in saved view entries and for analytics.
     */
    override fun screenName():String = "investments_fixed_index"

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(ContextThemeWrapper(activity, R.style.investments_theme))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
    }

    private fun onActiveTabClick(view:View) {
        // The smooth scroll fires onPageSelected, which restyles the panels and tracks the view.
        binding.pager.setCurrentItem(0, true)
    }

    private fun onMaturedTabClick(view:View) {
        binding.pager.setCurrentItem(1, true)
    }

    /**
     * Actions from the hosted pages are passed to the base class's performAction unchanged.
     */
    override fun onAction(action: ButtonAction) = performAction(action)

}
