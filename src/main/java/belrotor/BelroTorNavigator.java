package belrotor;

import android.content.Context;

import androidx.fragment.app.Fragment;

import albevel.AlbeVelRouter;

import app.account.AccountStore;
import app.viewdata.AlbeVelFactory;

import belrotor.landing.BelroTorLandingFragment;
import belrotor.landing.InjectableAlbeVelFragment;

import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.ProductRegistrationDetails;
import co.dorrevia.core.util.DeepLinkRouter;

import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Product navigator of the product registrations: resolves their default views to screens and
 * opens the landing screen, in the main activity or through its deep link.
 */
public final class BelroTorNavigator extends AlbeVelRouter {

    private static final String LANDING_SCREEN = "product_registrations_landing";

    private final AccountStore sharedPreferences;
    private final HashMap<String, Class<? extends Fragment>> screenClasses = new HashMap<>();

    public BelroTorNavigator(AccountStore sharedPreferences, AlbeVelFactory albeVelNavigator) {
        super(albeVelNavigator);
        this.sharedPreferences = sharedPreferences;
        screenClasses.put(LANDING_SCREEN, BelroTorLandingFragment.class);
    }

    @Override
    public HashMap<String, Class<? extends Fragment>> getScreenClasses() {
        return screenClasses;
    }

    @Override
    public List<AlbeVelData> getSerializedViews() {
        ProductRegistrationDetails details = sharedPreferences.getProductRegistrationDetails();
        return details == null ? null : details.getDefaultViews();
    }

    @Override
    public Product getProduct() {
        return Product.PRODUCT_REGISTRATIONS;
    }

    /** The registrations carry no fetch time of their own; they are refreshed with the user. */
    @Override
    public long getTimeoutMillis() {
        return 0L;
    }

    /**
     * In the main activity a native first view opens the landing fragment and a server-built one
     * the serialized fragment; any other context opens the registrations deep link.
     */
    @Override
    public void attachContext(Context context) {
        List<AlbeVelData> views = getSerializedViews();
        if (context instanceof MainActivity && views != null && !views.isEmpty()) {
            if (views.get(0).isNative()) {
                ((MainActivity) context).openFragment(BelroTorLandingFragment.class);
            } else {
                ((MainActivity) context).openFragment(InjectableAlbeVelFragment.class);
            }
        } else {
            DeepLinkRouter.openLink(context, "branch://product-registrations/home");
        }
    }
}
