/*
 * Binds one thumbnail in a grid of claim photos: Glide loads the URL into the image, and the
 * caption joins a category label chosen by index with a counter built from index2.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.annotation.SuppressLint;

import com.bumptech.glide.Glide;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.databinding.ItemChildGridViewBinding;

public class ItemExpandableViewModel extends BaseItemViewModel {
    private String[] labels = new String[]{"发票", "费用清单", "出院小结", "其他"};

    @SuppressLint("SetTextI18n")
    public ItemExpandableViewModel(BaseActivity activity, ItemChildGridViewBinding childGridViewBinding, String url, int index, int index2) {
        super(activity);
        Glide.with(activity)
                .load(url)
                .into(childGridViewBinding.gridImage);
        // index must be 0 to 3. For example, index 1 and index2 0 give labels[1] followed by " 1".
        childGridViewBinding.gridText.setText(labels[index] + " " + (index2 + 1));
    }
}
