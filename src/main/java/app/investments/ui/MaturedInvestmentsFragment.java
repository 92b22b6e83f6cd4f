/*
 * Fragment listing matured investments read from the saved investment account details. After the
 * view is created it attaches the adapter, finds the saved view whose screen name matches
 * screenName(), parses that view's matured_investments JSON with the injected Gson, and shows
 * either the list or the empty container. Row clicks come back through onActionClicked, which logs
 * an analytics click and forwards the action to the host-set MaturedInvestmentsListener, the same
 * listener that supplies the screen name.
 */
package app.investments.ui;

import com.melvavo.branch.branch_demo_android.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.InvestmentAccountDetails;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;
import co.dorrevia.investments.data.model.FixedInvestment;
import co.dorrevia.investments.databinding.FragmentMaturedInvestmentsBinding;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MaturedInvestmentsFragment extends HiltBaseFragment
    implements MaturedInvestmentsAdapter.InvestmentActionListener {

  public static final int DEFAULT_SPAN = 8;

  /**
   * Starts with an empty list so getItemCount works before any data loads.
   */
  private final MaturedInvestmentsAdapter adapter =
      new MaturedInvestmentsAdapter(CollectionsKt.emptyList());

  public MaturedInvestmentsFragment() {
    super(R.layout.fragment_matured_investments);
  }

  private final FragmentViewBindingDelegate bindingDelegate =
      FragmentViewBindingKt.viewBinding(this, BindingFunction.INSTANCE);

  @Inject
  public Gson gson;

  private MaturedInvestmentsListener listener;

  @Override
  public void onActionClicked(@NonNull ButtonAction action) {
    // The id property comes from the action's extras; a missing extras map or a missing id key
    // logs an empty string.
    getAnalyticsHelper2().getUiEventTracker().trackElementClick(
        screenName(),
        "matured_investment",
        ElementType.CARD_VIEW,
        PropertyMapper.propertiesOf(
            "id",
            action.getExtras() != null ?
                Optional.ofNullable(action.getExtras().get("id")).orElse("") : ""));

    if (listener != null) {
      listener.onActionSelected(action);
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // requireContext returns the Hilt wrapper from getContext; cloning the inflater over a themed
    // wrapper applies fragment_theme to every view this fragment inflates.
    ContextThemeWrapper contextThemeWrapper =
        new ContextThemeWrapper(requireContext(), R.style.fragment_theme);
    return inflater.cloneInContext(contextThemeWrapper);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    loadInvestments();
  }

  @Override
  protected void trackScreenView() {
    // No screen view is tracked here.
  }

  private void loadInvestments() {
    getBinding().recyclerView.setAdapter(adapter);
    adapter.setListener(this);

    InvestmentAccountDetails details =
        getSharedPreferences2().getInvestmentAccountDetails();
    Gson gson = getGson();
    String screenName = screenName();
    List<FixedInvestment> investments = null;
    // With no listener, screenName() is empty, so only a saved view whose screen name is the empty
    // string can match.
    Collection<AlbeVelData> defaultViews = details.getDefaultViews();
    if (defaultViews != null && !defaultViews.isEmpty()) {
      // Look up the saved view data belonging to this screen.
      AlbeVelData viewData = null;
      for (AlbeVelData candidate : details.getDefaultViews()) {
        if (Objects.equals(candidate.getScreenName(), screenName)) {
          viewData = candidate;
          break;
        }
      }
      if (viewData != null) {
        // A missing matured_investments key gives a null JsonElement, which Gson turns into a null
        // list.
        investments = gson.fromJson(
            (JsonElement) viewData.getExtras().get("matured_investments"),
            new InvestmentListTypeToken().getType());
      }
    }

    // A null result leaves both views as the layout set them; an empty list shows the container
    // and hides the list.
    if (investments != null) {
      if (!investments.isEmpty()) {
        adapter.setInvestments(investments);
        adapter.notifyDataSetChanged();

        getBinding().recyclerView.setVisibility(View.VISIBLE);
        getBinding().container.setVisibility(View.GONE);
      } else {
        getBinding().recyclerView.setVisibility(View.GONE);
        getBinding().container.setVisibility(View.VISIBLE);
      }
    }
  }

  private FragmentMaturedInvestmentsBinding getBinding() {
    // The delegate needs the binding property reference built in the static block.
    return (FragmentMaturedInvestmentsBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
  }

  @Override
  public String screenName() {
    // Example: no listener, or a listener returning null, both yield an empty screen name.
    return listener != null ? Optional.ofNullable(listener.screenName()).orElse("") : "";
  }

  public Gson getGson() {
    return gson;
  }

  public void setListener(MaturedInvestmentsListener listener) {
    this.listener = listener;
  }

  public interface MaturedInvestmentsListener {

    void onActionSelected(@NonNull final ButtonAction action);
    String screenName();
  }

  /**
   * Kotlin property metadata for the delegated binding property, read by getBinding at index 0.
   */
  static final KProperty<?>[] delegatedProperties;

  static {
    PropertyReference1Impl bindingProperty =
        new PropertyReference1Impl(MaturedInvestmentsFragment.class, "binding",
            "getBinding()Lco/dorrevia/investments/databinding/FragmentMaturedInvestmentsBinding;", 0);
    delegatedProperties = new KProperty<?>[] {Reflection.property1(bindingProperty)};
  }
}
