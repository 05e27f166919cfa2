// Stand-in for com.github.mikephil.charting (not served by any registry): a View that draws the
// slices of its PieData with Canvas.drawArc, sized by the entry values and coloured by the data
// set, with an optional hole, legend and description; dragging rotates it. Only the members this
// app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {

    private PieData data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private boolean rotationEnabled = true;
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private int holeColor = Color.WHITE;
    private boolean drawEntryLabels = true;
    private boolean drawMarkers = true;
    private PieEntry[] highlighted;
    private float phase = 1f;
    private float rotationAngle = 270f;
    private float centerX;
    private float centerY;
    private float lastTouchAngle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** The hole's radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setDrawSliceText(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** Markers show the value of a highlighted slice next to it. */
    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    /** Highlighted slices are drawn pulled out of the pie; null clears the highlight. */
    public void highlightValues(PieEntry[] entries) {
        // The library's highlightValues takes Highlight objects, not entries; here entries are
        // matched by identity in isHighlighted.
        highlighted = entries;
        invalidate();
    }

    /** Lets the slices grow from nothing to their full size over the longer of both durations. */
    public void animateXY(int durationX, int durationY) {
        // One phase runs over the longer duration, where the library's animateXY runs separate X
        // and Y animations, each with its own duration.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationX, durationY));
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, whereas the library's chart writes its no-data text.
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        if (total <= 0f) {
            return;
        }

        float textSize = textPaint.getTextSize();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (legend.isEnabled()) {
            bottom -= textSize * 2f;
        }
        float radius = Math.min(right - left, bottom - top) / 2f * 0.9f;
        if (radius <= 0f) {
            return;
        }
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        float textRadius = drawHole ? (inner + radius) / 2f : radius * 0.6f;

        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getValue() / total * 360f * phase;
            double middle = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(middle);
            float sin = (float) Math.sin(middle);
            boolean isHighlighted = isHighlighted(entry);
            // Highlighted slices move out by a tenth of the radius, not by the library's selection
            // shift, which is given in dp.
            float x = centerX + (isHighlighted ? cos * radius * 0.1f : 0f);
            float y = centerY + (isHighlighted ? sin * radius * 0.1f : 0f);

            paint.setColor(set.getColor(i));
            if (inner > 0f) {
                float ring = radius - inner;
                float middleRadius = inner + ring / 2f;
                oval.set(x - middleRadius, y - middleRadius, x + middleRadius, y + middleRadius);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(ring);
                canvas.drawArc(oval, angle, sweep, false, paint);
            } else {
                oval.set(x - radius, y - radius, x + radius, y + radius);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawArc(oval, angle, sweep, true, paint);
            }

            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(Color.WHITE);
            String text = "";
            if (drawEntryLabels && entry.getLabel() != null) {
                text = entry.getLabel();
            }
            if (set.isDrawValuesEnabled()) {
                text = (text + " " + format(entry.getValue())).trim();
            }
            if (!text.isEmpty()) {
                canvas.drawText(text, x + cos * textRadius, y + sin * textRadius + textSize / 3f,
                        textPaint);
            }
            // The value is written as black text past the slice; the library draws markers only
            // through a marker view set with setMarker, which this stub lacks.
            if (isHighlighted && drawMarkers) {
                textPaint.setColor(Color.BLACK);
                canvas.drawText(format(entry.getValue()), x + cos * (radius + textSize),
                        y + sin * (radius + textSize) + textSize / 3f, textPaint);
            }
            angle += sweep;
        }

        if (inner > 0f && Color.alpha(holeColor) != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, inner, paint);
        }

        textPaint.setColor(Color.BLACK);
        if (legend.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            float x = left;
            float baseline = bottom + textSize * 1.5f;
            for (int i = 0; i < entries.size(); i++) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, baseline - textSize, x + textSize, baseline, paint);
                x += textSize * 1.5f;
                String label = entries.get(i).getLabel();
                if (label != null && !label.isEmpty()) {
                    canvas.drawText(label, x, baseline, textPaint);
                    x += textPaint.measureText(label) + textSize;
                }
            }
        }
        if (description != null && description.isEnabled() && description.getText() != null
                && !description.getText().isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, getHeight() - getPaddingBottom()
                    - textSize / 3f, textPaint);
        }
    }

    /**
     * Dragging rotates the pie, but taps do not highlight slices and a fling does not keep it
     * turning, as the library does by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!rotationEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        float angle = (float) Math.toDegrees(Math.atan2(event.getY() - centerY,
                event.getX() - centerX));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            rotationAngle += angle - lastTouchAngle;
            invalidate();
        }
        lastTouchAngle = angle;
        return true;
    }

    private boolean isHighlighted(PieEntry entry) {
        if (highlighted == null) {
            return false;
        }
        for (PieEntry candidate : highlighted) {
            if (candidate == entry) {
                return true;
            }
        }
        return false;
    }

    private static String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
