/*
 * Connects NeedHelpActivity's annotated fields and click handler to views of its layout, and takes
 * them apart again. The constructor looks each view up by id, assigns it to the activity's field
 * and sends clicks on the flow layout, the cancel text and the submit button to onViewClicked. It
 * keeps those three views so that unbind can clear their listeners. unbind can run only once.
 */
package com.tallatec.rajagiri;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;

public class NeedHelpActivity_ViewBinding implements Unbinder {
  private NeedHelpActivity target;

  private View cancelNeedHelpView;

  private View flowView;

  private View symptomsSubmitButtomView;

  @UiThread
  public NeedHelpActivity_ViewBinding(NeedHelpActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content view set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeedHelpActivity_ViewBinding(final NeedHelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, with the description naming the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.flow, "field 'flowLayout' and method 'onViewClicked'");
    target.flowLayout = Utils.castView(view, R.id.flow, "field 'flowLayout'", FlowLayout.class);
    flowView = view;
    // The debouncing listener drops repeated clicks that arrive before the previous click was
    // handled, so a double tap opens SymptomsActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.additional_note_symptoms = Utils.findRequiredViewAsType(source, R.id.additional_note_symptoms, "field 'additional_note_symptoms'", EditText.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.add_more, "field 'more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_need_help, "field 'cancel_need_help' and method 'onViewClicked'");
    target.cancel_need_help = Utils.castView(view, R.id.cancel_need_help, "field 'cancel_need_help'", TextView.class);
    cancelNeedHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button has no field, so only this kept reference lets unbind reach it.
    view = Utils.findRequiredView(source, R.id.symptoms_submit_buttom, "method 'onViewClicked'");
    symptomsSubmitButtomView = view;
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
    NeedHelpActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the views and the activity
    // once the bindings are no longer needed.
    target.flowLayout = null;
    target.additional_note_symptoms = null;
    target.more = null;
    target.cancel_need_help = null;

    flowView.setOnClickListener(null);
    flowView = null;
    cancelNeedHelpView.setOnClickListener(null);
    cancelNeedHelpView = null;
    symptomsSubmitButtomView.setOnClickListener(null);
    symptomsSubmitButtomView = null;
  }
}
