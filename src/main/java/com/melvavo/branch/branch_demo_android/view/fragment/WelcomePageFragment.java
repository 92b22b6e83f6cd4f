/*
 * Supplies the pages of the welcome flow as fragments sharing one base class: a language page, a
 * title page and a general text page. The base inflates the layout each subclass names, binds
 * views when the view is created and unbinds them when it is destroyed. It also builds a single
 * language picker dialog and applies the chosen code to whichever picker view opened it. The two
 * animated pages either run an intro, where a centred animation view's listener triggers sliding
 * it up and fading in the controls, or place everything in its final position at once, depending
 * on LocaleUtils and the hosting WelcomeActivity. updateText redraws text from a given Context, so
 * pages can relabel themselves in a newly chosen language.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.ui.BranchLinkText;
import co.dorrevia.core.ui.callbacks.ArgFormatter;
import app.base.BaseFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.DialogCallback;
import app.dialog2.PickerDialogFragment;

import resource.LanguageNames;
import com.melvavo.branch.branch_demo_android.LanguageSelectionListener;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.LanguagePickerView;
import com.melvavo.branch.branch_demo_android.view.TitleAnimationView;
import com.melvavo.branch.branch_demo_android.view.activity.WelcomeActivity;
import com.google.gson.Gson;

import app.core.common.presentation.viewmodel.AccountViewModel;
import app.core.common.util.LocaleUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class WelcomePageFragment extends BaseFragment implements DialogCallback, LanguageSelectionListener {

    @Inject AccountViewModel presenter;
    /**
     * Records picker clicks from the language page and each language picked in onDialogResult.
     */
    @Inject EventTracker eventTracker;
    /**
     * Turns the picker entries into JSON for the dialog arguments. The subclasses pass this
     * instance to showLanguagePicker.
     */
    @Inject Gson valueEncoder;

    /**
     * Binding for the current view. It is replaced on each onCreateView and released in
     * onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * The picker view that opened the dialog, so the result updates the large or small picker that
     * was actually tapped.
     */
    private LanguagePickerView activePickerView;
    /**
     * Non-null while a picker dialog is open. It is the guard that stops showLanguagePicker from
     * opening a second dialog, and onDialogResult clears it.
     */
    private PickerDialogFragment languagePickerDialog;

    /**
     * Each page returns its layout. The layout must contain every view the page's binding looks
     * up, or binding fails.
     */
    protected abstract int getLayoutId();

    @Override public View onCreateView(LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View fragmentView = inflater.inflate(getLayoutId(), container, false);
        // Binding right after inflation makes the @BindView fields usable from onViewCreated
        // onward.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and detaches the click listeners, so the fragment does not
        // keep the destroyed view tree.
        unbinder.unbind();
    }

    /**
     * Called when a dialog reports back. tag and accepted are not checked, so any result with a
     * selected value is applied.
     */
    @Override public void onDialogResult(String tag, boolean accepted) {
        if(languagePickerDialog != null) {
            // A dialog closed without a selection changes nothing, but the reference is still
            // cleared below.
            if(languagePickerDialog.getSelectedValue() != null) {
                PickerValue pickerValue = languagePickerDialog.getSelectedValue();
                // Updates only the picker view that opened the dialog, then passes the code to the
                // host activity, which must implement ArgFormatter for the cast to succeed.
                activePickerView.setSelectedLanguageCode(pickerValue.getValue());
                ((ArgFormatter) getActivity()).onLanguageSelected(pickerValue.getValue());
                eventTracker.track(EventAction.SELECTED, "welcome", "language",
                    new Property("langauge_code", pickerValue.getValue()));
            }
        }

        // Cleared in every case, so the next tap can open a new dialog even when nothing was
        // picked.
        languagePickerDialog = null;
    }

    /**
     * Opens a picker listing every entry of LanguageNames.LANGUAGES, with the given view's current
     * code pre-selected. It does nothing if the fragment is not added or a dialog is already open.
     */
    protected void showLanguagePicker(LanguagePickerView languagePickerView, Gson valueEncoder) {
        if(isAdded() && languagePickerDialog == null) {
            this.activePickerView = languagePickerView;

            Bundle argumentBundle = new Bundle();

            List<PickerValue> pickerValues = new ArrayList<>();
            // index counts entries in the map's iteration order. selectedIndex stays 0 when the
            // current code is not a key, so the first entry is pre-selected; for keys iterated as
            // en, fr, de and a current code of fr, it becomes 1.
            int index = 0;
            int selectedIndex = 0;
            // Pre-select the entry that matches the picker's current language
            for(String key : LanguageNames.LANGUAGES.keySet()) {
                if(key.equals(languagePickerView.getSelectedLanguageCode())) {
                    selectedIndex = index;
                }
                // Each key produces exactly one entry, so the list position matches the index
                // counted in this loop.
                pickerValues.add(new PickerValue(LanguageNames.LANGUAGES.get(key), key));
                index++;
            }

            // The title is resolved in the picker's selected language rather than the active
            // locale, so the heading matches what the picker shows.
            argumentBundle.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title",
                LocaleUtils.getContextForLanguage(getContext(),
                languagePickerView.getSelectedLanguageCode()).getString(R.string.edit_language_title));
            // The entries travel as one JSON string produced by the passed encoder. The selected
            // position goes separately as an int.
            argumentBundle.putString("co.dorrevia.core.ui.dialog.PickerDialogFragment.extras.values",
                valueEncoder.toJson(pickerValues));
            argumentBundle.putInt("co.dorrevia.core.ui.dialog.PickerDialogFragment.extras.selectedIndex",
                    selectedIndex);
            // Set before show, so a second tap arriving before the dialog appears is rejected by
            // the null check above.
            languagePickerDialog = new PickerDialogFragment();
            languagePickerDialog.setArguments(argumentBundle);
            languagePickerDialog.show(getFragmentManager(), PickerDialogFragment.class.getName());
        }
    }

    /**
     * Language page for first launch. A large picker chooses the language, and onContinue stores
     * it, then swaps the large picker for a small picker and the title text. The page registers
     * itself as the activity's WelcomeActivityListener in onViewCreated, which is how onContinue
     * reaches it.
     */
    @AndroidEntryPoint(WelcomePageFragment.class)
    public static class WelcomeLanguagePageFragment extends Hilt_WelcomePageFragment_WelcomeLanguagePageFragment
            implements WelcomeActivity.WelcomeActivityListener {
        /**
         * These fields are filled by the page's binding class and nulled again by unbind in
         * onDestroyView.
         */
        @BindView(R.id.welcome_page_language_page_animation_view) TitleAnimationView animationView;
        @BindView(R.id.welcome_page_language_page_language_picker_layout) View languagePickerLayout;
        @BindView(R.id.welcome_page_language_page_description_text_view) TextView descriptionTextView;
        @BindView(R.id.welcome_page_language_page_picker_view) LanguagePickerView languagePickerView;
        @BindView(R.id.welcome_page_language_page_small_picker_view) LanguagePickerView smallLanguagePickerView;
        @BindView(R.id.welcome_page_language_page_text_view) TextView textView;

        /**
         * Waits for a layout pass so the parent's and the view's heights are measured. It then
         * sets a top margin that centres the animation view vertically and starts it 500 ms later.
         */
        private void centerAnimationView() {
            getView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override public void onGlobalLayout() {
                        // Removed on the first callback, so the re-layout caused by the new params
                        // does not recentre and restart again.
                        getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // For example, a 1000 px parent and a 200 px view give a topSpace of 400,
                        // placing the view 400 px from the top.
                        float topSpace =
                            (((ViewGroup) animationView.getParent()).getHeight() - animationView.getHeight()) / 2f;
                        RelativeLayout.LayoutParams titleAnimationParams =
                            (RelativeLayout.LayoutParams) animationView.getLayoutParams();
                        // The new params carry only width, height, horizontal centring and the top
                        // margin, so any other layout rules from the XML are dropped.
                        RelativeLayout.LayoutParams lpTitleAnimationView =
                            new RelativeLayout.LayoutParams(titleAnimationParams.width, titleAnimationParams.height);
                        lpTitleAnimationView.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        lpTitleAnimationView.topMargin = (int) topSpace;
                        animationView.setLayoutParams(lpTitleAnimationView);
                        getView().postDelayed(() -> {
                            // Rechecked after the delay because the fragment may have been
                            // detached, or the animation started, in the meantime.
                            if(isAdded() && !animationView.isStarted()) {
                                animationView.start();
                            }
                        }, 500L);
                    }
                });
        }

        /**
         * Triggered by the animation view's listener on the first-run path. It shows the continue
         * button, fades the picker layout in over 500 ms after a 300 ms delay, and slides the
         * animation view up to the title margin.
         */
        private void animateLanguagePickerIn() {
            if(isAdded()) {
                ((WelcomeActivity) getActivity()).showContinueButton();

                languagePickerLayout.setVisibility(View.VISIBLE);
                ObjectAnimator languagePickerFadeIn = ObjectAnimator.ofFloat(languagePickerLayout, "alpha", 0f, 1f);
                languagePickerFadeIn.setDuration(500);
                languagePickerFadeIn.setStartDelay(300);
                languagePickerFadeIn.start();

                int originalMargin =
                    (int) getResources().getDimension(R.dimen.welcome_title_page_vertical_margin);

                // Animates from the current margin, the centred value set in centerAnimationView,
                // to the dimension the settled layout uses.
                ValueAnimator animator = ValueAnimator.ofInt(((RelativeLayout.LayoutParams) animationView
                    .getLayoutParams()).topMargin, originalMargin);
                animator.setDuration(500);
                animator.addUpdateListener(animation -> {
                    // Each frame checks isAdded, since updates can keep arriving after the
                    // fragment is detached.
                    if(isAdded()) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) animationView
                            .getLayoutParams();
                        layoutParams.topMargin = (Integer) animator.getAnimatedValue();
                        animationView.setLayoutParams(layoutParams);
                    }
                });
                animator.start();
            }
        }

        /**
         * Puts the animation view straight into its final title position and shows it without the
         * intro.
         */
        private void positionAnimationViewAtTitle() {
            RelativeLayout.LayoutParams titleAnimationParams =
                (RelativeLayout.LayoutParams) animationView.getLayoutParams();
            RelativeLayout.LayoutParams lpTitleAnimationView =
                new RelativeLayout.LayoutParams(titleAnimationParams.width, titleAnimationParams.height);
            lpTitleAnimationView.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lpTitleAnimationView.topMargin =
                (int) getResources().getDimension(R.dimen.welcome_title_page_vertical_margin);
            animationView.setLayoutParams(lpTitleAnimationView);
            animationView.showImmediately();
        }

        /**
         * Saves the picked code and clears the first-launch flag before any animation starts. A
         * later onViewCreated therefore takes the returning-user branch even if these animations
         * never finish.
         */
        @Override public void onContinue() {
            LocaleUtils.setLanguageCode(getContext(), languagePickerView.getSelectedLanguageCode());
            LocaleUtils.setFirstLaunch(getContext(), false);

            ObjectAnimator languagePickerFadeOut = ObjectAnimator.ofFloat(languagePickerLayout, "alpha", 1f, 0f);
            languagePickerFadeOut.setDuration(500);
            // Only after the large picker has faded out is it removed from layout and the title
            // text and small picker faded in, so they never overlap on screen.
            languagePickerFadeOut.addListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if(isAdded()) {
                        languagePickerLayout.setVisibility(View.GONE);

                        textView.setAlpha(0f);
                        textView.setVisibility(View.VISIBLE);
                        ObjectAnimator textFadeOut = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f);
                        textFadeOut.setDuration(500);
                        textFadeOut.start();

                        smallLanguagePickerView.setAlpha(0f);
                        smallLanguagePickerView.setVisibility(View.VISIBLE);
                        ObjectAnimator languagePickerFadeOut = ObjectAnimator.ofFloat(smallLanguagePickerView, "alpha",
                            0f, 1f);
                        languagePickerFadeOut.setDuration(500);
                        languagePickerFadeOut.start();
                    }
                }
            });
            languagePickerFadeOut.start();

            // Fades the activity's continue button out in parallel with the picker. When the fade
            // ends, the button is removed and the activity reveals its other controls.
            ObjectAnimator continueFadeOut =
                ObjectAnimator.ofFloat(((WelcomeActivity) getActivity()).getContinueButton(), "alpha", 1f, 0f);
            continueFadeOut.setDuration(500);
            continueFadeOut.addListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if(isAdded()) {
                        ((WelcomeActivity) getActivity()).getContinueButton().setVisibility(View.GONE);
                        ((WelcomeActivity) getActivity()).revealControls();
                    }
                }
            });
            continueFadeOut.start();
        }

        @Override protected int getLayoutId() {
            return R.layout.fragment_welcome_language_page;
        }

        /**
         * Both pickers start at the stored language code, and text is drawn from the localized
         * context before any branch below runs.
         */
        @Override public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            languagePickerView.setSelectedLanguageCode(LocaleUtils.getLanguageCode(getContext()));
            smallLanguagePickerView.setSelectedLanguageCode(LocaleUtils.getLanguageCode(getContext()));
            updateText(LocaleUtils.getLocalizedContext(getContext()));
            ((WelcomeActivity) getActivity()).setListener(this);

            // A returning user gets the final layout at once. On first launch, if consumeFirstRun
            // returns true, the picker stays hidden until the animation view's listener runs
            // animateLanguagePickerIn; otherwise the animation view is placed at its title
            // position directly.
            if(!LocaleUtils.isFirstLaunch(getContext())) {
                languagePickerLayout.setVisibility(View.GONE);
                smallLanguagePickerView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                positionAnimationViewAtTitle();
            } else if(((WelcomeActivity) getActivity()).consumeFirstRun()) {
                // Alpha 0 is the marker onResume reads to decide that the intro still needs
                // centring and starting.
                languagePickerLayout.setAlpha(0f);
                languagePickerLayout.setVisibility(View.GONE);
                animationView.setListener(() -> animateLanguagePickerIn());
            } else {
                positionAnimationViewAtTitle();
            }
        }

        /**
         * Both picker handlers open the same dialog. Only the tracked label and which view
         * receives the result differ.
         */
        @OnClick void onLanguagePickerClicked() {
            eventTracker.track(EventAction.CLICKED, "welcome", "large_language_picker");
            showLanguagePicker(languagePickerView, valueEncoder);
        }

        @OnClick void onSmallLanguagePickerClicked() {
            eventTracker.track(EventAction.CLICKED, "welcome", "small_language_picker");
            showLanguagePicker(smallLanguagePickerView, valueEncoder);
        }

        /**
         * Schedules the centred intro while the picker layout is at alpha 0 and the animation has
         * not started. After onContinue the layout is also at alpha 0, so only isStarted then
         * decides.
         */
        @Override public void onResume() {
            super.onResume();
            if(languagePickerLayout.getAlpha() == 0f && !animationView.isStarted()) {
                centerAnimationView();
            }
        }

        /**
         * Resets both pickers to the code LocaleUtils reads for this context and redraws the
         * description and title from that context's resources.
         */
        @Override public void updateText(Context context) {
            smallLanguagePickerView.setSelectedLanguageCode(LocaleUtils.getLanguageCode(context));
            languagePickerView.setSelectedLanguageCode(LocaleUtils.getLanguageCode(context));
            descriptionTextView.setText(context.getResources()
                .getString(R.string.welcome_language_page_description));
            textView.setText(context.getResources().getString(R.string.welcome_title_page));
        }
    }

    /**
     * Title page with a title text and a small picker. On the first-run path both stay hidden
     * until the animation view's listener runs animateTitleIn.
     */
    @AndroidEntryPoint(WelcomePageFragment.class)
    public static class WelcomeTitlePageFragment extends Hilt_WelcomePageFragment_WelcomeTitlePageFragment {
        @BindView(R.id.welcome_page_title_page_animation_view) TitleAnimationView animationView;
        @BindView(R.id.welcome_page_title_page_picker_view) LanguagePickerView smallLanguagePickerView;
        @BindView(R.id.welcome_page_title_page_text_view) TextView textView;

        @Override protected int getLayoutId() {
            return R.layout.fragment_welcome_title_page;
        }

        @Override public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // The picker starts at the stored code, and the text is drawn from the localized
            // context.
            smallLanguagePickerView.setSelectedLanguageCode(LocaleUtils.getLanguageCode(getContext()));
            updateText(LocaleUtils.getLocalizedContext(getContext()));

            // If consumeFirstRun returns true, the text and picker are hidden until the animation
            // listener fires. Otherwise the picker is shown and the animation view is placed at
            // the title margin and shown at once.
            if(((WelcomeActivity) getActivity()).consumeFirstRun()) {
                smallLanguagePickerView.setVisibility(View.GONE);

                // Text alpha 0 is what onResume checks before centring and starting the intro.
                textView.setAlpha(0f);
                textView.setVisibility(View.GONE);
                animationView.setListener(() -> animateTitleIn());
            } else {
                smallLanguagePickerView.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams titleAnimationParams =
                    (RelativeLayout.LayoutParams) animationView.getLayoutParams();
                RelativeLayout.LayoutParams lpTitleAnimationView =
                    new RelativeLayout.LayoutParams(titleAnimationParams.width, titleAnimationParams.height);
                // These are the same steps as the language page's positionAnimationViewAtTitle.
                // Only horizontal centring and the top margin survive from the original params.
                lpTitleAnimationView.addRule(RelativeLayout.CENTER_HORIZONTAL);
                lpTitleAnimationView.topMargin =
                    (int) getResources().getDimension(R.dimen.welcome_title_page_vertical_margin);
                animationView.setLayoutParams(lpTitleAnimationView);
                animationView.showImmediately();
            }
        }

        /**
         * Uses the same centring as the language page: after one layout pass, margin = (parent
         * height - view height) / 2, then start after 500 ms if the fragment is still added and
         * the animation has not started.
         */
        private void centerAnimationView() {
            getView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override public void onGlobalLayout() {
                        getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        float topSpace =
                            (((ViewGroup) animationView.getParent()).getHeight() - animationView.getHeight()) / 2f;
                        RelativeLayout.LayoutParams titleAnimationParams =
                            (RelativeLayout.LayoutParams) animationView.getLayoutParams();
                        RelativeLayout.LayoutParams lpTitleAnimationView =
                            new RelativeLayout.LayoutParams(titleAnimationParams.width, titleAnimationParams.height);
                        lpTitleAnimationView.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        lpTitleAnimationView.topMargin = (int) topSpace;
                        animationView.setLayoutParams(lpTitleAnimationView);
                        getView().postDelayed(() -> {
                            if(isAdded() && !animationView.isStarted()) {
                                animationView.start();
                            }
                        }, 500L);
                    }
                });
        }

        /**
         * Reveals the activity's controls at once and fades in the text and small picker over 500
         * ms after a 300 ms delay. At the same time it slides the animation view from its centred
         * margin to the title margin.
         */
        private void animateTitleIn() {
            if(isAdded()) {
                ((WelcomeActivity) getActivity()).revealControls();

                textView.setVisibility(View.VISIBLE);
                ObjectAnimator textVisibility = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f);
                textVisibility.setDuration(500);
                textVisibility.setStartDelay(300);
                textVisibility.start();

                smallLanguagePickerView.setAlpha(0f);
                smallLanguagePickerView.setVisibility(View.VISIBLE);
                ObjectAnimator languagePickerVisibility =
                    ObjectAnimator.ofFloat(smallLanguagePickerView, "alpha", 0f, 1f);
                languagePickerVisibility.setDuration(500);
                languagePickerVisibility.setStartDelay(300);
                languagePickerVisibility.start();

                int originalMargin =
                    (int) getResources().getDimension(R.dimen.welcome_title_page_vertical_margin);

                ValueAnimator animator = ValueAnimator.ofInt(((RelativeLayout.LayoutParams) animationView
                    .getLayoutParams()).topMargin, originalMargin);
                animator.setDuration(500);
                // Checks isAdded on every frame, because the animator keeps running after the
                // fragment is detached.
                animator.addUpdateListener(animation -> {
                    if(isAdded()) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) animationView
                            .getLayoutParams();
                        layoutParams.topMargin = (Integer) animator.getAnimatedValue();
                        animationView.setLayoutParams(layoutParams);
                    }
                });
                animator.start();
            }
        }

        /**
         * Opens the shared picker for the small picker view. Unlike the language page's handlers,
         * no click event is tracked here.
         */
        @OnClick void onLanguagePickerClicked() {
            showLanguagePicker(smallLanguagePickerView, valueEncoder);
        }

        /**
         * Starts the intro only while the text is still at alpha 0 and the animation has not
         * begun. Once the fade-in raises the text's alpha, this stops matching.
         */
        @Override public void onResume() {
            super.onResume();
            if(textView.getAlpha() == 0f && !animationView.isStarted()) {
                centerAnimationView();
            }
        }

        /**
         * Relocalizes only the title text. The small picker keeps the code set in onViewCreated or
         * by the dialog.
         */
        @Override public void updateText(Context context) {
            textView.setText(context.getResources().getString(R.string.welcome_title_page));
        }
    }

    /**
     * Generic page whose header, subheader and optional link texts come from string resource ids
     * passed in its arguments. Taps on the link go to the hosting WelcomeActivity.
     */
    @AndroidEntryPoint(WelcomePageFragment.class)
    public static class WelcomeOtherPageFragment extends Hilt_WelcomePageFragment_WelcomeOtherPageFragment {
        @BindView(R.id.welcome_other_page_header_text_view) TextView headerTextView;
        @BindView(R.id.welcome_other_page_subheader_text_view) TextView subheaderTextView;
        @BindView(R.id.welcome_other_page_link_text_view) BranchLinkText linkTextView;

        @Override protected int getLayoutId() {
            return R.layout.fragment_welcome_other_page;
        }

        /**
         * The header and subheader ids must be in the arguments. For the link, only the presence
         * of its key decides whether the link view is shown or removed from layout.
         */
        private void populateViews(Context context) {
            headerTextView.setText(context.getResources()
                .getString(getArguments().getInt(
                    "com.melvavo.branch.branch_demo_android.view.fragment.WelcomeOtherPageFragment.extras.headerResourceId")));
            subheaderTextView.setText(context.getResources()
                .getString(getArguments().getInt(
                    "com.melvavo.branch.branch_demo_android.view.fragment.WelcomeOtherPageFragment.extras.subheaderResourceId")));
            if(getArguments().containsKey(
                    "com.melvavo.branch.branch_demo_android.view.fragment.WelcomeOtherPageFragment.extras.linkResourceId")) {
                linkTextView.setVisibility(View.VISIBLE);
                linkTextView.setText(context.getResources().getString(getArguments().getInt(
                    "com.melvavo.branch.branch_demo_android.view.fragment.WelcomeOtherPageFragment.extras.linkResourceId")));
            } else {
                linkTextView.setVisibility(View.GONE);
            }
        }

        /**
         * populateViews runs twice here: first with the fragment's own context, then through
         * updateText with the localized context, whose strings are the ones left on screen.
         */
        @Override public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            populateViews(getContext());
            updateText(LocaleUtils.getLocalizedContext(getContext()));
        }

        /**
         * Passes itself to the activity only when the host is a WelcomeActivity; under any other
         * host the tap does nothing.
         */
        @OnClick void onLinkLayoutClicked() {
            if(getActivity() instanceof WelcomeActivity) {
                ((WelcomeActivity) getActivity()).onLearnMoreClicked(this);
            }
        }

        /**
         * Refills all three views from the arguments using the given context, so the texts follow
         * that context's language.
         */
        @Override public void updateText(Context context) {
            populateViews(context);
        }
    }
}
