/*
 * Connects NotificationDialogFragment to its dialog layout. It fills the three view fields and
 * routes clicks on the view and cancel buttons to the fragment's onViewClicked. Both buttons are
 * kept so unbind can detach their listeners. Any missing id throws when the binding is created.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotificationDialogFragment_ViewBinding implements Unbinder {
  private NotificationDialogFragment target;

  private View viewButton;

  private View cancelButton;

  @UiThread
  public NotificationDialogFragment_ViewBinding(final NotificationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.notify_image = Utils.findRequiredViewAsType(source, R.id.notify_image, "field 'notify_image'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // With the debouncing listener, a quick double tap on view does not dismiss the dialog and
    // send the request twice.
    view = Utils.findRequiredView(source, R.id.view_button, "method 'onViewClicked'");
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onViewClicked'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationDialogFragment target = this.target;
    // A second unbind throws here, so each bind must be paired with exactly one onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notify_image = null;
    target.name = null;
    target.text = null;

    viewButton.setOnClickListener(null);
    viewButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
