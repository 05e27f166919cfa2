// Stand-in for com.raldetia.tagview (not served by any registry; its R is in src/main/java): a
// TextView drawn as a coloured rounded tag around its text; only the members this app calls.
package com.raldetia.tagview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

public class TagView extends TextView {

    private final Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF tag = new RectF();

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        setTextColor(Color.WHITE);
        tagPaint.setColor(Color.GRAY);
    }

    public void setTagColor(int color) {
        tagPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getPaddingLeft() + getPaint().measureText(getText().toString())
                + getPaddingRight();
        tag.set(0, 0, Math.min(width, getWidth()), getHeight());
        float radius = getResources().getDisplayMetrics().density * 4;
        canvas.drawRoundRect(tag, radius, radius, tagPaint);
        super.onDraw(canvas);
    }
}
