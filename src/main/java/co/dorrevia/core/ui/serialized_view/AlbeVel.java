/*
 * Turns a server-described screen model into a live form. bind walks the model section by section,
 * showing or hiding each optional widget; a widget is inflated from its view stub the first time
 * its section has data and kept in the ViewHolder after that. It then builds the account field
 * inputs and sets up the two buttons, whose data depends on the first picker's value. Each field
 * edit comes back through afterTextChanged, which re-runs updateButtonState. Clicks are reported
 * to the ActionListener, which tracks them and performs the action. buildContent must run before
 * bind, and setData stores eventParams before binding, because bindLabels reads it.
 */
package co.dorrevia.core.ui.serialized_view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.account.AccountStore;
import app.base.BaseFragment;
import app.ui.binding2.ExpandedFormBinding;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.BulletListItem;
import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.EndStateBannerExtensionKt;
import co.dorrevia.core.data.model.JsonTranslatableModel;
import co.dorrevia.core.data.model.LocalizedLabel;
import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.data.model.SerializedBranchProgressBarWithBulletList;
import co.dorrevia.core.data.model.SerializedButton;
import co.dorrevia.core.data.model.SerializedCardWithSpotlight;
import co.dorrevia.core.data.model.SerializedCardWithValues;
import co.dorrevia.core.data.model.SerializedContactList;
import co.dorrevia.core.data.model.SerializedDescription;
import co.dorrevia.core.data.model.SerializedInfo;
import co.dorrevia.core.data.model.SerializedLinkView;
import co.dorrevia.core.data.model.SerializedPill;
import co.dorrevia.core.data.model.SerializedSignatureBox;
import co.dorrevia.core.data.model.SerializedSpotlight;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.model.BralaZoData;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.ui.AccountFieldInput;
import co.dorrevia.core.ui.AccountFieldViewFactory;
import co.dorrevia.core.ui.BaseStyledFrameLayout;
import co.dorrevia.core.ui.BranchCheckBox;
import co.dorrevia.core.ui.BranchInfoView;
import co.dorrevia.core.ui.BranchPillView;
import co.dorrevia.core.ui.BranchProgressBarWithBulletList;
import co.dorrevia.core.ui.BulletListItemView;
import co.dorrevia.core.ui.CardWithSpotlight;
import co.dorrevia.core.ui.CardWithValues;
import co.dorrevia.core.ui.DependentViewsProvider;
import co.dorrevia.core.ui.FieldViewListener;
import co.dorrevia.core.ui.PickerField;
import co.dorrevia.core.ui.SignatureBox;
import co.dorrevia.core.ui.SpotlightView;
import co.dorrevia.core.ui.StackedButtons;
import co.dorrevia.core.ui.contact_list.ContactListView;
import co.dorrevia.core.ui.text_field.DebitCardPickerTextField;
import co.dorrevia.core.ui.text_field.FinancialAccountPickerTextField;
import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.LabelViewBinder;
import co.dorrevia.core.util.SimpleTextWatcher;
import co.dorrevia.coreui.bralazo.BralaZoView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import com.melvavo.branch.branch_demo_android.R;

/**
 *  Renders a screen described by {@link AlbeVelData}.
 */
public class AlbeVel extends BaseStyledFrameLayout implements TextWatcher, FieldViewListener {
    /**
     * Created in buildContent and dereferenced by every bind method. Its stub-backed views stay
     * null until their section first has data; after that they are reused and only hidden.
     */
    private ViewHolder viewHolder;
    /**
     * Replaced on every bind, before any label is bound. bindLabels reads its financial accounts,
     * and the field factory receives it for validation.
     */
    private AccountStore validationContext;
    /**
     * Top-level inputs from the last bindFields, in display order, or null when the screen has no
     * fields. Dependent child inputs are reached through DependentViewsProvider, not listed here.
     */
    private List<AccountFieldInput> fieldViews;
    /**
     * First PickerField among the fields, or null. bind passes its current value when choosing the
     * primary and secondary button data.
     */
    private PickerField rootPicker;
    /**
     * Click listeners in bindStackedButtons, bindUpperLabels and the button setters are installed
     * only when this is non-null.
     */
    private ActionListener actionListener;
    /**
     * The caller's map object itself, not a copy. Every label bind receives it, and contact clicks
     * write into it, so later label binding sees those entries.
     */
    private Map<String, String> eventParams;

    public AlbeVel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the params before bind because bindLabels passes eventParams to every label it binds.
     */
    public void setData(AlbeVelData viewData, ActionListener actionListener, JsonTranslatableModel langPack, CountryConfiguration countryConfiguration, AccountStore validationContext,
                        Gson gson, Map<String, String> baseParams) {
        this.eventParams = baseParams;
        bind(viewData, actionListener, langPack, countryConfiguration, validationContext, gson);
    }

