/*
 * Confirmation dialog whose whole layout is built in code: a bold title, a message, a 1px divider
 * and a row of two equal-width buttons. Setters return this so they can be chained before show().
 * Each button dismisses the dialog and then calls the optional listener. The constructor fixes
 * every view, so the setters only change text, visibility or the listener.
 */
package com.nordaria.guohuibao.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.util.DensityUtil;

/**
 * 标题、内容和“取消”“确定”两个按钮的确认框。按钮点击后先关闭对话框再回调。
 */
public class ConfirmDialog extends Dialog {
    /**
     * Filled by setTitleText. The title has no bottom padding, so the message's smaller top
     * padding sets the gap below it.
     */
    private final TextView titleText;
    private final TextView messageText;
    private final TextView cancelButton;
    /**
     * May be null; both click handlers check it, so a dialog with no listener just closes.
     */
    private ConfirmListener confirmListener;

    public ConfirmDialog(Context context) {
        super(context, R.style.AlertDialogCustom);
        // 20dp in pixels, shared by the title and message padding; the message uses half of it at
        // the top.
        int padding = DensityUtil.dip2px(context, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // 280dp minimum width keeps short titles from shrinking the dialog.
        root.setMinimumWidth(DensityUtil.dip2px(context, 280));

        titleText = new TextView(context);
        titleText.setTextSize(17);
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        titleText.setTextColor(ContextCompat.getColor(context, R.color.black));
        titleText.setGravity(Gravity.CENTER);
        titleText.setPadding(padding, padding, padding, 0);
        root.addView(titleText);

        messageText = new TextView(context);
        messageText.setTextSize(15);
        messageText.setTextColor(ContextCompat.getColor(context, R.color.textDarkGray));
        messageText.setGravity(Gravity.CENTER);
        messageText.setPadding(padding, padding / 2, padding, padding);
        root.addView(messageText);

        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.line));
        // Height 1 is one raw pixel, not dp, so the divider stays a hairline on every density.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = createButton(context, R.string.dialog_negative, R.color.textDarkGray);
        TextView confirmButton = createButton(context, R.string.dialog_positive, R.color.colorPrimary);
        // Width 0 with weight 1 gives each button half the row at 48dp high. When cancel is GONE,
        // confirm takes the whole width.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, DensityUtil.dip2px(context, 48), 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, DensityUtil.dip2px(context, 48), 1));
        root.addView(buttons);
        setContentView(root);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs first, so a callback that opens another dialog or leaves the screen
                // starts with this one already closed.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onCancel();
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
    }

    /**
     * Shared look for both buttons, so only the label and color differ.
     */
    private static TextView createButton(Context context, int textId, int colorId) {
        TextView button = new TextView(context);
        button.setText(textId);
        button.setTextSize(16);
        button.setTextColor(ContextCompat.getColor(context, colorId));
        button.setGravity(Gravity.CENTER);
        return button;
    }

    public ConfirmDialog setTitleText(String title) {
        titleText.setText(title);
        return this;
    }

    public ConfirmDialog setMessageText(String message) {
        messageText.setText(message);
        return this;
    }

    /**
     * 是否显示“取消”按钮，默认显示
     */
    public ConfirmDialog setCancelVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the row re-lays out and the confirm button fills the
        // freed space.
        cancelButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ConfirmDialog setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    /**
     * Both methods must be implemented; onCancel runs only from the cancel button, not when the
     * dialog is closed any other way.
     */
    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
