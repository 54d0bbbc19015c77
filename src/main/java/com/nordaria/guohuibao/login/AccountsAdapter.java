/*
 * A plain RecyclerView adapter that shows one string per row in the title view of the
 * multiple-accounts row layout. onCreateViewHolder and onBindViewHolder hand off to
 * inflateViewHolder and bindHolder.
 */
package com.nordaria.guohuibao.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;

import java.util.ArrayList;

public class AccountsAdapter extends RecyclerView.Adapter {
	private ArrayList<String> items = new ArrayList<>();
	/**
	 * Public and only read in bindHolder; nothing here changes it.
	 */
	public int selectedIndex;

	@NonNull
	public AccountViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Passing false lets RecyclerView attach the row itself while still using the parent's
		// layout params.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiple_accounts, parent, false);
		return new AccountViewHolder(itemView);
	}

	public void bindHolder(@NonNull AccountViewHolder holder, int position) {
		holder.titleView.setText(items.get(position));
		int selected = selectedIndex;
		// The row view carries its holder, so code that has only the view can get the holder back.
		holder.itemView.setTag(holder);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});
	}

	@Override
	public int getItemCount() {
		// Empty unless filled elsewhere, since no constructor or setter here fills it.
		return this.items.size();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever returns AccountViewHolder.
		bindHolder((AccountViewHolder) holder, position);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return inflateViewHolder(parent, viewType);
	}

	class AccountViewHolder extends RecyclerView.ViewHolder {

		private final TextView titleView;

		AccountViewHolder(View itemView) {
			super(itemView);
			// The row text goes into tv_txt1 of item_multiple_accounts.
			titleView = itemView.findViewById(R.id.tv_txt1);
		}
	}
}