    /**
     * Uses the pattern shared by most bind methods: inflate from the stub on first use, show and
     * fill when data is present, hide an existing view when it is absent.
     */
    private void bindSpotlight(@Nullable SerializedSpotlight spotlight) {
        if (spotlight != null) {
            if (viewHolder.spotlightView == null) {
                viewHolder.spotlightView = SpotlightView.fromStub(viewHolder.binding.stubNotes);
            }
            viewHolder.spotlightView.setVisibility(VISIBLE);
            viewHolder.spotlightView.setSpotlightImage(spotlight.getSpotlightImage());
            bindLabels(viewHolder.spotlightView.getTitleTextView(), spotlight.getTitleLabels());
            bindLabels(viewHolder.spotlightView.getDescriptionTextView(), spotlight.getDescriptionLabels());
        } else if (viewHolder.spotlightView != null) {
            viewHolder.spotlightView.setVisibility(GONE);
        }
    }

    /**
     * One payload feeds two views. A vertical card goes to the spotlight card in stubFooter and
     * hides the values card. Otherwise the same object is handed to bindCardWithValues and the
     * spotlight card is hidden. A null payload hides both.
     */
    private void bindCardWithSpotlight(@Nullable SerializedCardWithSpotlight cardWithSpotlight) {
        if (cardWithSpotlight != null) {
            if (cardWithSpotlight.isVerticalWithSpotlight()) {
                if (viewHolder.cardWithValues != null) {
                    viewHolder.cardWithValues.setVisibility(GONE);
                }
                if (viewHolder.cardWithSpotlight == null) {
                    viewHolder.cardWithSpotlight = CardWithSpotlight.inflate(viewHolder.binding.stubFooter);
                }
                viewHolder.cardWithSpotlight.setVisibility(VISIBLE);
                viewHolder.cardWithSpotlight.bind2(cardWithSpotlight, this::bindLabels);
            } else {
                if (viewHolder.cardWithSpotlight != null) {
                    viewHolder.cardWithSpotlight.setVisibility(GONE);
                }
                bindCardWithValues(cardWithSpotlight);
            }
        } else {
            if (viewHolder.cardWithSpotlight != null) {
                viewHolder.cardWithSpotlight.setVisibility(GONE);
            }
            if (viewHolder.cardWithValues != null) {
                viewHolder.cardWithValues.setVisibility(GONE);
            }
        }
    }

    /**
     * Shows the card only when the card values list is non-null as well. Elevation, radius and
     * stroke width are reapplied from dimensions on every bind.
     */
    private void bindCardWithValues(@Nullable SerializedCardWithValues cardWithValues) {
        if (cardWithValues != null && cardWithValues.getCardValues() != null) {
            if (viewHolder.cardWithValues == null) {
                viewHolder.cardWithValues = CardWithValues.fromStub(viewHolder.binding.stubDetails);
            }

            viewHolder.cardWithValues.setVisibility(VISIBLE);
            viewHolder.cardWithValues.setValues(cardWithValues, this::bindLabels);

            Resources resources = getResources();
            viewHolder.cardWithValues.setElevation(resources.getDimension(R.dimen.cardElevation));
            viewHolder.cardWithValues.setRadius(resources.getDimension(R.dimen.cardCornerRadius));
            viewHolder.cardWithValues.setStrokeWidth((int) resources.getDimension(R.dimen.cardStrokeWidth));
        } else {
            if (viewHolder.cardWithValues != null) {
                viewHolder.cardWithValues.setVisibility(GONE);
            }
        }
    }

    /**
     * Passes max, progress, secondary progress and split straight to the view. Each bullet item
     * becomes a new BulletListItemView, with its labels bound before it is handed to addBullet.
     */
    private void bindProgressBar(@Nullable SerializedBranchProgressBarWithBulletList branchProgressBarWithBulletList) {
        if (branchProgressBarWithBulletList != null) {
            if (viewHolder.progressBar == null) {
                viewHolder.progressBar = BranchProgressBarWithBulletList.inflateFrom(viewHolder.binding.stubBanner);
            }
            viewHolder.progressBar.setVisibility(VISIBLE);
            viewHolder.progressBar.updateProgress(branchProgressBarWithBulletList.getMax(), branchProgressBarWithBulletList.getProgress(), branchProgressBarWithBulletList.getSecondaryProgress(), branchProgressBarWithBulletList.getSplit());
            for (BulletListItem bulletListItem : branchProgressBarWithBulletList.getBulletListItems()) {
                BulletListItemView bulletListItemView = new BulletListItemView(getContext());
                bindLabels(bulletListItemView.getTextView(), bulletListItem.getLabels());
                bulletListItemView.setBulletListItem(bulletListItem);
                viewHolder.progressBar.addBullet(bulletListItemView);
            }
        } else {
            if (viewHolder.progressBar != null) {
                viewHolder.progressBar.setVisibility(GONE);
            }
        }
    }

    /**
     * The click lambda captures this bind's list, so onStackedButtonClick can look up the button
     * text by index.
     */
    private void bindStackedButtons(@Nullable List<SerializedLinkView> stackedButtons) {
        if (stackedButtons != null) {
            if (viewHolder.stackedButtons == null) {
                viewHolder.stackedButtons = StackedButtons.fromStub(viewHolder.binding.stubExtras);
            }
            viewHolder.stackedButtons.setButtons(stackedButtons, this::bindLabels);
            viewHolder.stackedButtons.setVisibility(VISIBLE);
            if (actionListener != null) {
                viewHolder.stackedButtons.setListener((buttonIndex, action) -> onStackedButtonClick(stackedButtons, buttonIndex, action));
            }
        } else {
            if (viewHolder.stackedButtons != null) {
                viewHolder.stackedButtons.setVisibility(GONE);
            }
        }
    }

