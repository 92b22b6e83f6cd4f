/*
 * A verification code input built from four or six display slots backed by one hidden EditText.
 * Typing goes into the hidden field, and a TextWatcher copies each character into its slot,
 * underlines the empty slots and calls the listener once the text reaches the configured length.
 * The configuration comes from an XML attribute or from setConfiguration, which also shows or
 * hides the last two slots, sizes the text and caps the input length. The watcher is attached only
 * there, so before a configuration is set, typing updates no slots.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

import java.util.List;

public class CodeEntryView extends RelativeLayout {

  public interface CodeEntryListener {
    void onCodeComplete();
  }
  /**
   * Index i is slot i+1; indices 4 and 5 are hidden in FOUR mode.
   */
  @BindViews({R.id.enter_validation_code_text_view_1, R.id.enter_validation_code_text_view_2, R.id.enter_validation_code_text_view_3, R.id.enter_validation_code_text_view_4, R.id.enter_validation_code_text_view_5, R.id.enter_validation_code_text_view_6}) List<TextView> codeTextViews;
  @BindView(R.id.enter_validation_code_hidden_edit_text) EditText hiddenCodeEditText;
  /**
   * Stays null until set from XML or by setConfiguration; both the watcher and updateCodeViews
   * dereference it.
   */
  private CodeLength configuration;
  private CodeEntryListener listener;

  private TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Example with SIX and the text "12": slots 0 and 1 show 1 and 2 with no background, and
      // slots 2 to 5 are emptied and get the underline drawable.
      for (int i = 0; i < configuration.length; i++) {
        TextView v = codeTextViews.get(i);
        // Check if a character is available for this slot
        if (i < s.length()) {
          v.setText(String.valueOf(s.charAt(i)));
          ViewCompat.setBackground(v, null);
        } else {
          v.setText("");
          ViewCompat.setBackground(v, AppCompatResources.getDrawable(getContext(), R.drawable.code_entry_line));
        }
      }
      // we're done!
      if (s.length() >= configuration.length && listener != null) {
        // This runs on every change that leaves the text at or beyond the configured length; the
        // length filter keeps the text from going past it.
        listener.onCodeComplete();
      }
    }
  };

  public enum CodeLength {
    FOUR(4), SIX(6);
    public int length;

    CodeLength(int length) {
      this.length = length;
    }
  }

  public CodeEntryView(Context context) {
    super(context);
    initAttributes(context, null);
  }

  public CodeEntryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  private void updateCodeViews() {
    int code6Mode = configuration == CodeLength.SIX ? View.VISIBLE : View.GONE;
    codeTextViews.get(4).setVisibility(code6Mode);
    codeTextViews.get(5).setVisibility(code6Mode);

    // Six slots use the small text dimension and four slots use the big one.
    int resourceId =
        configuration == CodeLength.SIX ? R.dimen.code_entry_slot_small_text : R.dimen.code_entry_slot_big_text;
    hiddenCodeEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(configuration.length) });

    float fontSize = getResources().getDimension(resourceId);
    for(TextView v : codeTextViews){
        v.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)fontSize);
    }
  }

  public String getCode() {
    String enteredCode = "";
    for (TextView v : codeTextViews) {
      // Hidden slots are skipped, so in FOUR mode only four characters are returned.
      if (v.getVisibility() == VISIBLE) enteredCode += v.getText();
    }
    return enteredCode;
  }

  public void setCode(String code) {
    // When a watcher is attached, this goes through it, so the slots update and completion may
    // fire.
    hiddenCodeEditText.setText(code);
  }

  public void setConfiguration(CodeLength configuration) {
    this.configuration = configuration;
    updateCodeViews();
    // The watcher is removed before being added, so repeated calls register it only once.
    hiddenCodeEditText.removeTextChangedListener(textWatcher);
    hiddenCodeEditText.addTextChangedListener(textWatcher);
  }

  public void setListener(CodeEntryListener listener) {
    this.listener = listener;
  }

  /**
   * Picks the layout and background from the theme attribute and reads the optional configuration,
   * then inflates and binds. Binding must come before setConfiguration and clearCode, because both
   * use the bound views.
   */
  private void initAttributes(Context context, AttributeSet attrs) {
    int layoutId = R.layout.view_code_entry;
    int bgColor = android.R.color.white;
    if (attrs != null) {
      TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CodeEntryView, 0, 0);
      try {
          if(arr.hasValue(R.styleable.CodeEntryView_appFlowTheme)) {
              // The attribute's integer is used as an index into BackgroundStyle.values(), so its
              // order must match the attribute's values.
              BackgroundStyle theme = BackgroundStyle.values()[arr.getInt(R.styleable.CodeEntryView_appFlowTheme, 0)];
              if (theme == BackgroundStyle.DARK_BACKGROUND){
                  layoutId = R.layout.view_code_entry_unlocking_screen_style;
                  bgColor = R.color.navy;
              } else if (theme == BackgroundStyle.LIGHT_BACKGROUND){
                  layoutId = R.layout.view_code_entry_duplicate_account_style;
              }
          }
        if (arr.hasValue(R.styleable.CodeEntryView_configuration)) {
          // This is likewise an index into CodeLength: 0 is FOUR and 1 is SIX.
          configuration = CodeLength.values()[arr.getInt(R.styleable.CodeEntryView_configuration, 1)];
        }
      } finally {
        arr.recycle();
      }
    }

    setBackgroundColor(ResourcesCompat.getColor(getResources(), bgColor, null));
    ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(layoutId, this, true));
    if (configuration != null) {
      setConfiguration(configuration);
    }
    clearCode();
  }

  public void clearCode() {
    for (TextView v : codeTextViews) {
      // Only visible slots are reset. Setting the hidden text to null then reaches the watcher, if
      // one is attached, which redraws every configured slot.
      if (v.getVisibility() == VISIBLE) {
        v.setText("");
        ViewCompat.setBackground(v, AppCompatResources.getDrawable(getContext(), R.drawable.code_entry_line));
      }
    }
    hiddenCodeEditText.setText(null);
  }

  public void showKeyboard() {
    // The keyboard is requested only when the hidden field actually takes focus.
    if (hiddenCodeEditText.requestFocus()) {
          ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                  .showSoftInput(hiddenCodeEditText, InputMethodManager.SHOW_IMPLICIT);
    }
  }
}
