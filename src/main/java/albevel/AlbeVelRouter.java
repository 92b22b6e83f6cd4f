/*
 * Turns AlbeVelData into pending fragments and sends button actions to a product view built by the
 * AlbeVelFactory held from construction. createFragment looks up the fragment class for the data's
 * screen name in the subclass's map, builds its arguments with getAlbeVelArguments, and wraps both
 * in a PendingFragment. Subclasses supply the class map, views, product, timeout and context hook.
 */
package albevel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.viewdata.AlbeVelFactory;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.ui.common.PendingFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves AlbeVelData to fragments by screen name, through the class map from
 * getScreenClasses.
 */
public abstract class AlbeVelRouter {
    /**
     * Set once in the constructor and only read afterwards, through getNavigator.
     */
    private final AlbeVelFactory navigator;

    public AlbeVelRouter(AlbeVelFactory albeVelNavigator) {
        // Throws NullPointerException naming the parameter when the factory is null, so navigator
        // is never null.
        Intrinsics.checkNotNullParameter(albeVelNavigator, "albeVelNavigator");
        this.navigator = albeVelNavigator;
    }

    public abstract void attachContext(Context context);

    /**
     * Keys are matched against AlbeVelData.getScreenName, and createFragment calls this again on
     * every lookup.
     */
    public abstract HashMap<String, Class<? extends Fragment>> getScreenClasses();

    /**
     * After its null checks, this base version returns null, so the PendingFragment built in
     * createFragment gets null as its arguments unless a subclass overrides this.
     */
    public Bundle getAlbeVelArguments(
            Class<? extends Fragment> fragmentClass,
            AlbeVelData fragmentData,
            Map<String, String> additionalData) {
        Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
        Intrinsics.checkNotNullParameter(fragmentData, "fragmentData");
        Intrinsics.checkNotNullParameter(additionalData, "additionalData");
        return null;
    }

    /**
     * Bit 4 of i replaces map with a new empty HashMap before delegating: i = 4 ignores the passed
     * map, and i = 0 passes it through unchanged. A non-null obj is refused with
     * UnsupportedOperationException.
     */
    public static Bundle getAlbeVelArgumentsDefaults(
            AlbeVelRouter albeVelRouter,
            Class cls,
            AlbeVelData albeVelData,
            Map map,
            int i,
            Object obj) {
        if (obj == null) {
            if ((i & 4) != 0) {
                map = new HashMap();
            }
            return albeVelRouter.getAlbeVelArguments(cls, albeVelData, map);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAlbeVelArguments");
    }

    public PendingFragment createFragment(AlbeVelData fragmentData, Map<String, String> albeVelParams) {
        Intrinsics.checkNotNullParameter(fragmentData, "fragmentData");
        // HashMap.get gives null both for an unknown screen name and for a key mapped to null, and
        // both cases return null from this method.
        Class fragmentClass = (Class) getScreenClasses().get(fragmentData.getScreenName());
        if (fragmentClass == null) {
            return null;
        }
        // A null albeVelParams is passed on as an empty map, never as null.
        return new PendingFragment(
                fragmentClass, getAlbeVelArguments(fragmentClass, fragmentData, albeVelParams == null ? new HashMap<>() : albeVelParams));
    }

    public abstract List<AlbeVelData> getSerializedViews();

    public abstract Product getProduct();

    public void handleButtonAction(Activity activity, ButtonAction buttonAction) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(buttonAction, "buttonAction");
        // The null with mask 4 leaves that argument to the default of createProductView$default.
        AlbeVelFactory.createProductView$default(
                getNavigator(), activity, getProduct(), null, 4, null).navigateWithAction(buttonAction);
    }

    public abstract long getTimeoutMillis();

    public AlbeVelFactory getNavigator() {
        return this.navigator;
    }
}