    /**
     * The description stays hidden when the model asks to hide the banner and description, even if
     * one is present. Its margins come from configureMargins, with the content and description
     * margin dimensions, on every bind.
     */
    private void bindDescription(@NonNull AlbeVelData viewData) {
        final SerializedDescription description = viewData.getDescription();
        if (description != null && !viewData.shouldHideBannerAndDescription()) {
            viewHolder.binding.actionLabel.setVisibility(VISIBLE);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            description.configureMargins(params, getResources(), getResources().getDimension(R.dimen.contentMargin), getResources().getDimension(R.dimen.descriptionMargin));

            viewHolder.binding.actionLabel.setLayoutParams(params);
            bindLabels(viewHolder.binding.actionLabel, description);
        } else {
            viewHolder.binding.actionLabel.setVisibility(GONE);
        }
    }

    /**
     * The secondary label is visible exactly when caption labels exist.
     */
    private void bindCaption(@Nullable LocalizedLabels captionLabels) {
        if (captionLabels != null) {
            viewHolder.binding.secondaryLabel.setVisibility(VISIBLE);
            bindLabels(viewHolder.binding.secondaryLabel, captionLabels);
        } else {
            viewHolder.binding.secondaryLabel.setVisibility(GONE);
        }
    }

    /**
     * helperText is visible exactly when flash card labels exist.
     */
    private void bindFlashCard(@Nullable LocalizedLabels flashCard) {
        if (flashCard != null) {
            viewHolder.binding.helperText.setVisibility(VISIBLE);
            bindLabels(viewHolder.binding.helperText, flashCard);
        } else {
            viewHolder.binding.helperText.setVisibility(GONE);
        }
    }

