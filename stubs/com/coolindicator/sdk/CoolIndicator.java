// Stand-in for CoolIndicator (com.coolindicator.sdk, no public artifact found): the thin page-loading bar.
package com.coolindicator.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A thin horizontal progress bar shown above a loading page. */
public class CoolIndicator extends ProgressBar {
    public CoolIndicator(Context context) {
        this(context, null);
    }

    public CoolIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
