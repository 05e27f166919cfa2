// Stand-in for com.gdacciaro.iOSDialog (not served by any registry): a Dialog with a title, a
// subtitle and a row of negative/positive buttons that call their listeners with this dialog;
// only the members this app calls (show and dismiss come from Dialog).
package com.gdacciaro.iOSDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class iOSDialog extends Dialog {

    iOSDialog(Context context, String title, String subtitle, boolean boldPositiveLabel,
              boolean cancelable, String positiveLabel, iOSDialogClickListener positiveListener,
              String negativeLabel, iOSDialogClickListener negativeListener) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        box.setBackground(background);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding / 4);
        box.addView(titleView);

        TextView subtitleView = new TextView(context);
        subtitleView.setText(subtitle);
        subtitleView.setTextSize(13);
        subtitleView.setTextColor(Color.BLACK);
        subtitleView.setGravity(Gravity.CENTER);
        subtitleView.setPadding(padding, 0, padding, padding);
        box.addView(subtitleView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (negativeListener != null) {
            buttons.addView(button(context, negativeLabel, false, negativeListener, padding));
        }
        if (positiveListener != null) {
            buttons.addView(button(context, positiveLabel, boldPositiveLabel, positiveListener, padding));
        }
        box.addView(buttons);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(box);
        setCancelable(cancelable);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private TextView button(Context context, String label, boolean bold,
                            iOSDialogClickListener listener, int padding) {
        TextView button = new TextView(context);
        button.setText(label);
        button.setTextSize(17);
        button.setTextColor(Color.rgb(0, 122, 255));
        button.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding / 2, padding * 3 / 4, padding / 2, padding * 3 / 4);
        button.setLayoutParams(new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        button.setOnClickListener(v -> listener.onClick(this));
        return button;
    }
}
