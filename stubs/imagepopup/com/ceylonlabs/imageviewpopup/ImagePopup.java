// Stand-in for com.ceylonlabs.imageviewpopup (not served by any registry): shows a drawable in a
// Dialog of the given size and background, with an optional close icon; only the members this app
// calls.
package com.ceylonlabs.imageviewpopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImagePopup {

    private final Context context;
    private int windowWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int backgroundColor = Color.BLACK;
    private boolean hideCloseIcon;
    private boolean imageOnClickClose;
    private Dialog dialog;

    public ImagePopup(Context context) {
        this.context = context;
    }

    public void setWindowWidth(int pixels) {
        windowWidth = pixels;
    }

    public void setWindowHeight(int pixels) {
        windowHeight = pixels;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setHideCloseIcon(boolean hide) {
        hideCloseIcon = hide;
    }

    public void setImageOnClickClose(boolean close) {
        imageOnClickClose = close;
    }

    /** Builds the popup for this drawable; viewPopup shows it. */
    public void initiatePopup(Drawable drawable) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(backgroundColor);

        ImageView image = new ImageView(context);
        image.setImageDrawable(drawable);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        frame.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        Dialog popup = new Dialog(context);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (imageOnClickClose) {
            image.setOnClickListener(v -> popup.dismiss());
        }
        if (!hideCloseIcon) {
            ImageView close = new ImageView(context);
            close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            close.setOnClickListener(v -> popup.dismiss());
            frame.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        popup.setContentView(frame);
        Window window = popup.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog = popup;
    }

    /** Shows the popup built by initiatePopup; without one there is nothing to show. */
    public void viewPopup() {
        if (dialog == null) {
            return;
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(windowWidth, windowHeight);
        }
    }
}
