/*
 * Shows the family cards from the cached log-in reply as a selectable list, masking card and ID
 * numbers. Each bind re-reads the cached reply under "user" and fills the row from the card at
 * that position. The highlighted row is row 0 until selectPosition is called, then the stored
 * position. Clicks are passed to the registered ItemClickListener with the holder's current
 * position.
 */
package com.nordaria.guohuibao.login;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.model.LoginFamilyFirst;
import com.nordaria.guohuibao.util.ObjectCache;

import java.util.HashMap;
import java.util.Map;

public class AccountAdapter extends BaseQuickAdapter {
	private LoginFamilyFirst familyData;

	/**
	 * Only used once hasSelection is true; -1 means no row has been picked.
	 */
	private int selectedPosition = - 1;


	private ItemClickListener itemClickListener;

	/**
	 * 是否选中过,未选中时默认选中第0项
	 */
	private Boolean hasSelection = false;


	public interface ItemClickListener {
		void onItemClick(View view, int position);
	}

	public AccountAdapter(int layoutResId) {
		super(layoutResId);
	}

	/**
	 * The log-in reply cached under "user"; the cache may also hold the activation info, so the
	 * entry is taken by its key.
	 */
	private LoginFamilyFirst findFamilyFirst() {
		familyData = (LoginFamilyFirst) ObjectCache.getInstance().get("user");
		return familyData;
	}
	/**
	 * 掩盖字符串中间的一部分为*号，如手机号、身份证号
	 *
	 * @param str        需要掩盖的字符串
	 * @param frontLen   前面需要保留的位数
	 * @param endLen     后面需要保留的位数
	 *
	 */

	private static String maskMiddle(String str, int frontLen, int endLen) {
		// Null is returned for an empty string, lengths that do not fit, or negative lengths, so
		// the row text then reads "卡号: null".
		if (TextUtils.isEmpty(str)) {
			return null;
		}
		if (frontLen + endLen > str.length()) {
			return null;
		}
		if (frontLen < 0 || endLen < 0) {
			return null;
		}

		// Example: "ABCDEFGHIJ12" with 6 and 4 gives 12 - 6 - 4 = 2 stars, so the result is
		// "ABCDEF**IJ12".
		int remainLen = str.length() - frontLen - endLen;
		StringBuffer strBuffer = new StringBuffer(); // 线程安全
		for (int i = 0; i < remainLen; i++) {
			strBuffer.append("*");
		}
		// The greedy middle group backtracks so the last group gets exactly endLen characters.
		// When nothing is left for the middle, or the string holds characters that \w does not
		// match, there is no match and the string comes back unchanged.
		String regexStr = "(\\w{" + String.valueOf(frontLen) + "})(\\w+)(\\w{" + String.valueOf(endLen) + "})";

		String replaceStr = "$1" + strBuffer + "$3";

		return str.replaceAll(regexStr, replaceStr);
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int item) {
		findFamilyFirst();

		// Each call reads the card list from the cache again, so the list passed to setNewData is
		// not what fills the rows.
		holder.setText(R.id.tv_txt1, "姓名: " + familyData.getCardList().get(item).getPersonName())
				.setText(R.id.tv_txt2, "余额: " + familyData.getCardList().get(item).getCurrentAmt() + "元")
				.setText(R.id.tv_txt3, "关系: " + familyData.getCardList().get(item).getFamilyRelationDisplay())
				// 6位前缀 4位后缀
				.setText(R.id.tv_txt4, "卡号: " + maskMiddle(familyData.getCardList().get(item).getCardCode(),6,4))

				.setText(R.id.tv_txt6, "身份证: " + maskMiddle(familyData.getCardList().get(item).getPersonCertId(),6,4));

		// Before any pick, only row 0 is highlighted. After selectPosition, only the stored
		// position is highlighted.
		if (hasSelection?selectedPosition==item:item==0){
			holder.itemView.setSelected(true);
		}else {
			holder.itemView.setSelected(false);
		}

		if (itemClickListener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read at click time rather than captured at bind time, so it
					// stays right after rows move.
					itemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
				}
			});
		}
	}

	protected void bindCard(BaseViewHolder helper, LoginFamilyFirst.CardListBean item) {
	}


	@Override
	protected void convert(BaseViewHolder holder, Object o) {
		// bindCard is empty, so any row drawn through convert gets no content; the text is set in
		// onBindViewHolder instead.
		bindCard(holder, (LoginFamilyFirst.CardListBean) o);
	}

	public void setItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void selectPosition(int pos){
		selectedPosition = pos;
		hasSelection = true;
		// Every row is rebound so the old highlight is cleared and the new one is set.
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Sends RecyclerView's bind call to the BaseViewHolder version above.
		onBindViewHolder((BaseViewHolder) holder, position);
	}
}
