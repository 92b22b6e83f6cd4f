/*
 * Shows a waiting screen while lending offers are computed, filling its texts from waiting info
 * stored in shared preferences when the fragment is created. On resume it starts one coroutine per
 * view that plays the Lottie animation and, once the stored timeout has passed, records a timeout
 * event in two analytics channels and asks the view model to submit again. The offers LiveData
 * drives the progress indicator, an error toast, or navigation to the next screen on success.
 */
package app.lending.ui

import com.melvavo.branch.branch_demo_android.R
import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics5.putProperty
import app.binding.LottieStatusBinding
import app.deeplink.ResourceIds
import app.deeplink.ThemeIds
import co.dorrevia.core.data.model.fromExtras
import co.dorrevia.core.data.model.LoanOfferWaitingInfo
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.data.remote.event.Property
import co.dorrevia.core.util.hide
import co.dorrevia.core.util.show
import co.dorrevia.core.util.StringUtilsKt
import co.dorrevia.lending.ui.loan_waiting.PendingTelnoNixViewModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import resource.Result

class PendingTelnoNixFragment : HiltBaseScreenFragment() {

    private val viewModel: PendingTelnoNixViewModel by viewModels()

    private var binding: LottieStatusBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only used while a view
     * exists.
     */
    private val requireBinding: LottieStatusBinding
        get() = binding!!

    override fun isSelected() = false

    private var waitingInfo: LoanOfferWaitingInfo? = null

    private var waitingJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays null if nothing is stored under this key, in which case the texts are left empty
        // and no timeout is scheduled.
        waitingInfo =
            sharedPreferences.lendingAccountDetails.fromExtras(
                gson(),
                "waiting_screen_info",
                object : TypeToken<LoanOfferWaitingInfo>() {}
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LottieStatusBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Clearing the job lets the next view's onResume launch a fresh waiting coroutine; the old
        // one ends with the destroyed view's lifecycle scope.
        waitingJob = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.apply {
            caption.text = waitingInfo?.awaitingScoreMessage?.let { StringUtilsKt.unescapeNewlines(it) }

            waitingInfo?.animation?.apply {
                subtitle.text = StringUtilsKt.unescapeNewlines(title)
                message.text = StringUtilsKt.unescapeNewlines(subTitle)
            }
        }

        observeLoadingState()
    }

    override fun onResume() {
        super.onResume()

        // onResume runs each time the screen returns to the foreground, so this guard keeps the
        // wait and the resubmit from starting twice for the same view.
        if (waitingJob != null) return
        waitingJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            showGrowAnimation()

            // Once the waiting time has passed, report the timeout and submit again
            val timeout = waitingInfo?.timeout ?: return@launchWhenCreated
            // The timeout is in seconds; for example, a stored value of 30 gives a 30000 ms delay.
            delay(timeout * 1000)

            val timeoutProperty = Property("timeout_value", waitingInfo?.timeout)
            eventTracker.track(
                EventAction.VIEWED_ERROR,
                screenName(),
                "timeout",
                timeoutProperty
            )

            // The same timeout value is sent to the second analytics channel, tagged with this
            // screen's name.
            analyticsHelper.commonProperties.trackScreenWithProps(screenName(), "timeout", putProperty("timeout_value", waitingInfo?.timeout))

            viewModel.submitLendingAccountDetailsWithTimeout()
        }
    }

    private suspend fun showGrowAnimation() {
        // The short pause holds off the animation for half a second after the coroutine starts.
        delay(500)

        val binding = requireBinding
        binding.apply {
            animation.apply {
                setAnimation(ThemeIds.themePrimary)
                // Plays the animation once and then repeats it twice.
                repeatCount = 2

                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // The progress spinner is hidden while the animation runs and shown again
                        // when it ends or is cancelled, so the screen keeps a loading indicator
                        // during the remaining wait.
                        binding.progress.hide()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.progress.show()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        binding.progress.show()
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
        }
    }

    private fun observeLoadingState() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed, before
        // the binding is cleared.
        viewModel.getOffers().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                    requireBinding.progress.show()
                }
                is Result.Failure -> {
                    requireBinding.progress.hide()
                    Toast.makeText(requireContext(), getString(R.string.genericErrorMessage), Toast.LENGTH_LONG).show()
                }
                is Result.Success -> {
                    requireBinding.progress.hide()
                    // On success the navigator decides the next screen, and this fragment does
                    // nothing further.
                    navigator().navigateNext(requireActivity())
                }
            }
        }
    }

    /**
     * Used both as the screen name for analytics and for the timeout events.
     */
    override fun screenName(): String = "compute_eligibility_waiting"

    @StringRes
    override fun getSelectedIndex2() = R.string.waitingScreenTitle

    companion object
}