    /**
     * Tints the info background with the parsed color using SRC_ATOP. Color.parseColor throws
     * IllegalArgumentException on an unparseable string. Each bullet string becomes its own
     * TextView.
     */
    private void bindInfo(@Nullable SerializedInfo serializedInfo) {
        if (serializedInfo != null) {
            if (viewHolder.infoView == null) {
                viewHolder.infoView = BranchInfoView.Companion.inflate(viewHolder.binding.stubOptions);
            }
            viewHolder.infoView.setVisibility(VISIBLE);
            viewHolder.infoView.getBackground().setColorFilter(Color.parseColor(serializedInfo.getBackgroundColor()), PorterDuff.Mode.SRC_ATOP);
            for (String bulletListItem : serializedInfo.getBulletListItems()) {
                TextView textView = new TextView(getContext());
                // FROM_HTML_MODE_COMPACT exists from API 24 on; older devices use the one-argument
                // fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The pattern matches a line that starts with the &#8226; entity plus optional
                    // whitespace, and captures that prefix and the rest of the line as separate
                    // groups.
                    textView.setText(Html.fromHtml(String.valueOf(CurrencyFormatter.applyBulletSpans(bulletListItem, "^(&#8226;\\s*)([^\n]*)$", 10)), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    textView.setText(Html.fromHtml(String.valueOf(CurrencyFormatter.applyBulletSpans(bulletListItem, "^(&#8226;\\s*)([^\n]*)$", 10))));
                }
                viewHolder.infoView.addTextView(textView);
            }
        } else {
            if (viewHolder.infoView != null) {
                viewHolder.infoView.setVisibility(GONE);
            }
        }
    }

    private void bindPill(@Nullable SerializedPill pillView) {
        if (pillView != null) {
            if (viewHolder.pillView == null) {
                viewHolder.pillView = BranchPillView.Companion.inflate(viewHolder.binding.stubHeader);
            }
            viewHolder.pillView.setVisibility(VISIBLE);
            viewHolder.pillView.bind(pillView);
        } else {
            if (viewHolder.pillView != null) {
                viewHolder.pillView.setVisibility(GONE);
            }
        }
    }

    /**
     * Shows the end state banner and reports tile selections to the action listener.
     */
    private void bindBralaZo(@Nullable BralaZoData bannerData) {
        // The tile listener does nothing when the banner has no action. Otherwise it performs the
        // action first and then tracks it with the tile's type and deep link, which is the reverse
        // of the other handlers' track-then-perform order.
        if (bannerData != null) {
            if (viewHolder.bralaZoView == null) {
                viewHolder.bralaZoView = BralaZoView.inflate(viewHolder.binding.stubBottom);
            }
            viewHolder.bralaZoView.setBralaZoUiModel(EndStateBannerExtensionKt.convertToBralaZoModel(bannerData));
            viewHolder.bralaZoView.setVisibility(VISIBLE);
            viewHolder.bralaZoView.setTileSelectedListener((String deepLink, String type, String eventName) -> {
                if (bannerData.getAction() != null) {
                    actionListener.performAction(bannerData.getAction());
                    actionListener.trackEvent(
                            eventName,
                            bannerData.getAction(),
                            new Property("type", type),
                            new Property("deep_link", deepLink)
                    );
                }
                // The listener implements a Kotlin function type returning Unit, so Java must
                // return Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        } else {
            if (viewHolder.bralaZoView != null) {
                viewHolder.bralaZoView.setVisibility(GONE);
            }
        }
    }

    /**
     * Background and stroke colors are parsed with Color.parseColor. The box's visibility later
     * decides whether getAllFieldValues includes the signature and whether getValidationError
     * checks it.
     */
    private void bindSignatureBox(@Nullable SerializedSignatureBox signatureBox) {
        if (signatureBox != null) {
            if (viewHolder.signatureBox == null) {
                viewHolder.signatureBox = SignatureBox.fromStub(viewHolder.binding.stubTerms);
            }
            viewHolder.signatureBox.setVisibility(VISIBLE);
            bindLabels(viewHolder.signatureBox.getPromptTextView(), signatureBox.getTitleLabels());
            viewHolder.signatureBox.setPenStyle(Color.parseColor(signatureBox.getBackgroundColor()), Color.parseColor(signatureBox.getStrokeColor()), signatureBox.getStrokeWidth(), signatureBox.getOutputImageWidth());
            viewHolder.signatureBox.configure(signatureBox.isRequired(), signatureBox.getErrorMessageLabels());
        } else {
            if (viewHolder.signatureBox != null) {
                viewHolder.signatureBox.setVisibility(GONE);
            }
        }
    }

    /**
     * The stub is inflated and cast to ContactListView. The search field lookup relies on bind
     * calling bindFields before this method.
     */
    private void bindContactList(@Nullable final SerializedContactList contactList) {
        if (contactList != null) {
            if (viewHolder.contactList == null) {
                viewHolder.contactList = (ContactListView) viewHolder.binding.stubActions.inflate();
            }

            if (contactList.getHeader() != null) {
                viewHolder.contactList.setHeaderText(contactList.getHeader().getLabels().getLocalizedText());
            }

            if (contactList.getSearchFieldName() != null) {
                AccountFieldInput searchFieldView = findFieldViewByName(contactList.getSearchFieldName());
                if (searchFieldView != null) {
                    // Each keystroke refilters the contacts by the field's full current text.
                    searchFieldView.getTextView().addTextChangedListener(new SimpleTextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            viewHolder.contactList.filterContacts(s.toString());
                        }
                    });
                }
            }

            viewHolder.contactList.setContactListViewClickListener(new ContactListView.ContactListViewClickListener() {
                @Override
                public void onContactClicked(@NonNull String name, @Nullable String phoneNumber, boolean isPhoneContact, boolean cardEnabled) {
                    // A phone contact uses getItemAction; otherwise getItemActionMissingPhone. The
                    // same choice is tracked and then performed. Name and phone are put into
                    // eventParams before the action runs.
                    actionListener.trackEvent(EventType.CONTACT_LIST.name, isPhoneContact ? contactList.getItemAction() : contactList.getItemActionMissingPhone(), new Property("contact_name", name), new Property("contact_phone_number", phoneNumber));
                    eventParams.put("contact_name", name);
                    eventParams.put("contact_phone_number", phoneNumber);
                    actionListener.performAction(isPhoneContact ? contactList.getItemAction() : contactList.getItemActionMissingPhone());
                }

                @Override
                public void onInviteClicked() {
                    // The invite entry uses the header's action for both tracking and performing.
                    actionListener.trackEvent(EventType.CONTACT_LIST.name, contactList.getHeader().getAction());
                    actionListener.performAction(contactList.getHeader().getAction());
                }

                @Override
                public void onSelectionChanged(boolean anySelected) {

                }
            });
            viewHolder.contactList.setVisibility(VISIBLE);

            // FragmentManager.findFragment returns the fragment hosting this view and throws
            // IllegalStateException when there is none. The result is cast to BaseFragment.
            viewHolder.contactList.setParent((BaseFragment) FragmentManager.findFragment(this));
        } else {
            if (viewHolder.contactList != null) {
                viewHolder.contactList.setVisibility(GONE);
            }
        }
    }

    /**
     * bind has already cleared actionsLayout. Each input is built with its position and with this
     * as FieldViewListener, which supplies the item layout params, the enabled rule and the text
     * watcher.
     */
    private void bindFields(@Nullable List<AccountField> fields, JsonTranslatableModel languageMap, CountryConfiguration countryConfiguration) {
        if (fields != null) {
            viewHolder.binding.actionsLayout.setVisibility(VISIBLE);
            int position = 0;
            fieldViews = new ArrayList<>(fields.size());
            rootPicker = null;
            for (AccountField field : fields) {
                AccountFieldInput view = AccountFieldViewFactory.buildFieldView(getContext(), field, position, languageMap, validationContext, this, actionListener);
                viewHolder.binding.actionsLayout.addView((View) view, position);
                fieldViews.add(view);
                ++position;

                // Preselecting a lone value matches isFieldEnabled, which disables a field with
                // exactly one picker value.
                if (view instanceof PickerField) {
                    List<PickerValue> pickerValues = field.getPickerValues();
                    if (pickerValues != null && pickerValues.size() == 1) {
                        // a picker with a single choice gets it selected up front
                        ((PickerField) view).setSelection(pickerValues.get(0), 0);
                    }
                    // Only the first picker is kept; later pickers do not replace it.
                    if (rootPicker == null) {
                        rootPicker = (PickerField) view;
                    }
                }
            }
        } else {
            viewHolder.binding.actionsLayout.setVisibility(GONE);
            fieldViews = null;
            rootPicker = null;
        }
    }

    /**
     * Labels are resolved with the shared eventParams and the current store's financial accounts,
     * so validationContext must already be set.
     */
    private void bindLabels(@NonNull TextView textView, LocalizedLabels labels) {
        LabelViewBinder.applyLocalizedLabel(getContext(), textView, labels, eventParams, validationContext.getAllFinancialAccounts());
    }

    /**
     * bottomLayout holds primaryLabel and the agreement checkbox. Toggling the checkbox re-runs
     * updateButtonState through onAgreementChecked, and tapping the label runs its action or link.
     */
    public void bindUpperLabels(@Nullable LocalizedLabels labels, boolean hasUpperLabelsCheckBox) {
        if (labels != null) {
            viewHolder.binding.bottomLayout.setVisibility(VISIBLE);
            bindLabels(viewHolder.binding.primaryLabel, labels);
            if (hasUpperLabelsCheckBox) {
                viewHolder.binding.agreeCheckBox.setVisibility(VISIBLE);
                if (actionListener != null) {
                    viewHolder.binding.agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->  onAgreementChecked(buttonView, isChecked));
                }
            } else {
                viewHolder.binding.agreeCheckBox.setVisibility(GONE);
            }
            if (actionListener != null) {
                viewHolder.binding.primaryLabel.setOnClickListener(view -> onAgreementTextClick(labels, view));
            }
        } else {
            viewHolder.binding.bottomLayout.setVisibility(GONE);
        }
    }

