package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.ui.pin.KeyPadButtonView;

import r5.a_2;
import r5.b_2;
import res.LayoutIds;
import res.ViewIds;

/**
 * Holds the eleven key views of the keypad layout, all of one type, each found once in bind.
 */
public final class KeypadBinding implements a_2 {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final KeyPadButtonView key10;

  @NonNull
  public final KeyPadButtonView key11;

  @NonNull
  public final KeyPadButtonView key1;

  @NonNull
  public final KeyPadButtonView key2;

  @NonNull
  public final KeyPadButtonView key3;

  @NonNull
  public final KeyPadButtonView key4;

  @NonNull
  public final KeyPadButtonView key5;

  @NonNull
  public final KeyPadButtonView key6;

  @NonNull
  public final KeyPadButtonView key7;

  @NonNull
  public final KeyPadButtonView key8;

  @NonNull
  public final KeyPadButtonView key9;

  private KeypadBinding(@NonNull TableLayout rootView, @NonNull KeyPadButtonView key10,
      @NonNull KeyPadButtonView key11, @NonNull KeyPadButtonView key1,
      @NonNull KeyPadButtonView key2, @NonNull KeyPadButtonView key3,
      @NonNull KeyPadButtonView key4, @NonNull KeyPadButtonView key5,
      @NonNull KeyPadButtonView key6, @NonNull KeyPadButtonView key7,
      @NonNull KeyPadButtonView key8, @NonNull KeyPadButtonView key9) {
    this.rootView = rootView;
    this.key10 = key10;
    this.key11 = key11;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
  }

  @NonNull
  public static KeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the keypad itself rather than the parent, while
    // still taking layout params from parent.
    View root = inflater.inflate(LayoutIds.keypad, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeypadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // When several keys are missing, only the first is reported, in the order key10, key11, then
    // key1 to key9.
    missingId: {
      id = ViewIds.key10;
      KeyPadButtonView key10 = b_2.a(rootView, id);
      if (key10 == null) {
        break missingId;
      }

      id = ViewIds.key11;
      KeyPadButtonView key11 = b_2.a(rootView, id);
      if (key11 == null) {
        break missingId;
      }

      id = ViewIds.key1;
      KeyPadButtonView key1 = b_2.a(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = ViewIds.key2;
      KeyPadButtonView key2 = b_2.a(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = ViewIds.key3;
      KeyPadButtonView key3 = b_2.a(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = ViewIds.key4;
      KeyPadButtonView key4 = b_2.a(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = ViewIds.key5;
      KeyPadButtonView key5 = b_2.a(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = ViewIds.key6;
      KeyPadButtonView key6 = b_2.a(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = ViewIds.key7;
      KeyPadButtonView key7 = b_2.a(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = ViewIds.key8;
      KeyPadButtonView key8 = b_2.a(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = ViewIds.key9;
      KeyPadButtonView key9 = b_2.a(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      // The arguments are positional and share one type, so swapping two still compiles but wires
      // the wrong buttons. The cast throws ClassCastException unless the root is a TableLayout.
      return new KeypadBinding((TableLayout) rootView, key10, key11, key1, key2, key3, key4, key5,
          key6, key7, key8, key9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
