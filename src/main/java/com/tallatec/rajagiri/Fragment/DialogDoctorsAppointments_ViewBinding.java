/*
 * Binds the appointment dialog's views for ButterKnife. The constructor looks up six required
 * views by id and assigns them to the dialog's fields. It also sends clicks on join, cancel and
 * the link to onViewClicked. unbind reverses this by clearing the fields and listeners; it may run
 * once, and a second call throws IllegalStateException.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.cameraview.CameraView;
import com.tallatec.rajagiri.R;

public class DialogDoctorsAppointments_ViewBinding implements Unbinder {
  private DialogDoctorsAppointments target;

  private View viewJoinButton;

  private View viewCancelButton;

  private View viewLink;

  @UiThread
  public DialogDoctorsAppointments_ViewBinding(final DialogDoctorsAppointments target, View source) {
    this.target = target;

    View view;
    target.txtmpbs = Utils.findRequiredViewAsType(source, R.id.txtmpbs, "field 'txtmpbs'", TextView.class);
    target.camera_view = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'camera_view'", CameraView.class);
    target.seekbarwifi = Utils.findRequiredViewAsType(source, R.id.seekbarwifi, "field 'seekbarwifi'", SeekBar.class);
    target.txtunit = Utils.findRequiredViewAsType(source, R.id.txtunit, "field 'txtunit'", TextView.class);
    // Join is both a field and a click target, so its view is fetched once, cast to LinearLayout
    // and kept in viewJoinButton for unbind.
    view = Utils.findRequiredView(source, R.id.join_button, "field 'join_button' and method 'onViewClicked'");
    target.join_button = Utils.castView(view, R.id.join_button, "field 'join_button'", LinearLayout.class);
    viewJoinButton = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after one is handled,
    // so a double tap cannot start join twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    // Cancel and the link are click targets only, so their views are kept just to detach the
    // listeners in unbind.
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onViewClicked'");
    viewCancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.link, "method 'onViewClicked'");
    viewLink = view;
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
    DialogDoctorsAppointments target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.txtmpbs = null;
    target.camera_view = null;
    target.seekbarwifi = null;
    target.txtunit = null;
    target.join_button = null;
    target.text1 = null;

    viewJoinButton.setOnClickListener(null);
    viewJoinButton = null;
    viewCancelButton.setOnClickListener(null);
    viewCancelButton = null;
    viewLink.setOnClickListener(null);
    viewLink = null;
  }
}
