/*
 * Looks up the four views of one home tile row inside a given root view and stores them in the
 * holder's fields. A missing id or a wrong view type makes the lookup fail with the quoted field
 * name. unbind() nulls those fields and the stored target.
 */
package com.tallatec.rajagiri.Retrofit.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ViewHolder target;

  @UiThread
  public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tile_layout = Utils.findRequiredViewAsType(source, R.id.tile_layout, "field 'tile_layout'", ImageView.class);
    target.go = Utils.findRequiredViewAsType(source, R.id.go, "field 'go'", ImageView.class);
    target.tile_image = Utils.findRequiredViewAsType(source, R.id.tile_image, "field 'tile_image'", ImageView.class);
    target.tile_text1 = Utils.findRequiredViewAsType(source, R.id.tile_text1, "field 'tile_text1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.ViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tile_layout = null;
    target.go = null;
    target.tile_image = null;
    target.tile_text1 = null;
  }
}