    /**
     * A null picker value changes nothing and returns null. The display name is the text used if
     * the matching input is not a picker.
     */
    public AccountFieldInput setPickerValue(AccountField field, @Nullable PickerValue pickerValue, int selectedItem) {
        return pickerValue != null ? applyFieldValue(field, pickerValue.getDisplayName(), pickerValue, selectedItem) : null;
    }

    /**
     * Passes a null picker value and -1, so the matching input always receives the formatted date
     * as text.
     */
    public AccountFieldInput setDateValue(AccountField field, int year, int monthOfYear, int dayOfMonth) {
        return applyFieldValue(field, CurrencyFormatter.formatDate(year, monthOfYear, dayOfMonth), null, -1);
    }

    /**
     * The SerializedButton is stored as the button's tag; updateButtonState reads it back to
     * decide label visibility. Background and text colors are applied only when given.
     */
    public void setPrimaryButton(@Nullable SerializedButton serializedButton) {
        if (serializedButton != null) {
            viewHolder.getPrimaryButton().setVisibility(VISIBLE);
            viewHolder.getPrimaryButton().setText(serializedButton.getText());
            viewHolder.getPrimaryButton().setTag(serializedButton);
            if (serializedButton.getBackgroundColor() != null) {
                viewHolder.getPrimaryButton().setBackgroundColor(Color.parseColor(serializedButton.getBackgroundColor()));
            }
            if (serializedButton.getTextColor() != null) {
                viewHolder.getPrimaryButton().setTextColor(Color.parseColor(serializedButton.getTextColor()));
            }
            if (actionListener != null) {
                viewHolder.getPrimaryButton().setOnClickListener(view -> onPrimaryButtonClick(serializedButton, view));
            }

            bindUpperLabels(serializedButton.getUpperLabels(), serializedButton.hasUpperLabelsCheckBox());
        } else {
            viewHolder.getPrimaryButton().setVisibility(GONE);
        }
    }

    /**
     * Side margins are reset to contentMargin each time. The bottom margin is 0 when a secondary
     * button follows and buttonBottomMargin otherwise. setLayoutParams at the end applies the
     * changed params.
     */
    public void setSecondaryButton(@Nullable SerializedLinkView serializedButton) {
        int marginSides = (int) getResources().getDimension(R.dimen.contentMargin);

        LinearLayout.LayoutParams primaryButtonLayoutParams = ((LinearLayout.LayoutParams) viewHolder.getPrimaryButton().getLayoutParams());
        primaryButtonLayoutParams.leftMargin = marginSides;
        primaryButtonLayoutParams.rightMargin = marginSides;

        if (serializedButton != null) {
            primaryButtonLayoutParams.bottomMargin = 0;

            viewHolder.getSecondaryButton().setVisibility(VISIBLE);
            if (serializedButton.getGravity() != null) {
                viewHolder.getSecondaryButton().setGravity(serializedButton.getGravity());
            }
            bindLabels(viewHolder.getSecondaryButton().getTextView(), serializedButton.getLabels());
            if (actionListener != null) {
                viewHolder.getSecondaryButton().setOnClickListener(view -> onSecondaryButtonClick(serializedButton, view));
            }
        } else {
            viewHolder.getSecondaryButton().setVisibility(GONE);
            primaryButtonLayoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.buttonBottomMargin);
        }

