package com.tallatec.rajagiri;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The seven fields keep the views given click listeners, one per id named in the activity's
 * OnClick list.
 */
public class TallatecInfoActivity_ViewBinding implements Unbinder {
  private TallatecInfoActivity target;

  private View infoLayout1View;

  private View infoAboutTallatecView;

  private View infoTermsView;

  private View infoPrivacyPolicyView;

  private View infoReportIssueView;

  private View infoHelpView;

  private View infoBackButtonView;

  /**
   * Searches the activity's full window through its decor view, so it requires the content view to
   * be set first.
   */
  @UiThread
  public TallatecInfoActivity_ViewBinding(TallatecInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TallatecInfoActivity_ViewBinding(final TallatecInfoActivity target, View source) {
    this.target = target;

    View view;
    // version_code is the only view stored in the activity; a missing id or a non-TextView there
    // makes the lookup throw IllegalStateException with the quoted description.
    target.version_code = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'version_code'", TextView.class);
    // The remaining views are bound only for clicks, each routed to the one onViewClicked, which
    // picks the action by view id.
    view = Utils.findRequiredView(source, R.id.info_layout1, "method 'onViewClicked'");
    infoLayout1View = view;
    // Each listener holds the final target, so clicks reach the activity bound here even though
    // the handler is shared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_about_tallatec, "method 'onViewClicked'");
    infoAboutTallatecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_terms, "method 'onViewClicked'");
    infoTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_privacy_policy, "method 'onViewClicked'");
    infoPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_report_issue, "method 'onViewClicked'");
    infoReportIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_help, "method 'onViewClicked'");
    infoHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_back_button, "method 'onViewClicked'");
    infoBackButtonView = view;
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
    TallatecInfoActivity target = this.target;
    // Because the target is set to null first, calling unbind again throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version_code = null;

    // Setting each listener to null lets go of the captured activity before the view field itself
    // is cleared.
    infoLayout1View.setOnClickListener(null);
    infoLayout1View = null;
    infoAboutTallatecView.setOnClickListener(null);
    infoAboutTallatecView = null;
    infoTermsView.setOnClickListener(null);
    infoTermsView = null;
    infoPrivacyPolicyView.setOnClickListener(null);
    infoPrivacyPolicyView = null;
    infoReportIssueView.setOnClickListener(null);
    infoReportIssueView = null;
    infoHelpView.setOnClickListener(null);
    infoHelpView = null;
    infoBackButtonView.setOnClickListener(null);
    infoBackButtonView = null;
  }
}
