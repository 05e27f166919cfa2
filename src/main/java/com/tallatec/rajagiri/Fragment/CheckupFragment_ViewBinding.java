/*
 * Binds the checkup list layout to CheckupFragment. Each required view is looked up in the source
 * root and stored in the fragment's field. Clicks on back_button and add_check_up are forwarded to
 * onViewClicked, which switches on the view id. unbind clears the fragment fields and then the two
 * click listeners, and a second call throws because target is already null.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class CheckupFragment_ViewBinding implements Unbinder {
  private CheckupFragment target;

  /**
   * Held apart from the fragment field so its listener can still be removed in unbind after
   * target.back_button is nulled.
   */
  private View backButtonView;

  private View addCheckUpView;

  @UiThread
  public CheckupFragment_ViewBinding(final CheckupFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onViewClicked'");
    target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found first as a plain View so the listener can be attached, then cast to ImageView. A
    // missing id or a wrong type fails here with the description text in the message.
    view = Utils.findRequiredView(source, R.id.add_check_up, "field 'add_check_up' and method 'onViewClicked'");
    target.add_check_up = Utils.castView(view, R.id.add_check_up, "field 'add_check_up'", ImageView.class);
    addCheckUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lists and empty-state views get no listeners. CheckupFragment toggles their visibility
    // in its network callbacks.
    target.recyclerView_checkup = Utils.findRequiredViewAsType(source, R.id.recyclerView_checkup, "field 'recyclerView_checkup'", RecyclerView.class);
    target.recyclerView_promotions = Utils.findRequiredViewAsType(source, R.id.recyclerView_promotions, "field 'recyclerView_promotions'", RecyclerView.class);
    target.promotion_empty = Utils.findRequiredViewAsType(source, R.id.promotion_empty, "field 'promotion_empty'", LinearLayout.class);
    target.checkup_empty = Utils.findRequiredViewAsType(source, R.id.checkup_empty, "field 'checkup_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.back_button = null;
    target.add_check_up = null;
    target.recyclerView_checkup = null;
    target.recyclerView_promotions = null;
    target.promotion_empty = null;
    target.checkup_empty = null;

    // Listeners are removed last, using the views held here, because the matching fragment fields
    // were already cleared above.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    addCheckUpView.setOnClickListener(null);
    addCheckUpView = null;
  }
}