        viewHolder.getPrimaryButton().setLayoutParams(primaryButtonLayoutParams);
    }

    /**
     * Order matters here. Fields are built before the contact list, which looks up its search
     * field, and before the buttons, which read rootPicker. updateButtonState runs last, once
     * fields and buttons exist.
     */
    public void bind(AlbeVelData viewData, ActionListener actionListener, JsonTranslatableModel languageMap, CountryConfiguration countryConfiguration, AccountStore validationContext,
                     Gson gson) {
        this.validationContext = validationContext;
        this.actionListener = actionListener;

        viewHolder.binding.actionsLayout.removeAllViews(); // we're rebinding

        bindSpotlight(viewData.getSpotlight());
        bindCardWithSpotlight(viewData.getCardWithSpotlight());
        bindProgressBar(viewData.getProgressBarWithBulletList());
        bindStackedButtons(viewData.getStackedButtons());
        bindDescription(viewData);
        bindCaption(viewData.getCaption());
        bindFlashCard(viewData.getFlashCard());
        bindFields(viewData.getFields(), languageMap, countryConfiguration);
        bindSignatureBox(viewData.getSignatureBox());
        bindContactList(viewData.getContactList());
        bindInfo(viewData.getSerializedInfo());
        bindPill(viewData.getPillView());
        bindBralaZo(viewData.getEndStateBanner());

        // Both button payloads are resolved with the root picker's current value, or null when
        // there is no picker.
        setPrimaryButton(viewData.getPrimaryButton(gson, rootPicker != null ? rootPicker.getPickerValue() : null));
        setSecondaryButton(viewData.getSecondaryButton(gson, rootPicker != null ? rootPicker.getPickerValue() : null));

        updateButtonState();
    }

    /**
     * Does nothing until bindFields has produced inputs.
     */
    public void updateDependencies(AccountStore accountStore) {
        if (fieldViews == null) return;

        applyDependencies(accountStore, fieldViews);
    }

    /**
     * Recurses into visible dependents, so nested account and debit card pickers at any depth get
     * the store.
     */
    private void applyDependencies(AccountStore accountStore, List<AccountFieldInput> targets) {
        for (AccountFieldInput fieldInput : targets) {
            if (fieldInput instanceof FinancialAccountPickerTextField) {
                ((FinancialAccountPickerTextField) fieldInput).applyFinancialAccount(accountStore);
            }
            if (fieldInput instanceof DebitCardPickerTextField) {
                ((DebitCardPickerTextField) fieldInput).applyFinancialAccount(accountStore);
            }
            if (fieldInput instanceof DependentViewsProvider) {
                applyDependencies(accountStore, ((DependentViewsProvider) fieldInput).getVisibleDependentViews());
            }
        }
    }

    /**
     * An AccountFieldInput can contain child account field inputs; the visible ones are included after their parent.
     */
    public List<AccountFieldInput> getAllVisibleFieldTextViews() {
        // Returns null rather than an empty list when there are no fields; callers check for null.
        // Only one level of dependents is added. For example, fields [A with visible B and C, D]
        // give [A, B, C, D].
        List<AccountFieldInput> allViews = null;

        if (fieldViews != null) {
            allViews = new ArrayList<>();
            for (AccountFieldInput fieldView : fieldViews) {
                allViews.add(fieldView);
                if (fieldView instanceof DependentViewsProvider) {
                    allViews.addAll(((DependentViewsProvider) fieldView).getVisibleDependentViews());
                }
            }
        }

        return allViews;
    }

    /**
     * Uses &= so isValid is called on every field, with no short-circuit. For example, valid,
     * valid, invalid gives false. The checkbox counts only while visible. INVISIBLE keeps the
     * label's space, and the label is toggled only when the button data says not to keep it
     * visible while disabled.
     */
    public void updateButtonState() {
        boolean isEnabled = true;
        List<AccountFieldInput> fieldViews = getAllVisibleFieldTextViews();
        if (fieldViews != null) {
            for (AccountFieldInput fieldView : fieldViews) {
                isEnabled &= fieldView.isValid();
            }
        }
        if (viewHolder.binding.agreeCheckBox.getVisibility() == VISIBLE) {
            isEnabled &= viewHolder.binding.agreeCheckBox.isChecked();
        }

        viewHolder.getPrimaryButton().setEnabled(isEnabled);
        SerializedButton serializedData = (SerializedButton) viewHolder.getPrimaryButton().getTag();
        if (serializedData != null && !serializedData.isUpperLabelVisibleWhenViewDisabled()) {
            if (isEnabled) {
                viewHolder.binding.primaryLabel.setVisibility(VISIBLE);
            } else {
                viewHolder.binding.primaryLabel.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Adds the signature bytes, Base64-encoded, under "signature_box" when the box is visible.
     * Returns null when there are no fields and no visible signature.
     */
    public Map<String, String> getAllFieldValues() {
        Map<String, String> valueMap = collectFieldValues(fieldViews);
        if (viewHolder.signatureBox != null && viewHolder.signatureBox.getVisibility() == VISIBLE) {
            if (valueMap == null) {
                valueMap = new HashMap<>(1); // no field views, so there is no map yet
            }
            valueMap.put("signature_box", Base64.encodeToString(viewHolder.signatureBox.getSignature(), Base64.DEFAULT));
        }
        return valueMap;
    }

    /**
     * A null or whitespace-only value becomes "". A non-blank value gets the trimmed prefix, so
     * prefix "$ " and value "25" give "$25". Dependents are collected recursively, and a later put
     * with the same name overwrites an earlier one.
     */
    public Map<String, String> collectFieldValues(List<AccountFieldInput> targetFields) {
        Map<String, String> valueMap = null;
        if (targetFields != null) {
            valueMap = new HashMap<>();
            for (AccountFieldInput fieldInput : targetFields) {
                AccountField field = fieldInput.getAccountField();
                String fieldName = field.getFieldName();
                String fieldValue = fieldInput.setAccountField(field).getValue();
                if (fieldValue != null && !TextUtils.isEmpty(fieldValue.trim())) {
                    if (!TextUtils.isEmpty(field.getPrefixText())) {
                        fieldValue = field.getPrefixText().trim() + fieldValue;
                    }
                } else {
                    fieldValue = "";
                }
                valueMap.put(fieldName, fieldValue);
                if (fieldInput instanceof DependentViewsProvider) {
                    valueMap.putAll(collectFieldValues(((DependentViewsProvider) fieldInput).getVisibleDependentViews()));
                }
            }
        }
        return valueMap;
    }

    /**
     * Returns the first non-null result of asking each top-level input to take the field;
     * dependents are not asked directly.
     */
    public AccountFieldInput findFieldView(AccountField field) {
        for (AccountFieldInput fieldInput : fieldViews) {
            AccountFieldInput targetInput = fieldInput.setAccountField(field);
            if (targetInput != null) {
                return targetInput;
            }
        }
        return null;
    }

    /**
     * Compares only top-level inputs and skips those whose field name is null.
     */
    public AccountFieldInput findFieldViewByName(String fieldName) {
        for (AccountFieldInput fieldInput : fieldViews) {
            String inputFieldName = fieldInput.getAccountField().getFieldName();
            if (inputFieldName != null && inputFieldName.equals(fieldName)) {
                return fieldInput;
            }
        }
        return null;
    }

    public List<AccountFieldInput> getFieldTextViews() {
        return fieldViews;
    }

    public PickerField getRootPicker() {
        return rootPicker;
    }

    /**
     * Returns the first error among visible fields in order. The signature box is checked only
     * when no field has an error, and its own result may be null.
     */
    @Nullable
    public String getValidationError() {
        List<AccountFieldInput> fieldViews = getAllVisibleFieldTextViews();
        if (fieldViews != null) {
            for (AccountFieldInput fieldView : fieldViews) {
                String error = fieldView.getValidationError();
                if (error != null) {
                    return error;
                }
            }
        }
        if (viewHolder.signatureBox != null && viewHolder.signatureBox.getVisibility() == VISIBLE) {
            return viewHolder.signatureBox.getValidationError();
        }
        return null;
    }

    /**
     * This view is the watcher handed to each field view. Only afterTextChanged acts.
     */
    @Override
    public TextWatcher getTextChangedListener() {
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // no-op
    }

    /**
     * Re-evaluates button enablement after every edit in any field wired to this watcher.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        updateButtonState();
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Inflates the form and attaches it to rootView. Every other method relies on the viewHolder
     * created here.
     */
    @Override
    protected void buildContent(ViewGroup rootView) {
        viewHolder = new ViewHolder(ExpandedFormBinding.inflate(LayoutInflater.from(getContext()), rootView, true));
    }

    /**
     * A null field is disabled. An explicit isEditable of false disables it, while a null
     * isEditable counts as editable. A field with exactly one picker value is disabled; zero or
     * two values leave it enabled.
     */
    @Override
    public boolean isFieldEnabled(@Nullable AccountField accountField) {
        if (accountField == null) return false;
        if (accountField.isEditable() != null && !accountField.isEditable()) return false;
        return accountField.getPickerValues() == null || accountField.getPickerValues().size() != 1;
    }

    /**
     * The first item gets contentMargin above it; every later item gets fieldSpacing.
     */
    @Override
    public LinearLayout.LayoutParams getItemLayoutParams(int currentItem) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (currentItem > 0) {
            params.topMargin = (int) getResources().getDimension(R.dimen.fieldSpacing);
        } else {
            params.topMargin = (int) getResources().getDimension(R.dimen.contentMargin);
        }
        return params;
    }

    /**
     * Sets the value of the field view that matches the given field.
     * @param field - the account field
     * @param fieldValue - the text to set when no picker value applies
     * @param selectedPickerValue - the picker value to select, if the matching view is a picker
     * @param initialSelection - the position of the selected picker value
     */
    private AccountFieldInput applyFieldValue(AccountField field, String fieldValue, PickerValue selectedPickerValue, int initialSelection) {
        // Targets the first top-level input that accepts the field. A picker gets setSelection
        // only when a picker value is given; any other case, including a picker from setDateValue,
        // gets the text. Returns null when there are no fields or no match.
        if (fieldViews == null) {
            return null;
        }
        for (AccountFieldInput fieldInput : fieldViews) {
            AccountFieldInput targetInput = fieldInput.setAccountField(field);
            if (targetInput != null) {
                if (targetInput instanceof PickerField && selectedPickerValue != null) {
                    ((PickerField) targetInput).setSelection(selectedPickerValue, initialSelection);
                } else {
                    targetInput.setText(fieldValue);
                }
                return targetInput;
            }
        }
        return null;
    }

    /**
     * Tracked with a null action; only the checked state is recorded.
     */
    private void onAgreementChecked(BranchCheckBox checkBox, boolean isChecked) {
        updateButtonState();
        actionListener.trackEvent(EventType.AGREEMENT_CHECKBOX.name, null, new Property("is_checked", isChecked));
    }

    /**
     * A label action takes precedence over a link. The link is opened only when non-empty, and
     * when there is neither, the click does nothing.
     */
    private void onAgreementTextClick(LocalizedLabels labels, View view) {
        LocalizedLabel label = labels.getLabelForCurrentLocale();
        ButtonAction action = label.getAction();
        String link = label.getLink();
        if (action != null) {
            actionListener.trackEvent(EventType.AGREEMENT_TEXT.name, action);
            actionListener.performAction(action);
        } else if (link != null && !TextUtils.isEmpty(link)) {
            actionListener.trackEvent(EventType.AGREEMENT_TEXT.name, null, new Property("link", link));
            actionListener.openLink(link);
        }
    }

    /**
     * Tracking comes before validation, so a blocked click is still recorded with the field
     * values. A validation error is shown in place of the action.
     */
    private void onPrimaryButtonClick(SerializedButton serializedButton, View view) {
        actionListener.trackEvent(EventType.PRIMARY_BUTTON.name, serializedButton.getAction(), new Property("text", viewHolder.getPrimaryButton().getText()), new Property("field_values", getAllFieldValues()));
        String error = getValidationError();
        if (error != null) {
            actionListener.showError(error);
        } else {
            actionListener.performAction(serializedButton.getAction());
        }
    }

    /**
     * The secondary button performs its action without any validation.
     */
    private void onSecondaryButtonClick(SerializedLinkView serializedButton, View view) {
        actionListener.trackEvent(EventType.SECONDARY_BUTTON.name, serializedButton.getAction(), new Property("text", viewHolder.getSecondaryButton().getTextView().getText()));
        actionListener.performAction(serializedButton.getAction());
    }

    /**
     * button_position is the raw index, while the text comes from element buttonIndex / 2. For
     * example, index 4 reads element 2.
     */
    private void onStackedButtonClick(List<SerializedLinkView> buttons, int buttonIndex, ButtonAction action) {
        actionListener.trackEvent(EventType.STACKED_BUTTON.name, action, new Property("button_position", buttonIndex),
                new Property("button_text", buttons.get(buttonIndex / 2).getText()));
        actionListener.performAction(action);
    }

    /**
     * Supplied by the host through bind; every click handler here goes through it.
     */
    public interface ActionListener {
        void openLink(String link);

        void showError(String errorMessage);

        void trackEvent(@NonNull String eventName, ButtonAction buttonAction, Property... customProperties);

        void performAction(ButtonAction action);
    }

    /**
     * Has the same shape as bindLabels, so this::bindLabels can satisfy it.
     */
    public interface LabelBinder {
        void bindLabel(TextView textView, LocalizedLabels labels);
    }

    /**
     * The nested class reads the private name directly, as the event name string passed to
     * trackEvent.
     */
    public enum EventType {
        PRIMARY_BUTTON("primary_button"),
        SECONDARY_BUTTON("secondary_button"),
        STACKED_BUTTON("stacked_button"),
        AGREEMENT_TEXT("agreement_text"),
        AGREEMENT_CHECKBOX("agreement_checkbox"),
        CONTACT_LIST("contact_list"),
        HELPER_TEXT("helper_text");

        private final String name;

        EventType(String name) {
            this.name = name;
        }
    }

    /**
     * binding is fixed at construction. Every other view stays null until its section first
     * inflates it.
     */
    public static class ViewHolder {
        private final ExpandedFormBinding binding;
        private SpotlightView spotlightView;
        private CardWithSpotlight cardWithSpotlight;
        private CardWithValues cardWithValues;
        private BranchProgressBarWithBulletList progressBar;
        private StackedButtons stackedButtons;
        private SignatureBox signatureBox;
        private ContactListView contactList;
        private BranchInfoView infoView;
        private BranchPillView pillView;
        private BralaZoView bralaZoView;


        ViewHolder(ExpandedFormBinding binding) {
            this.binding = binding;
        }

        public Button getPrimaryButton() {
            return binding.continueButton;
        }

        public SproutLinkView getSecondaryButton() {
            return binding.linkView;
        }

        /**
         * Alias returning the same continueButton as getPrimaryButton.
         */
        public Button getButtonView() {
            return getPrimaryButton();
        }

        /**
         * Alias returning the same linkView as getSecondaryButton.
         */
        public SproutLinkView getSecondaryButtonView() {
            return getSecondaryButton();
        }

        public TextView getDescriptionView() {
            return binding.actionLabel;
        }
    }
}
