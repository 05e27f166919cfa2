/*
 * Binds the five row views of a poll list item to the matching fields of
 * PollListFragment.PollAdapter.ViewHolder, and unbind nulls them again. The constructor must run
 * before unbind, and unbind can be called only once per instance.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PollListFragment$PollAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PollListFragment.PollAdapter.ViewHolder target;

  @UiThread
  public PollListFragment$PollAdapter$ViewHolder_ViewBinding(PollListFragment.PollAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the ID in source and casts it to the given class; the quoted
    // field name is used in the error raised when the view is missing.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.poll_card_view, "field 'cardView'", CardView.class);
    target.poll_image = Utils.findRequiredViewAsType(source, R.id.poll_image, "field 'poll_image'", CircleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.dept = Utils.findRequiredViewAsType(source, R.id.dept, "field 'dept'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollListFragment.PollAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.poll_image = null;
    target.title = null;
    target.dept = null;
    target.date = null;
  }
}
