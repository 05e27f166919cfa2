/*
 * Attaches PDFViewerActivity's pdfView and back_button fields to their layout views and sends
 * back-button clicks to onViewClicked. The back button view is kept so that unbind can remove its
 * listener and clear the fields; a second unbind throws.
 */
package com.tallatec.rajagiri;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

public class PDFViewerActivity_ViewBinding implements Unbinder {
  private PDFViewerActivity target;

  private View backButtonView;

  @UiThread
  public PDFViewerActivity_ViewBinding(PDFViewerActivity target) {
    // Binds against the decor view, so the ids are found anywhere in the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFViewerActivity_ViewBinding(final PDFViewerActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if pdfView is missing or not a PDFView, so a layout error fails
    // immediately instead of at first use.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onViewClicked'");
    target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", ImageButton.class);
    backButtonView = view;
    // The debounced listener keeps a quick double tap from running the delete and finish twice.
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
    PDFViewerActivity target = this.target;
    // Throws if unbind has already run, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.back_button = null;

    // Detaching the listener stops clicks from reaching an activity that has already been unbound.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
