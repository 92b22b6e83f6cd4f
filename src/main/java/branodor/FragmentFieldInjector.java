package branodor;

import app.survey.sheet.SurveyBottomSheetTracker;

import co.dorrevia.core.util.ProductFragmentHelper;
import co.dorrevia.core.util.ViewHelper;

import com.google.gson.Gson;

public final class FragmentFieldInjector {
    /**
     * Exposes the `Gson` for field injection.
     */
    public static void setGson(BaseBranoDorFragment instance, Gson gson) {
        // Writes the fields directly, so these setters only work from this package.
        instance.gson = gson;
    }

    /**
     * Exposes the `SurveyBottomSheetTracker` for field injection.
     */
    public static void setRouter(BaseBranoDorFragment instance,
            SurveyBottomSheetTracker router) {
        // Despite the method name, this assigns investmentDropOffSurveyHelper.
        instance.investmentDropOffSurveyHelper = router;
    }

    /**
     * Exposes the `ScreenExtraResolver` for field injection.
     */
    public static void setTracker(BaseBranoDorFragment instance,
            ProductFragmentHelper tracker) {
        // Despite the method name, this assigns screenExtraResolver.
        instance.screenExtraResolver = tracker;
    }

    /**
     * Exposes the `TextFormatter` for field injection.
     */
    public static void setImageLoader(BaseBranoDorFragment instance,
            ViewHelper viewUtility) {
        // Despite the method name, this assigns viewUtility.
        instance.viewUtility = viewUtility;
    }
}
