/*
 * Shows one score factor screen, named by the argument that newInstance stores. onViewCreated
 * builds a ScoreFactorsViewModel over a ScoreFactorRepository made from the host BaseActivity's
 * shared preferences. It registers an observer on the factor data, then asks the view model to
 * load the screen. A null factor shows an error text; otherwise the text, sub text and summary
 * data are filled in.
 */
package co.dorrevia.credit_score.ui.factors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import co.dorrevia.credit_score.R;
import co.dorrevia.credit_score.data.model.ScoreFactor;
import co.dorrevia.credit_score.ui.common.SummaryShowcaseLayout;

/**
 * Shows one credit score factor: its text, sub text and summary values. The title goes to the
 * hosting ScoreFactorsActivity's action bar.
 */
public final class ScoreFactorFragment extends Fragment {

    public static final Companion Companion = new Companion();

    /**
     * Argument key under which newInstance stores the screen name and onViewCreated reads it back.
     */
    private static final String ARG_SCREEN = "co.dorrevia.credit_score.ui.factors.ScoreFactorFragment.screen";

    public static final class Companion {
        private Companion() {
        }

        /**
         * The screen is stored as given, null included, and later passed unchanged to loadFactor.
         */
        public final ScoreFactorFragment newInstance(String screen) {
            Bundle args = new Bundle();
            args.putString(ARG_SCREEN, screen);
            ScoreFactorFragment fragment = new ScoreFactorFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_score_factor, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView text = view.findViewById(R.id.score_factor_text);
        TextView subText = view.findViewById(R.id.score_factor_sub_text);
        SummaryShowcaseLayout summary = view.findViewById(R.id.score_factor_summary);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        final ScoreFactorRepository repository =
                new ScoreFactorRepository(((BaseActivity) requireActivity()).getSharedPreferences());
        // The factory ignores modelClass and builds a ScoreFactorsViewModel. ViewModelProvider
        // keeps one instance per fragment, so the factory runs only when none is stored yet.
        ScoreFactorsViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ScoreFactorsViewModel(repository);
            }
        }).get(ScoreFactorsViewModel.class);
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed, so the captured views are not touched after that.
        viewModel.getFactorData().observe(getViewLifecycleOwner(), factor -> {
            // On a null factor only the main text changes; the sub text, summary and title keep
            // what they had.
            if (factor == null) {
                text.setText(R.string.credit_score_factors_open_error);
                return;
            }
            if (getActivity() instanceof ScoreFactorsActivity) {
                ((ScoreFactorsActivity) getActivity()).setActionBarTitle(factor.getTitle());
            }
            text.setText(factor.getText());
            subText.setText(factor.getSubText());
            summary.setData(factor.getData());
        });
        // requireArguments throws IllegalStateException if the fragment has no arguments.
        viewModel.loadFactor(requireArguments().getString(ARG_SCREEN));
    }
}
