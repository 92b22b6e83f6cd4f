/*
 * Shows the investments screen from an activity-scoped view model and reacts when investment
 * details are refreshed. A broadcast receiver registered in onCreate passes the intent's success
 * flag to the view model, and the fragment observes that status once its view exists. A successful
 * status, or any start of the fragment, checks whether the cached timestamp is newer than the last
 * one handled. If it is, the first default view decides between opening the investments deep link
 * and reloading the list, and lastUpdatedTime stores the handled timestamp.
 */
package app.investments.ui2;

import com.melvavo.branch.branch_demo_android.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;


import co.dorrevia.core.data.model.InvestmentAccountDetails;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.SingleUseValue;
import co.dorrevia.investments.ui.serialized.InvestmentsHomeViewModel;

import java.util.List;
import java.util.Objects;

public class InvestmentsFragment extends InvestmentsHiltBaseFragment {

   private final android.content.BroadcastReceiver updateReceiver = new android.content.BroadcastReceiver() {

      @Override
      public void onReceive(Context context, Intent intent) {
         // A missing "success" extra counts as success, because the default passed is true.
         viewModel.postStatus(intent.getBooleanExtra("success", true));
      }
   };

   private InvestmentsHomeViewModel viewModel;
   private long lastUpdatedTime;

   @Override
   public boolean isSelected() {
      return true;
   }

   /**
    * getOnce yields null for a value that was already consumed, and that case is ignored; true
    * reruns the update check and false shows the failure message.
    */
   private void onDetailsRefreshed(SingleUseValue<Boolean> value) {
      final Boolean onChanged = value.getOnce();
      if (onChanged == null) {
         return;
      }
      boolean statusValue = onChanged;
      if (statusValue) {
         openInvestmentsIfUpdated();
      } else {
         onMessage(this.getString(R.string.investment_update_failed));
      }
   }

   /**
    * Acts only when the cached value exceeds lastUpdatedTime: with lastUpdatedTime 100 and a
    * cached 150 it handles the update and stores 150, so a second call with 150 does nothing.
    * Missing details return early without storing the timestamp, so the next call tries again.
    */
   private void openInvestmentsIfUpdated() {
      final long timestamp = viewModel.getCachedBalance();
      if (timestamp > lastUpdatedTime) {
         final InvestmentAccountDetails investmentDetails = viewModel.getAccountDetails();
         if (investmentDetails == null || investmentDetails.getDefaultViews() == null) {
            return;
         }
         final AlbeVelData nativeView = investmentDetails.getDefaultViews().get(0);
         if (nativeView.isNative()) {
            DeepLinkRouter.openLink(getHostContext(), "branch://investments/home");
         } else {
            setDataListAndReload(investmentDetails.getDefaultViews());
         }
         lastUpdatedTime = timestamp;
      }
   }

   @Override
   protected void bindViewData() {
      super.bindViewData();
      // Taking the current value after binding means the data shown now is not treated as a new
      // update later.
      lastUpdatedTime = viewModel.getCachedBalance();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      final IntentFilter filter = new IntentFilter();
      filter.addAction("co.dorrevia.core.util.Intents.intent.investmentDetailsUpdated");
      registerBroadcastReceiver(updateReceiver,
              filter);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
      // Scoped to the host activity, so this instance is shared with anything else that uses the
      // same activity as its owner.
      viewModel = new ViewModelProvider(requireActivity()).get(InvestmentsHomeViewModel.class);
      return super.onCreateView(inflater, container, savedInstanceState);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Matches the registration in onCreate, so the receiver lives as long as this fragment
      // instance.
      unregisterBroadcastReceiver(updateReceiver);
   }

   @Override
   public void onStart() {
      // Runs before the base start so that updates which arrived while the fragment was stopped
      // are handled when it returns.
      openInvestmentsIfUpdated();
      super.onStart();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      getTracker().setScreenLocked(getHostActivity(),
              isSelected());
      viewModel.getStatus().observe(getViewLifecycleOwner(),
              (this::onDetailsRefreshed));
   }

   @Override
   protected List<AlbeVelData> loadDataList() {
      final InvestmentAccountDetails investmentDetails = viewModel.getAccountDetails();
      // Throws NullPointerException when the view model has no account details.
      return Objects.requireNonNull(investmentDetails).getDefaultViews();
   }

   @Override
   public Product getProduct() {
      return Product.INVESTMENTS;
   }

   @Override
   protected Long getProductTimestamp() {
      return lastUpdatedTime;
   }
}
