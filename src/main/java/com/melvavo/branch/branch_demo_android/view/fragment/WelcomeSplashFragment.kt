/*
 * Shows the welcome carousel: a ViewPager2 with OnBoardingAdapter, a tab indicator, back and next
 * buttons, and a sign-in menu item, each leading to the onboarding screen. Pages come from the
 * pages LiveData of the activity-scoped WelcomeViewModel. Each emission is stored in slides and
 * handed to the adapter, and the tracking methods index slides, so nothing is tracked before the
 * first emission. Scroll callbacks set back-button visibility and the activity background, and
 * report a view when a page settles. Leaving through the menu also reports how many slides were
 * skipped, and the labels follow the view model's language, not the device locale.
 */
package com.melvavo.branch.branch_demo_android.view.fragment

import app.analytics5.AnalyticsHelper
import app.analytics5.ElementType
import app.analytics5.createPropertyMap as propertyMapOf
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import co.dorrevia.app.ui.welcome.OnBoardingPage
import co.dorrevia.app.ui.welcome.OnBoardingAdapter
import co.dorrevia.app.ui.welcome.WelcomeActivity
import co.dorrevia.app.ui.welcome.WelcomeViewModel
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.data.remote.event.EventTracker
import co.dorrevia.core.data.remote.event.Property
import co.dorrevia.core.util.viewBinding
import co.dorrevia.core.util.LocaleUtil.wrapContextWithLanguage
import com.melvavo.branch.branch_demo_android.R
import app.binding2.FragmentWelcomeSplashBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation5.FragmentNavigationKt.navigateWithDirections

@AndroidEntryPoint
class WelcomeSplashFragment : Hilt_WelcomeSplashFragment(R.layout.fragment_welcome_splash) {

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private val binding by viewBinding(FragmentWelcomeSplashBinding::bind)

    /**
     * activityViewModels gives this fragment the same WelcomeViewModel instance that the host
     * activity and its other fragments use.
     */
    private val viewModel: WelcomeViewModel by activityViewModels()

    /**
     * Stays null until pages emits, and trackSkippedSlides and trackSlideViewed do nothing while
     * it is null.
     */
    private var slides: List<OnBoardingPage>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this call, the menu callbacks below are never invoked.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    private fun registerPageChangeListener() {
        binding.apply {
            slider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Called on every scroll frame. position is the leftmost visible page, and
                // positionOffset is the fraction scrolled toward the next page.
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    // Show "BACK" button only on slides 2+ else hide
                    backButton.visibility = if (position == 0) View.GONE else View.VISIBLE

                    // Set status bar color from slide
                    setStatusBarColor(viewModel.getPageId(position) ?: R.color.navy)

                    // An offset of exactly 0 means the page is aligned, so intermediate frames of
                    // a swipe are not reported as views.
                    if (positionOffset == 0.0f) {
                        trackSlideViewed(position)
                    }
                }
            })
        }
    }

    private fun trackSkippedSlides() {
        slides?.apply {
            val currentPosition = binding.slider.currentItem
            // Example: 5 pages with currentItem 1 give 5 - 2 = 3 skipped slides. On the last page
            // the result is 0 and nothing is sent. A null adapter gives null, and nothing is sent
            // either.
            val skippedSlidesCount = binding.slider.adapter?.itemCount?.minus(currentPosition + 1)

            if (skippedSlidesCount != null && skippedSlidesCount > 0) {
                val properties = propertyMapOf("skipped_slides", skippedSlidesCount)

                // slides is the same list given to the adapter, so the pager position indexes it.
                properties["current_page"] = this[currentPosition].getPropertyValue()

                analyticsHelper.commonProperties.trackElementClick(
                    screen_name = "welcome",
                    subject = "sign_in_menu",
                    element_type = ElementType.SLIDER,
                    properties = properties
                )
            }
        }
    }

    /**
     * Reports the same page value to both eventTracker and accountEvents.
     */
    private fun trackSlideViewed(index: Int) {
        slides?.also {
            eventTracker.track(
                EventAction.VIEWED,
                "welcome",
                "viewed",
                Property("current_page", it[index].getPropertyValue())
            )

            analyticsHelper.accountEvents.logEvent(
                pageId = "welcome",
                elementId = "viewed",
                properties = propertyMapOf("current_page", it[index].getPropertyValue())
            )
        }
    }

    private fun goToNextSlide() {
        // The next button calls this only when the current page is not the last.
        val currentItem = binding.slider.currentItem + 1
        binding.slider.setCurrentItem(currentItem, true)
    }

    private fun navigateToOnboarding() {
        val action = WelcomeSplashFragmentDirections.actionToOnboardingFragment()
        // Passes false as the show-language-picker argument to the onboarding destination.
        action.setShowLanguagePicker(false)
        navigateWithDirections(this, action, null)
    }

    private fun goToPreviousSlide() {
        val currentItem = binding.slider.currentItem - 1
        binding.slider.setCurrentItem(currentItem, true)
    }

    private fun setupViewPager() {
        binding.slider.apply {
            // The adapter starts with only the language, and its pages arrive later through
            // setPages in the pages observer.
            adapter = OnBoardingAdapter(viewModel.getLanguage())
            registerPageChangeListener()

            offscreenPageLimit = 1 // keeps the adjacent pages loaded

            // The configuration lambda sets nothing, so each tab is created without text or icon.
            TabLayoutMediator(binding.pageIndicator, this) { _, _ -> }.attach()
        }
    }

    private fun setButtonLabels(context: Context) {
        binding.apply {
            backButton.text = context.resources.getString(R.string.welcome_splash_back)
            nextButton.text = context.resources.getString(R.string.welcome_splash_next)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.welcome, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Skipped slides are counted before navigating, while currentItem still reflects where
            // the user left.
            R.id.action_sign_in -> {
                trackSkippedSlides()
                navigateToOnboarding()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The title is rebuilt each time the menu is prepared, using a context wrapped with the
        // view model's language.
        menu.findItem(R.id.action_sign_in).title = wrapContextWithLanguage(requireContext(),
            viewModel.getLanguage())
            .getString(R.string.welcome_sign_in_menu_item_text)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setButtonLabels(wrapContextWithLanguage(requireContext(), viewModel.getLanguage()))

        // Must run before the pages observer is registered, because the observer casts the adapter
        // to OnBoardingAdapter, and that cast fails on a null adapter.
        setupViewPager()

        // Load pages
        viewModel.setCountryCode()

        // Refresh view when data changes
        viewModel.pages.observe(viewLifecycleOwner) { pages ->
            slides = pages
            (binding.slider.adapter as OnBoardingAdapter).setPages(pages)
        }

        binding.apply {
            nextButton.setOnClickListener {
                // Go to onboarding from the last slide
                val nextIndex = binding.slider.currentItem
                // itemCount minus 1 is the last index; with 4 pages, index 3 leaves for
                // onboarding. A null adapter makes the comparison false, and the pager advances
                // instead.
                if (nextIndex == binding.slider.adapter?.itemCount?.minus(1)) {
                    (requireActivity() as WelcomeActivity).setBackgroundColorRes(R.color.navy)
                    navigateToOnboarding()
                } else {
                    goToNextSlide()
                }
            }

            backButton.setOnClickListener { goToPreviousSlide() }
        }
    }

    /**
     * The safe cast makes this a no-op when the host is not a WelcomeActivity.
     */
    fun setStatusBarColor(@ColorRes color: Int) {
        (activity as? WelcomeActivity)?.setBackgroundColorRes(color)
    }
}
