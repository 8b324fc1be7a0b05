package com.divyanshu.draw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for divyanshu's DrawView (library not served here): a drawing pad. The finger draws lines; each line
 * keeps the stroke width and brush alpha it was drawn with; clear() (R8 name a()) wipes the pad.
 */
public class DrawView extends View {
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path current;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brush.setColor(0xFF000000);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeWidth(8f);
    }

    public void setStrokeWidth(float width) {
        brush.setStrokeWidth(width);
    }

    /** The brush's alpha, 0 to 255 (not the view's alpha). */
    public void setAlpha(int alpha) {
        brush.setAlpha(alpha);
    }

    public void clear() {
        paths.clear();
        paints.clear();
        current = null;
        invalidate();
    }

    public void a() {
        clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(x, y);
                current.lineTo(x, y);
                paths.add(current);
                paints.add(new Paint(brush));
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) current.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }
}
