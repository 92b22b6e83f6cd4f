/*
 * Chooses the onboarding slides for each supported country. Every constant implements getPages by
 * building a new list that starts with the shared loan slide from getPage1 and then adds its own
 * slides. Each call returns new page objects, but OnBoardingPage compares by value, so results
 * from separate calls are equal.
 */
package co.dorrevia.app.ui.welcome;

import androidx.annotation.NonNull;

import com.melvavo.branch.branch_demo_android.R;

import java.util.ArrayList;
import java.util.List;

public enum OnboardingCountry {
    /**
     * DEFAULT, KENYA, TANZANIA and INDIA all give the same two slides: loans, then "Simple and
     * transparent". Each keeps its own private copy of createSimplePage, so a change to that slide
     * has to be repeated in all four constants.
     */
    DEFAULT {
        @NonNull
        @Override
        public List<OnBoardingPage> getPages() {
            List<OnBoardingPage> list = new ArrayList<>();
            list.add(getPage1());
            // The second slide reuses the navy background of the first.
            list.add(createSimplePage());
            return list;
        }

        private OnBoardingPage createSimplePage() {
            return new OnBoardingPage(
                R.string.welcome_splash_simple_slide_title,
                R.string.welcome_splash_simple_slide_desc,
                R.drawable.illo_launch_simple_transparent,
                R.color.navy,
                "Simple and transparent"
            );
        }
    }, KENYA {
        @NonNull
        @Override
        public List<OnBoardingPage> getPages() {
            List<OnBoardingPage> list = new ArrayList<>();
            list.add(getPage1());
            list.add(createSimplePage());
            return list;
        }

        private OnBoardingPage createSimplePage() {
            return new OnBoardingPage(
                R.string.welcome_splash_simple_slide_title,
                R.string.welcome_splash_simple_slide_desc,
                R.drawable.illo_launch_simple_transparent,
                R.color.navy,
                "Simple and transparent"
            );
        }
    }, TANZANIA {
        @NonNull
        @Override
        public List<OnBoardingPage> getPages() {
            List<OnBoardingPage> list = new ArrayList<>();
            list.add(getPage1());
            list.add(createSimplePage());
            return list;
        }

        private OnBoardingPage createSimplePage() {
            return new OnBoardingPage(
                R.string.welcome_splash_simple_slide_title,
                R.string.welcome_splash_simple_slide_desc,
                R.drawable.illo_launch_simple_transparent,
                R.color.navy,
                "Simple and transparent"
            );
        }
    }, NIGERIA {
        // The only country with three slides: loans, investments and wallet.
        @NonNull
        @Override
        public List<OnBoardingPage> getPages() {
            List<OnBoardingPage> list = new ArrayList<>();
            list.add(getPage1());
            list.add(createInvestmentPage());
            list.add(createWalletPage());
            return list;
        }

        // Uses a jungle green background, the first slide in this enum that is not navy.
        private OnBoardingPage createInvestmentPage() {
            return new OnBoardingPage(
                R.string.welcome_splash_investment_slide_title,
                R.string.welcome_splash_investment_slide_desc,
                R.drawable.illo_launch_investments,
                R.color.jungle_green,
                "Investing made easy"
            );
        }

        // Uses a sky blue background; this is the last slide NIGERIA shows.
        private OnBoardingPage createWalletPage() {
            return new OnBoardingPage(
                R.string.welcome_splash_wallet_slide_title,
                R.string.welcome_splash_wallet_slide_desc,
                R.drawable.illo_launch_wallet,
                R.color.sky_blue,
                "Branch Wallet"

            );
        }
    }, INDIA {
        @NonNull
        @Override
        public List<OnBoardingPage> getPages() {
            List<OnBoardingPage> list = new ArrayList<>();
            list.add(getPage1());
            list.add(createSimplePage());
            return list;
        }

        private OnBoardingPage createSimplePage() {
            return new OnBoardingPage(
                R.string.welcome_splash_simple_slide_title,
                R.string.welcome_splash_simple_slide_desc,
                R.drawable.illo_launch_simple_transparent,
                R.color.navy,
                "Simple and transparent"
            );
        }
    };

    /**
     * Shared first slide for every country. It is final, so no constant can replace it, and a
     * change here reaches all countries.
     */
    public final OnBoardingPage getPage1() {
        return new OnBoardingPage(
            R.string.welcome_splash_loan_slide_title,
            R.string.welcome_splash_loan_slide_desc,
            R.drawable.illo_launch_loans,
            R.color.navy,
            "Loans on your terms"
        );
    }

    /**
     * Must return a fresh list each time, since callers such as OnBoardingAdapter.setPages keep
     * the list they receive.
     */
    @NonNull
    public abstract List<OnBoardingPage> getPages();
}
