/*
 * Binds the keypad layout, a TableLayout whose eleven key views are exposed as typed fields, so
 * callers can wire each key without searching the tree. inflate builds the tree detached, adds it
 * to the parent by hand when asked, and passes the root to bind. bind looks up every key by id in
 * one fixed order and returns a binding only when all eleven are present. Otherwise it throws with
 * the resource name of the first missing key. getRoot returns the table itself.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.ui.pin.KeyPadButtonView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class KeypadBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * key10 and key11 are declared, passed and looked up before key1 to key9. The constructor and
   * bind keep this same order.
   */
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

  /**
   * Parameters are positional, so swapping two KeyPadButtonView arguments still compiles but binds
   * the wrong keys. Keep this order in step with the call in bind.
   */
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

  public TableLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists, so callers always state the parent, possibly null, and
   * whether to attach.
   */
  @NonNull
  public static KeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TableLayout root rather than the parent. The
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.keypad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeypadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first missing key in the order key10, key11, key1 to key9 is the one reported. If both
    // key1 and key11 are absent, the message names key11.
    missingId: {
      id = R.id.key10;
      // The result is cast to KeyPadButtonView on assignment, so a view of another class under a
      // key id throws ClassCastException instead of breaking out.
      KeyPadButtonView key10 = ViewBindings.findChildViewById(rootView, id);
      if (key10 == null) {
        break missingId;
      }

      id = R.id.key11;
      KeyPadButtonView key11 = ViewBindings.findChildViewById(rootView, id);
      if (key11 == null) {
        break missingId;
      }

      id = R.id.key1;
      KeyPadButtonView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      KeyPadButtonView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      KeyPadButtonView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      KeyPadButtonView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      KeyPadButtonView key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      KeyPadButtonView key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      KeyPadButtonView key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      KeyPadButtonView key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      KeyPadButtonView key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      // Only reached when all eleven keys were found. The root must be a TableLayout for the cast
      // to succeed.
      return new KeypadBinding((TableLayout) rootView, key10, key11, key1, key2, key3, key4, key5,
          key6, key7, key8, key9);
    }
    // For example, a missing key7 yields "Missing required view with ID: <package>:id/key7".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
