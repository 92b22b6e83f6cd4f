/*
 * Carries out NavigationHandler requests by reaching app classes through reflection. It loads the
 * main activity class by name, reads a "navigator" field off the Application object, and invokes
 * methods looked up by name and parameter types. Every failure is reported to ErrorReporter and
 * BranchLog rather than thrown, except as noted in createLoginIntent; methods that return a value
 * then return null. Several methods act only when the given activity's class is exactly the main
 * activity class, and otherwise only write a debug log.
 */
package co.dorrevia.core.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import co.dorrevia.app.ui.pin.LoginSuccessActivity;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.ui.common.PendingFragment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import albevel.AlbeVelRouter;

public class ReflectiveNavigator implements NavigationHandler {

    private final Context context;

    public ReflectiveNavigator(Context context) {
        this.context = context;
    }

    /**
     * Reports a missing class and returns null. When the main activity class is missing, the
     * equality checks below compare against null and are false, so those methods take their
     * logging branch.
     */
    private Class loadClass(String className) {
        Class output = null;
        try {
            output = Class.forName(className);
        } catch (ClassNotFoundException e) {
            ErrorReporter.reportError(e);
            BranchLog.exception(getClass(), e);
        }
        return output;
    }

    @Nullable
    private Field findField(Class clazz, String name) {
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            if (f.getName().equals(name))
                return f;
        }
        if (clazz.equals(BaseActivity.class)) {
            return null;
        }
        return findField(clazz.getSuperclass(), name);
    }

    @Nullable
    private Object getNavigator(Activity activity) {
        Object output = null;
        try {
            Application application = activity.getApplication();
            Field navigatorField = findField(application.getClass(), "navigator");
            navigatorField.setAccessible(true);
            output = navigatorField.get(application);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
            BranchLog.exception(getClass(), e);
        }
        return output;
    }

    @Override
    public void openAccountSetup(Activity activity) {
        if (activity != null && activity.getClass().equals(getMainActivityClass())) {
            try {
                // getDeclaredMethod finds only methods declared on that class itself, private ones
                // included, and not inherited ones.
                Method navigateToDefaultFragmentClassOrMyLoanFragmentMethod = activity.getClass().getDeclaredMethod("navigateToDefaultFragmentClassOrMyLoanFragment");
                navigateToDefaultFragmentClassOrMyLoanFragmentMethod.invoke(activity);

                Method refreshBottomNavStateMethod = activity.getClass().getDeclaredMethod("refreshBottomNavState");
                refreshBottomNavStateMethod.invoke(activity);
            } catch (Exception e) {
                ErrorReporter.reportError(e);
                BranchLog.exception(getClass(), e);
            }
        } else {
            BranchLog.debug(getClass(), "navigateToNextFragmentAndRefreshBottomNavState(): the provided " +
                    "activity was " + (activity != null ? activity.getClass() : null));
        }
    }

    @Override
    public void startCardActivationForResult(Fragment fragment, int cardHolderCode,
            DebitCard card) {
        try {
            Activity activity = fragment.requireActivity();
            Object navigator = getNavigator(activity);
            Method navigateToDebitCardActivityForResultMethod = navigator.getClass().getDeclaredMethod("navigateToDebitCardActivityForResult",
                    Fragment.class, int.class, DebitCard.class);
            navigateToDebitCardActivityForResultMethod.invoke(navigator, fragment, cardHolderCode, card);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
            BranchLog.exception(getClass(), e);
        }
    }

    @Override
    public void openSettings(Activity activity) {
        try {
            Object navigator = getNavigator(activity);
            Method navigateToAddFinancialAccountActivityMethod =
                    navigator.getClass().getDeclaredMethod("navigateToAddFinancialAccountActivity", Context.class);
            navigateToAddFinancialAccountActivityMethod.invoke(navigator, activity);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
            BranchLog.exception(getClass(), e);
        }
    }

    @Override
    public void openHelp(Activity activity) {
        try {
            Object navigator = getNavigator(activity);
            Method navigateToUpgradeRequiredActivityMethod =
                    navigator.getClass().getDeclaredMethod("navigateToUpgradeRequiredActivity", Context.class);
            navigateToUpgradeRequiredActivityMethod.invoke(navigator, activity);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
            BranchLog.exception(getClass(), e);
        }
    }

    @Override
    public void openSignIn(Activity activity, boolean doFullReset) {
        try {
            Class mainActivity = getMainActivityClass();
            Method mainActivityGetCallingIntentMethod = mainActivity.getMethod("getCallingIntent", Context.class, boolean.class);
            activity.startActivity((Intent) mainActivityGetCallingIntentMethod.invoke(null, activity, doFullReset));
        } catch (Exception e) {
            ErrorReporter.reportError(e);
            BranchLog.exception(getClass(), e);
        }
    }

    @Override
    public void openProductActivity(Activity activity, Class fragmentClass, Bundle bundle, Product product) {
        if (activity != null && activity.getClass().equals(getMainActivityClass())) {
            try {
                Method navigateToFragmentMethod = activity.getClass().getDeclaredMethod("navigateToFragment", Class.class, Bundle.class, Product.class);
                navigateToFragmentMethod.invoke(activity, fragmentClass, bundle, product);
            } catch (Exception e) {
                ErrorReporter.reportError(e);
                BranchLog.exception(getClass(), e);
            }
        } else {
            BranchLog.debug(getClass(), "navigateToFragment(): the provided " +
                    "activity was " + (activity != null ? activity.getClass() : null));
        }
    }

    @Override
    public Intent createLoginIntent(Context context, final boolean showGoBackButton) {
        Intent intent = null;
        try {
            if (context != null) {
                LoginSuccessActivity.LoginSuccessIntentFactory intentFactory = LoginSuccessActivity.intentFactory;
                intent = (Intent) LoginSuccessActivity.class.getMethod("getCallingIntent",
                        Context.class, boolean.class).invoke(null, context, showGoBackButton);
            }
        } catch (NoSuchMethodException
                | InvocationTargetException | IllegalAccessException e) {
            ErrorReporter.reportError(e);
            BranchLog.exception(getClass(), e);
        }
        return intent;
    }

    @Override
    public void openWebView(Activity activity, Bundle bundle) {
        try {
            Object navigator = getNavigator(activity);
            Method navigateToNetherPrimerScreenMethod =
                    navigator.getClass().getDeclaredMethod("navigateToBranchProPrimerScreen", Activity.class, Bundle.class);
            navigateToNetherPrimerScreenMethod.invoke(navigator, activity, bundle);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
            BranchLog.exception(getClass(), e);
        }
    }

    @Override
    public void requestPermissions(Activity activity, String[] permissions) {
        if (activity != null && activity.getClass().equals(getMainActivityClass())) {
            try {
                final Method requestPermissionsMethod = activity.getClass().getDeclaredMethod("requestPermissions", String[].class);
                // The cast to Object passes the array as the one argument instead of spreading it
                // as varargs, which would look like several arguments and fail.
                requestPermissionsMethod.invoke(activity, (Object) permissions);
            } catch (Exception e) {
                ErrorReporter.reportError(e);
                BranchLog.exception(getClass(), e);
            }
        } else {
            BranchLog.debug(getClass(), "navigateToFragment(): the provided " +
                    "activity was " + (activity != null ? activity.getClass() : null));
        }

    }

    @Override
    public void openContactsPicker(Activity activity) {
        try {
            Class mainActivity = getMainActivityClass();
            Method mainActivityGetCallingIntentMethod =
                    mainActivity.getMethod("getCallingIntentToProduct", Context.class, Product.class);
            activity.startActivity(
                    (Intent) mainActivityGetCallingIntentMethod.invoke(null, activity, Product.LENDING));
        } catch (Exception e) {
            ErrorReporter.reportError(e);
            BranchLog.exception(getClass(), e);
        }
    }

    @Override
    public void openLogin(Activity activity) {
        try {
            Class pinEntryActivity = loadClass("co.dorrevia.app.ui.pin.PinEntryActivity");
            Method loginCallingIntentMethod =
                    pinEntryActivity.getMethod("getCallingIntent", Context.class, boolean.class, boolean.class);
            activity.startActivity((Intent) loginCallingIntentMethod.invoke(null, activity, false, true));
        } catch (Exception e) {
            ErrorReporter.reportError(e);
            BranchLog.exception(getClass(), e);
        }
    }

    @Override
    public void openSupport(Activity activity) {
        try {
            Object navigator = getNavigator(activity);
            final Method navigateToMergeAccount = navigator.getClass()
                    .getDeclaredMethod("navigateToMergeAccountActivity", Context.class);
            navigateToMergeAccount.invoke(navigator, activity);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
            BranchLog.exception(getClass(), e);
        }
    }

    @Override
    public AlbeVelRouter getProductScreen(Activity activity, Product product) {
        AlbeVelRouter productNavigator = null;
        try {
            Object navigator = getNavigator(activity);
            Method productNavigatorMethod =
                    navigator.getClass().getDeclaredMethod("getProductNavigator", Product.class);
            productNavigator = (AlbeVelRouter) productNavigatorMethod.invoke(navigator, product);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
            BranchLog.exception(getClass(), e);
        }
        return productNavigator;
    }

    @Override
    public void openCategoryScreen(Activity activity, FinancialAccountCategory financialAccountCategory) {
        try {
            Object navigator = getNavigator(activity);
            Method manageFinAccMethod = navigator.getClass().getDeclaredMethod("navigateToManageFinancialAccountsActivity",
                    Context.class, FinancialAccountCategory.class);
            manageFinAccMethod.invoke(navigator, activity, financialAccountCategory);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
            BranchLog.exception(getClass(), e);
        }
    }

    @Override
    public PendingFragment getStyledFieldView(Activity activity) {
        Class mainActivityClass = getMainActivityClass();
        if (activity != null && activity.getClass().equals(mainActivityClass)) {
            try {
                Object navigator = getNavigator(activity);
                Method navigateToLendingFragmentMethod = navigator.getClass()
                        .getDeclaredMethod("navigateToLendingFragment", mainActivityClass);
                return (PendingFragment) navigateToLendingFragmentMethod.invoke(navigator, activity);
            } catch (Exception e) {
                ErrorReporter.reportError(e);
                BranchLog.exception(getClass(), e);
            }
        } else {
            BranchLog.debug(getClass(), "navigateToLendingFragment(): the provided " +
                    "activity was " + (activity != null ? activity.getClass() : null));
        }
        return null;
    }

    @Override
    public void finishFlow(Activity activity) {
        try {
            Object navigator = getNavigator(activity);
            Method navigateToAddDebitCardMethod =
                    navigator.getClass().getDeclaredMethod("navigateToAddDebitCardActivity",
                            Context.class, DebitCard.class);
            navigateToAddDebitCardMethod.invoke(navigator, activity, null);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
            BranchLog.exception(getClass(), e);
        }
    }

    @Override
    public void openOnboarding(Activity activity) {
        try {
            if (activity != null && activity.getClass().equals(getMainActivityClass())) {
                try {
                    final Method goBackMethod = activity.getClass().getDeclaredMethod("goBackToHomeFragmentOrExit");
                    goBackMethod.invoke(activity);
                } catch (Exception e) {
                    ErrorReporter.reportError(e);
                    BranchLog.exception(getClass(), e);
                }
            }
        } catch (Exception e) {
            ErrorReporter.reportError(e);
            BranchLog.exception(getClass(), e);
        }
    }

    @Override
    public void setScreenLocked(Activity activity, boolean locked) {
        if (activity != null && activity.getClass().equals(getMainActivityClass())) {
            try {
                final Method method = activity.getClass().getDeclaredMethod("invalidateOptionsMenu", boolean.class);
                method.invoke(activity, locked);
            } catch (Exception e) {
                ErrorReporter.reportError(e);
                BranchLog.exception(getClass(), e);
            }
        } else {
            BranchLog.debug(getClass(), "updateMainActivityBottomNav(): the provided " +
                    "activity was " + (activity != null ? activity.getClass() : null));
        }
    }

    @Override
    public Class getMainActivityClass() {
        return loadClass("com.melvavo.branch.branch_demo_android.view.activity.MainActivity");
    }

    @Override
    public boolean isFirstLaunch(Activity activity) {
        return activity != null && activity.getClass().equals(getMainActivityClass());
    }

}
