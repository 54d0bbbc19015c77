/*
 * Custom view that strokes a chevron with a round-capped 2dp gray line. It is drawn pointing down,
 * and setExpandedState turns the whole view 180° to point it up, either at once or over 200ms.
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
 * 分组展开/收起的箭头：收起时朝下，展开时朝上，可带转动动画。
 */
public class ExpandableItemIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ExpandableItemIndicator(Context context) {
        this(context, null);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        paint.setColor(ContextCompat.getColor(context, R.color.darker_gray));
    }

    public void setExpandedState(boolean expanded, boolean animate) {
        float rotation = expanded ? 180f : 0f;
        // Cancels any running rotation first, so a quick second call is not overridden by the end
        // of an earlier animation.
        animate().cancel();
        if (animate) {
            animate().rotation(rotation).setDuration(200).start();
        } else {
            setRotation(rotation);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The chevron spans half the smaller side. For a 48×48 view, size is 24 and the path runs
        // (12,18) → (24,30) → (36,18): a V whose tip points down.
        float size = Math.min(w, h) / 2;
        // The Path is reused on every draw, so it is reset instead of being allocated again.
        path.reset();
        path.moveTo(w / 2 - size / 2, h / 2 - size / 4);
        path.lineTo(w / 2, h / 2 + size / 4);
        path.lineTo(w / 2 + size / 2, h / 2 - size / 4);
        canvas.drawPath(path, paint);
    }
}
