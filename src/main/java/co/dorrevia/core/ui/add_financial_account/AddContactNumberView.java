/*
 * Shows a prefixed phone number field with a send button, and animates a four-digit
 * validation-code entry in and out. The send button follows the number field's text through a
 * watcher. showValidationCodeEntry and hideValidationCodeEntry swap the code entry in and out.
 * Both methods, and isValidationVisible, share the animating flag: while an animation runs,
 * further show or hide calls are dropped, not queued.
 */
package co.dorrevia.core.ui.add_financial_account;

import com.melvavo.branch.branch_demo_android.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ui.binding2.ValidationCodeBinding;

import co.dorrevia.core.ui.EnterValidationCodeView;
import co.dorrevia.core.ui.PinLength;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import java.util.ArrayList;


/**
 * Contains the UI elements to add a contact number. Includes the styled phone
 * field and the buttons.
 */
public class AddContactNumberView extends LinearLayout {

    public static class AddContactNumberViewHolder {

        private final ValidationCodeBinding binding;

        public AddContactNumberViewHolder(ValidationCodeBinding binding) {
            this.binding = binding;
        }

        public EnterValidationCodeView getValidationView() {
            return binding.codeView;
        }

        public SproutStyledTextField getNumberField() {
            return binding.phoneField;
        }

        public LinearLayout getButtonRow() {
            return binding.codeContainer;
        }

        public Button getSubmitButton() {
            return binding.sendButton;
        }
    }

    private AddContactNumberViewHolder holder;

    /**
     * Set from the start of a show or hide call until that animation finishes (plus the 200 ms
     * delay after a hide); it keeps animations from overlapping.
     */
    private boolean animating;

    public AddContactNumberView(Context c, AttributeSet attrs) {
        super(c, attrs);
        initViews();
    }

    private void initViews() {
        ValidationCodeBinding binding = ValidationCodeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.holder = new AddContactNumberViewHolder(binding);
        // The code entry starts gone and fully transparent, so it stays hidden until
        // showValidationCodeEntry animates it in.
        holder.getValidationView().setConfiguration(PinLength.FOUR);
        holder.getValidationView().setVisibility(View.GONE);
        holder.getValidationView().setAlpha(0);
        holder.getNumberField().getTextView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
    }

    private void updateSubmitState() {
        // The send button is enabled only while the number field has non-empty text; the prefix
        // does not count.
        boolean enabled = !TextUtils.isEmpty(holder.getNumberField().getText());
        holder.getSubmitButton().setEnabled(enabled);
    }

    public void showValidationCodeEntry(final String phoneNumber) {
        if (!animating) {
            animating = true;
            // Disabled as the code entry appears. The restore step in hideValidationCodeEntry
            // re-enables it, and so can a later text change or setCallingCode call, since both
            // rerun updateSubmitState.
            holder.getSubmitButton().setEnabled(false);
            ArrayList<View> chainViews = new ArrayList<>(2);
            chainViews.add(holder.getButtonRow());
            chainViews.add(holder.getSubmitButton());
            holder.getValidationView().showAnimated(chainViews, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The description is set when the animation starts, with the given phone
                    // number formatted into the codeDescription string.
                    holder.getValidationView().setCodeDescriptionText(getContext().getString(R.string.codeDescription, phoneNumber));
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Clearing the flag lets the next show or hide call run.
                    animating = false;
                }
            });
        }
    }

    public void hideValidationCodeEntry() {
        if (!animating) {
            animating = true;
            ArrayList<View> chainViews = new ArrayList<>(2);
            chainViews.add(holder.getButtonRow());
            chainViews.add(holder.getSubmitButton());
            holder.getValidationView().hideAnimated(chainViews, new AnimatorListenerAdapter() {
                // Re-enables the button and clears the flag; updateSubmitState then disables the
                // button again if the number field is empty.
                private void restoreState() {
                    holder.getSubmitButton().setEnabled(true);
                    animating = false;
                    updateSubmitState();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // State is restored 200 ms after the hide animation ends, so new show or hide
                    // calls stay blocked, and isValidationVisible stays false, during that gap.
                    postDelayed(this::restoreState, 200);
                }
            });
        }
    }

    public void setCallingCode(String phoneCode) {
        // A non-null code becomes a plus-prefixed prefix, for example "44" gives "+44"; null
        // removes the prefix.
        holder.getNumberField().setPrefixText(phoneCode != null ? "+" + phoneCode : null);
        updateSubmitState();
    }

    public boolean isValidationVisible() {
        // Returns false while any animation runs, even if the code entry is already marked
        // visible.
        return holder.getValidationView().getVisibility() == VISIBLE && !animating;
    }

    /**
     * @return a phone number based on the prefix and text in the field
     */
    public String getNumber() {
        // Joins the prefix and the field text, for example prefix "+44" and text "7700900" give
        // "+447700900"; with no prefix, only the text is returned.
        CharSequence prefix = holder.getNumberField().getPrefixText();
        return (prefix != null ? prefix.toString() : "") + holder.getNumberField().getText();
    }

    public AddContactNumberViewHolder getViewHolder() {
        return holder;
    }
}
