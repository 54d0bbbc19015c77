// Stand-in for Timeline-View (com.github.vipulasri:timelineview, not on Maven Central): the timeline marker view.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * One row of a vertical timeline: a marker in the middle with a line above it (to the previous
 * row) and below it (to the next row). The first row has no line above, the last none below.
 */
public class TimelineView extends View {
    /** Row kinds returned by {@link #getTimeLineViewType}. */
    public static final class LineType {
        public static final int NORMAL = 0;
        public static final int BEGIN = 1;
        public static final int END = 2;
        public static final int ONLYONE = 3;

        private LineType() {
        }
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int markerSize;
    private Drawable marker;
    private boolean showStartLine = true;
    private boolean showEndLine = true;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        // The attributes go only to View, so XML attributes of Timeline-View such as the marker or
        // line colour have no effect in this stub, unlike the library, which reads them.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        markerSize = (int) (20 * density);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * density);
    }

    /** The row kind for the row at {@code position} of {@code totalSize} rows. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return LineType.ONLYONE;
        } else if (position == 0) {
            return LineType.BEGIN;
        } else if (position == totalSize - 1) {
            return LineType.END;
        } else {
            return LineType.NORMAL;
        }
    }

    /** Shows or hides the lines above and below the marker for the row kind. */
    public void initLine(int viewType) {
        showStartLine = viewType != LineType.BEGIN && viewType != LineType.ONLYONE;
        showEndLine = viewType != LineType.END && viewType != LineType.ONLYONE;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    /** Sets the marker, tinted with {@code color}. */
    public void setMarker(Drawable marker, int color) {
        if (marker != null) {
            marker = marker.mutate();
            marker.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        setMarker(marker);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(markerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(markerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float half = markerSize / 2f;
        if (showStartLine) {
            canvas.drawLine(centerX, 0, centerX, centerY - half, linePaint);
        }
        if (showEndLine) {
            canvas.drawLine(centerX, centerY + half, centerX, getHeight(), linePaint);
        }
        if (marker != null) {
            marker.setBounds((int) (centerX - half), (int) (centerY - half), (int) (centerX + half), (int) (centerY + half));
            marker.draw(canvas);
        }
    }
}
