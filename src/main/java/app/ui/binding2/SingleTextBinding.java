/*
 * Wraps a lone TextView that is itself the root. bind casts rather than searches, so textView and
 * getRoot return the same object.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView textView;

  private SingleTextBinding(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static SingleTextBinding bind(View rootView) {
    // A null root gives a NullPointerException with the message rootView, while a root that is not
    // a TextView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;
    return new SingleTextBinding((TextView) rootView, textView);
  }
}
