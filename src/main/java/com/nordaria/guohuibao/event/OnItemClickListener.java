/*
 * Click callback for list items, giving the clicked view and its position.
 */
package com.nordaria.guohuibao.event;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
