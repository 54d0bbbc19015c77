/*
 * Round check mark drawn entirely in onDraw. Unchecked it is a gray outline circle; checked it is
 * a primary-color filled disc with a white stroked tick. One Paint is reused, so each branch sets
 * the style and color it needs before drawing. setChecked stores the state and redraws.
 */
package com.nordaria.guohuibao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.nordaria.guohuibao.R;

/**
 * 圆形勾选框：未选中是灰色圆圈，选中是实心圆加白色对勾。选中状态由列表设置。
 */
public class HookCheckBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path hook = new Path();
    /**
     * 1.5dp in pixels, used both as the stroke width and as the inset that keeps the circle's
     * stroke inside the view.
     */
    private final float strokeWidth;
    private boolean checked;

    public HookCheckBoxView(Context context) {
        this(context, null);
    }

    public HookCheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = getResources().getDisplayMetrics().density * 1.5f;
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // invalidate() is needed because checked is read only in onDraw; without it the view keeps
        // its old look.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 24×24px view at density 2 has a 3px stroke, centre (12,12) and radius 9.
        float radius = Math.min(cx, cy) - strokeWidth;
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            canvas.drawCircle(cx, cy, radius, paint);
            hook.reset();
            // Tick points scale with the radius. For radius 9 at centre (12,12) they are (7.5,12)
            // → (11.1,15.6) → (16.5,8.85).
            hook.moveTo(cx - radius * 0.5f, cy);
            hook.lineTo(cx - radius * 0.1f, cy + radius * 0.4f);
            hook.lineTo(cx + radius * 0.5f, cy - radius * 0.35f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
            canvas.drawPath(hook, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.colorGrey400));
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
