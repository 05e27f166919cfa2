/*
 * Looks up the six views of one notification row by id inside the row's view and stores them in
 * the holder's fields, and unbind sets them back to null. Each lookup is required, so a missing id
 * or a view of another type makes findRequiredViewAsType throw an error that names the field.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotificationFragment$NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationFragment.NotificationAdapter.ViewHolder target;

  @UiThread
  public NotificationFragment$NotificationAdapter$ViewHolder_ViewBinding(NotificationFragment.NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.not_card_view, "field 'cardView'", CardView.class);
    target.not_image = Utils.findRequiredViewAsType(source, R.id.not_image, "field 'not_image'", CircleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.isnotified = Utils.findRequiredViewAsType(source, R.id.isnotified, "field 'isnotified'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment.NotificationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the holder is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.not_image = null;
    target.title = null;
    target.msg = null;
    target.date = null;
    target.isnotified = null;
  }
}
