package com.txusballesteros.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import chart.ChartSegment;

/**
 * Stand-in for FitChart (library not served here): a progress ring. A pale full ring, and on it the values one
 * after the other from the top, clockwise, each an arc in its colour, sized value / (max - min) of the circle.
 */
public class FitChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final List<ChartSegment> values = new ArrayList<>();
    private float minValue = 0f;
    private float maxValue = 100f;

    /**
     * Reads no layout attributes, unlike FitChart, whose stroke size and colours come from XML;
     * here the stroke is 12% of the size and the back is pale grey.
     */
    public FitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * Draws the new values at once, while FitChart animates them in.
     */
    public void setValues(Collection<? extends ChartSegment> values) {
        this.values.clear();
        this.values.addAll(values);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        float stroke = size * 0.12f;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        bounds.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStrokeWidth(stroke);
        paint.setColor(0x22000000);
        canvas.drawArc(bounds, 0, 360, false, paint);
        float range = maxValue - minValue;
        if (range <= 0) return;
        float start = -90f;
        for (ChartSegment value : values) {
            float sweep = Math.min(360f * value.value / range, 270f - start);
            if (sweep <= 0) break;
            paint.setColor(value.color);
            canvas.drawArc(bounds, start, sweep, false, paint);
            start += sweep;
        }
    }
}
