/*
 * A ViewFlipper whose children are single-line, end-ellipsized TextViews, one per notice. The
 * constructor sets 500 ms slide animations so each switch moves the current line up and out while
 * the next enters from below. setNotices rebuilds all children. Each line reports its own index
 * and text to the registered listener when tapped. When flipping starts and how often it switches
 * come from ViewFlipper's own settings.
 */
package com.nordaria.guohuibao.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.nordaria.guohuibao.R;

import java.util.List;

/**
 * 首页公告栏：每条公告一行，自下而上轮播；点击回调当前这条。
 */
public class NoticeView extends ViewFlipper {
    private NoticeClickListener mOnNoticeClickListener;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The in animation runs from one own height below (Y 1) to its place (0). The out
        // animation runs from 0 to one height above (-1), giving the bottom-to-top scroll.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 换成新的公告列表，从第一条开始显示
     */
    public void setNotices(List<String> notices) {
        // Clearing all children first makes the flipper start again from the first new line. An
        // empty list leaves it empty.
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            // Index and text are captured per row so a tap reports that row; tapping the third
            // line gives position 2.
            final int position = i;
            final String notice = notices.get(i);
            TextView textView = new TextView(getContext());
            textView.setText(notice);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(13);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set before or after
                    // setNotices.
                    if (mOnNoticeClickListener != null) {
                        mOnNoticeClickListener.onNoticeClick(position, notice);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setmOnNoticeClickListener(NoticeClickListener listener) {
        this.mOnNoticeClickListener = listener;
    }

    public interface NoticeClickListener {
        void onNoticeClick(int position, String notice);
    }
}
