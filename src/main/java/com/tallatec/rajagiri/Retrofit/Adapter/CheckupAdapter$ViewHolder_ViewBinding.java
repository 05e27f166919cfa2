/*
 * Connects the views of one checkup list row to the fields of CheckupAdapter.ViewHolder and routes
 * taps on the card to its onViewClicked. The constructor looks up each view by id in the row,
 * throwing if one is missing or of the wrong type, and keeps the card so unbind can detach its
 * listener. unbind nulls every bound field and may run only once; a second call throws
 * IllegalStateException.
 */
package com.tallatec.rajagiri.Retrofit.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CheckupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckupAdapter.ViewHolder target;

  /**
   * Held separately from target so the listener can still be removed after target's fields are
   * nulled.
   */
  private View mycheckupView;

  @UiThread
  public CheckupAdapter$ViewHolder_ViewBinding(final CheckupAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.org_image = Utils.findRequiredViewAsType(source, R.id.org_image, "field 'org_image'", CircleImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.test_name = Utils.findRequiredViewAsType(source, R.id.test_name, "field 'test_name'", TextView.class);
    target.organisation = Utils.findRequiredViewAsType(source, R.id.organisation, "field 'organisation'", TextView.class);
    target.patient = Utils.findRequiredViewAsType(source, R.id.patient, "field 'patient'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mycheckup_view, "field 'mycheckup_view' and method 'onViewClicked'");
    target.mycheckup_view = Utils.castView(view, R.id.mycheckup_view, "field 'mycheckup_view'", CardView.class);
    mycheckupView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id = null;
    target.org_image = null;
    target.status = null;
    target.test_name = null;
    target.organisation = null;
    target.patient = null;
    target.date = null;
    target.mycheckup_view = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds the
    // target.
    mycheckupView.setOnClickListener(null);
    mycheckupView = null;
  }
}
