/*
 * Binds OnDemandRequestActivity's views and click handling to its layout. The constructor fills
 * thirteen view fields (the family list and its empty state, the date and time texts, the duration
 * spinner, the profile image and the doctor detail texts, the note box and the money row). It then
 * attaches a debouncing click listener to six views, and each listener calls the activity's single
 * onViewClicked. Only those six click views are kept here, because unbind has to remove their
 * listeners; the plain fields are cleared directly on the activity.
 */
package com.tallatec.rajagiri;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class OnDemandRequestActivity_ViewBinding implements Unbinder {
  private OnDemandRequestActivity target;

  /**
   * The six saved click views (date, time, submit, cancel, add health record, add family) have no
   * fields on the activity, so unbind can only reach them through these references.
   */
  private View ondemandDateView;

  private View ondemandTimeView;

  private View ondemandSubmitButtonView;

  private View ondemandCancelView;

  private View addHealthRecordView;

  private View addFamilyView;

  @UiThread
  public OnDemandRequestActivity_ViewBinding(OnDemandRequestActivity target) {
    // Searches from the decor view, so any id in the activity's content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnDemandRequestActivity_ViewBinding(final OnDemandRequestActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class, so
    // the layout must define all of these ids with matching types.
    target.familyList = Utils.findRequiredViewAsType(source, R.id.family_list, "field 'familyList'", RecyclerView.class);
    target.familyEmpty = Utils.findRequiredViewAsType(source, R.id.family_empty, "field 'familyEmpty'", LinearLayout.class);
    target.time_on = Utils.findRequiredViewAsType(source, R.id.time_on, "field 'time_on'", TextView.class);
    target.date_on = Utils.findRequiredViewAsType(source, R.id.date_on, "field 'date_on'", TextView.class);
    target.ondemand_duration = Utils.findRequiredViewAsType(source, R.id.ondemand_duration, "field 'ondemand_duration'", Spinner.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_account_image, "field 'profileImage'", CircleImageView.class);
    // The field name differs from its id (dr_name is bound to on_name, and profileImage to
    // profile_account_image), so renaming one of them does not rename the other.
    target.dr_name = Utils.findRequiredViewAsType(source, R.id.on_name, "field 'dr_name'", TextView.class);
    target.request_video_consul = Utils.findRequiredViewAsType(source, R.id.request_video_consul, "field 'request_video_consul'", TextView.class);
    target.on_specialist = Utils.findRequiredViewAsType(source, R.id.on_specialist, "field 'on_specialist'", TextView.class);
    target.on_specilization = Utils.findRequiredViewAsType(source, R.id.on_specilization, "field 'on_specilization'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.additional_note_reshedule = Utils.findRequiredViewAsType(source, R.id.additional_note_reshedule, "field 'additional_note_reshedule'", EditText.class);
    target.money_layout = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'money_layout'", LinearLayout.class);
    // The six click views all send clicks to the same onViewClicked, which has to tell them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.ondemand_date, "method 'onViewClicked'");
    ondemandDateView = view;
    // Debouncing drops a second click that arrives before the first was handled, so rapid taps on
    // date or submit fire only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ondemand_time, "method 'onViewClicked'");
    ondemandTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ondemand_submit_button, "method 'onViewClicked'");
    ondemandSubmitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ondemand_cancel, "method 'onViewClicked'");
    ondemandCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_health_record, "method 'onViewClicked'");
    addHealthRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_family, "method 'onViewClicked'");
    addFamilyView = view;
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
    OnDemandRequestActivity target = this.target;
    // Guards against a second call; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the thirteen fields in the same order they were bound, so the activity holds no views
    // after unbinding.
    target.familyList = null;
    target.familyEmpty = null;
    target.time_on = null;
    target.date_on = null;
    target.ondemand_duration = null;
    target.profileImage = null;
    target.dr_name = null;
    target.request_video_consul = null;
    target.on_specialist = null;
    target.on_specilization = null;
    target.money = null;
    target.additional_note_reshedule = null;
    target.money_layout = null;

    // Removes each click listener before dropping the view, so clicks no longer reach the
    // activity.
    ondemandDateView.setOnClickListener(null);
    ondemandDateView = null;
    ondemandTimeView.setOnClickListener(null);
    ondemandTimeView = null;
    ondemandSubmitButtonView.setOnClickListener(null);
    ondemandSubmitButtonView = null;
    ondemandCancelView.setOnClickListener(null);
    ondemandCancelView = null;
    addHealthRecordView.setOnClickListener(null);
    addHealthRecordView = null;
    addFamilyView.setOnClickListener(null);
    addFamilyView = null;
  }
}
