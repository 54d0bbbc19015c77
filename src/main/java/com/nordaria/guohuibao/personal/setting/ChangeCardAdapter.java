/*
 * Shows a list of family cards and tracks which row is highlighted as chosen. Each bound row gets
 * the holder's name, balance, relation, and a masked card number and ID number. Row 0 is always
 * labelled as the current default card. Until selectPosition is called, row 0 is highlighted;
 * after that, the highlight follows the chosen position. Row taps go to the registered
 * OnCardClickListener, and the caller is expected to call selectPosition back with the tapped
 * position.
 */
package com.nordaria.guohuibao.personal.setting;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.model.MyFamilyCardList;

import java.util.List;

public class ChangeCardAdapter extends BaseQuickAdapter<MyFamilyCardList.CardList, BaseViewHolder> {
    /**
     * Holds the same list given to the constructor, and every row is read from it by index.
     * Replacing the list through the base class alone would not change what this field points to.
     */
    private List<MyFamilyCardList.CardList> cards;

    /**
     * Left empty because onBindViewHolder below does all the binding itself and never calls the
     * base implementation.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyFamilyCardList.CardList item) {
    }

    // 保留前 start 位和后 end 位，中间用 * 遮盖
    private static String maskString(String text, int start, int end) {
        // Returns null for empty text, negative counts, or counts longer than the text. The caller
        // then prints the literal "null" after its label.
        if (TextUtils.isEmpty(text)) {
            return null;
        } else if (start + end > text.length()) {
            return null;
        }

        if (start < 0 || end < 0) {
            return null;
        }

        String theString;
        // The number of stars is the text length minus both kept ends. For example, an
        // 18-character ID with start 6 and end 4 gets 8 stars, so "110101199003071234" becomes
        // "110101********1234".
        int maskLength = text.length() - start - end;
        StringBuffer masker = new StringBuffer();
        for (int i = 0; i < maskLength; i++) {
            masker.append("*");
        }

        // The greedy middle group backtracks so the last group takes exactly the final `end`
        // characters. If start + end equals the length, the middle group \w+ has nothing to match,
        // so the text comes back unmasked. Only letters, digits and underscore count as \w.
        String regex = "(\\w{" + String.valueOf(start) + "})(\\w+)(\\w{" + String.valueOf(end) + "})";
        String replacement = "$1" + masker + "$3";
        theString = text.replaceAll(regex, replacement);

        return theString;
    }

    private OnCardClickListener cardClickListener;
    /**
     * False until the first selectPosition call. While false, row 0 is the highlighted row.
     */
    private Boolean selectionEnabled = false;
    private int selectedPosition = -1; //默认是没选择过的,但是有当前默认卡

    public ChangeCardAdapter(int layoutResId, @Nullable List<MyFamilyCardList.CardList> data) {
        super(layoutResId, data);
        cards = data;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        // The card number and ID number keep their first 6 and last 4 characters and hide the rest
        // with stars.
        helper.setText(R.id.tv_txt1, "姓名: " + this.cards.get(position).getPersonName())
                .setText(R.id.tv_txt2, "余额: " + this.cards.get(position).getCurrentAmt() + "元")
                .setText(R.id.tv_txt3, "关系: " + this.cards.get(position).getFamilyRelationDisplay())
                .setText(R.id.tv_txt4, "卡号: " + maskString(this.cards.get(position).getCardCode(), 6, 4))
                .setText(R.id.tv_txt6, "身份证: " + maskString(this.cards.get(position).getPersonCertId(), 6, 4));

        if (position == 0) {
            helper.setText(R.id.tv_txt7, "当前默认消费卡");
        } else {
            helper.setText(R.id.tv_txt7, "");
        }

        // Uses setSelected on the whole row, so any state-list drawable in the row layout shows
        // the highlight. After a selection, row 0 is highlighted only if it is the one chosen.
        if (selectionEnabled) {
            if (selectedPosition == position) {
                helper.itemView.setSelected(true);
            } else {
                helper.itemView.setSelected(false);
            }
        } else {
            if (position == 0) {
                helper.itemView.setSelected(true);
            } else {
                helper.itemView.setSelected(false);
            }
        }


        // The listener is attached only if it was set before this row was bound.
        // getAdapterPosition is read at click time, so the position reflects the list as it is
        // then, not at bind time.
        if (cardClickListener != null) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cardClickListener.onItemClick(helper.itemView, helper.getAdapterPosition());
                }
            });
        }

    }

    public void setOnCardClickListener(OnCardClickListener l) {
        this.cardClickListener = l;
    }

    /**
     * Switches to explicit selection mode and rebinds every row, so the old highlight is cleared
     * and the new one drawn.
     */
    public void selectPosition(int position) {
        selectedPosition = position;
        selectionEnabled = true;
        notifyDataSetChanged();
    }


    public interface OnCardClickListener {
        void onItemClick(View view, int position);
    }
}
