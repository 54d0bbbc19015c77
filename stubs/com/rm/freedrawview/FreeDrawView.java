// Stand-in for FreeDrawView (com.rm:freedrawview, not on Maven Central): the finger-drawing view.
package com.rm.freedrawview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * View the user draws on with a finger: each touch from down to up becomes one stroke. The
 * strokes can be cleared, counted, and rendered into a transparent bitmap of the view's size.
 */
public class FreeDrawView extends View {
    /** Receives the bitmap made by {@link #getDrawScreenshot}, on the main thread. */
    public interface DrawCreatorListener {
        void onDrawCreated(Bitmap draw);

        void onDrawCreationError();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> paths = new ArrayList<>();
    private Path currentPath;

    public FreeDrawView(Context context) {
        this(context, null);
    }

    public FreeDrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attributes go only to View, and the paint is fixed here, so XML attributes such as
        // paintColor and paintWidth have no effect, unlike FreeDrawView, which reads them.
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                // a tap alone leaves a dot
                currentPath.lineTo(x + 0.1f, y + 0.1f);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                    paths.add(currentPath);
                    currentPath = null;
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStrokes(canvas);
    }

    private void drawStrokes(Canvas canvas) {
        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
        if (currentPath != null) {
            canvas.drawPath(currentPath, paint);
        }
    }

    /** Removes every stroke. */
    public void clearDrawAndHistory() {
        paths.clear();
        currentPath = null;
        invalidate();
    }

    /** The number of finished strokes, plus the one being drawn when {@code includeCurrentlyDrawingPath}. */
    public int getPathCount(boolean includeCurrentlyDrawingPath) {
        return paths.size() + (includeCurrentlyDrawingPath && currentPath != null ? 1 : 0);
    }

    /** Renders the strokes into a transparent bitmap of the view's size, off the main thread. */
    public void getDrawScreenshot(final DrawCreatorListener listener) {
        final int width = getWidth();
        final int height = getHeight();
        final List<Path> strokes = new ArrayList<>();
        for (Path path : paths) {
            strokes.add(new Path(path));
        }
        final Paint strokePaint = new Paint(paint);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                if (width > 0 && height > 0) {
                    try {
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        for (Path path : strokes) {
                            canvas.drawPath(path, strokePaint);
                        }
                    } catch (RuntimeException | OutOfMemoryError e) {
                        bitmap = null;
                    }
                }
                final Bitmap result = bitmap;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            listener.onDrawCreated(result);
                        } else {
                            listener.onDrawCreationError();
                        }
                    }
                });
            }
        }, "FreeDrawView").start();
    }
}
