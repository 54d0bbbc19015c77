/*
 * View model for the card-choice screen. initData lists the cards from the cached log-in reply
 * through AccountAdapter and keeps the clicked row's position. The enter button then sends that
 * card's code to the second log-in call. A successful reply is saved to shared preferences, and
 * the app moves to the home screen when the card is active and signed.
 */
package com.nordaria.guohuibao.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiException;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityMultipleAccountsBinding;
import com.nordaria.guohuibao.home.HomeActivity;
import com.nordaria.guohuibao.model.LoginFamilyFirst;
import com.nordaria.guohuibao.model.User;
import com.nordaria.guohuibao.util.CipherUtils;
import com.nordaria.guohuibao.util.ObjectCache;
import com.nordaria.guohuibao.util.PackageUtils;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.util.ToastUtils;

import rx.Subscriber;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MultipleAccountsViewModel extends BaseViewModel<MultipleAccountsActivity, ActivityMultipleAccountsBinding> {
	private LoginFamilyFirst familyData;

	/**
	 * Starts at 0, matching the adapter, which highlights row 0 before any click, so entering
	 * without a click uses the first card.
	 */
	private int selectedPosition = 0;
	/**
	 * 是否选中过
	 */
	private Boolean hasSelection = false;

	private AccountAdapter adapter;

	private ApiService apiService;
	private LinearLayoutManager layoutManager;

	public MultipleAccountsViewModel(MultipleAccountsActivity context, ActivityMultipleAccountsBinding binding) {
		super(context, binding);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		((ActivityMultipleAccountsBinding) binding).toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

		layoutManager = new LinearLayoutManager(context);
		((ActivityMultipleAccountsBinding) binding).accountList.setLayoutManager(layoutManager);

		// The log-in reply cached under "user"; the cache may also hold the activation info, so the
		// entry is taken by its key.
		familyData = (LoginFamilyFirst) ObjectCache.getInstance().get("user");

		adapter = new AccountAdapter(R.layout.item_multiple_accounts);
		// A cached reply must exist before initData; if the entry is null, this line throws.
		adapter.setNewData(familyData.getCardList());
		((ActivityMultipleAccountsBinding) binding).accountList.setAdapter(adapter);

		// The click is stored here for log-in and is also passed to the adapter so it moves the
		// highlight.
		adapter.setItemClickListener(new AccountAdapter.ItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				selectedPosition = position;
				adapter.selectPosition(position);
				hasSelection = true;
			}
		});

		((ActivityMultipleAccountsBinding) binding).accountList.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				// Every row gets 80 px left and right and 40 px on top; only the last row also
				// gets 40 px at the bottom. Example: with 3 cards, row 2 gets (80, 40, 80, 40).
				if (parent.getLayoutManager().getPosition(view) == 0) {
					outRect.set(80, 40, 80, 0);
					parent.getChildAt(0);
				} else if (parent.getLayoutManager().getPosition(view) == familyData.getCardList().size() - 1) {
					outRect.set(80, 40, 80, 40);
				} else {
					outRect.set(80, 40, 80, 0);
				}

			}
		});
	}

	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.bt_login_enter:
				hasSelection.booleanValue();
				login(getSelectedCardCode());
				break;
			case R.id.bt_login_cancel:
				context.finish();

				break;
		}
	}

	/**
	 * Gives null with a toast when there is no cached reply; otherwise gives the card code at the
	 * stored position.
	 */
	private String getSelectedCardCode() {
		if (familyData == null) {
			ToastUtils.showToastWithDuration(context, "没有数据", Toast.LENGTH_SHORT);
			return null;
		}

		return familyData.getCardList().get(selectedPosition).getCardCode();
	}

	@Override
	public void loadData() {

	}

	private void login(String cardCode) {
		// The card code is turned into the request parameters before the fixed fields are added.
		Map<String, String> map = CipherUtils.buildCardCodeParams(cardCode);
		map.put("terminal", "Android");
		// An empty cid is sent when no clientId has been saved.
		map.put("cid", (String) SharedPrefsUtils.getSharedPreference(context, "clientId", ""));
		try {
			// If the package version cannot be read, the version string from resources is sent
			// instead.
			map.put("version", PackageUtils.getVersionName(context));
		} catch (PackageManager.NameNotFoundException e) {
			map.put("version", context.getString(R.string.version_name));

		}
		// The API client is made on the first log-in and then reused.
		if (apiService == null) {
			apiService = RetrofitFactory.createApi(context);
		}
		apiService.loginFamilySecond(map)
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new Subscriber() {
					public void onNext(User user) {
						if (user == null) {
							((MultipleAccountsActivity) context).showToastResId(R.string.login_net_error);
							return;
						}

						// These values are written before the state check, so they are saved even
						// when the user does not reach the home screen.
						SharedPrefsUtils.putSharedPreference(context, "userId", user.getId());
						SharedPrefsUtils.putSharedPreference(context, "userCardCode", user.getCardCode());
						SharedPrefsUtils.putSharedPreference(context, "userName", user.getUserName());
						SharedPrefsUtils.putSharedPreference(context, "userCityId", user.getCityId());
						SharedPrefsUtils.putSharedPreference(context, "userCityName", user.getCityName());
						SharedPrefsUtils.putSharedPreference(context, "cardType", user.getCardType());
						SharedPrefsUtils.putSharedPreference(context, "cardState", user.getCardState());
						SharedPrefsUtils.putSharedPreference(context, "userLocation", user.getCityName());
						SharedPrefsUtils.putSharedPreference(context, "needRequestUser", true);
						SharedPrefsUtils.putSharedPreference(context, "corpName", user.getPerson().getPersonCorp().getCorpName());
						SharedPrefsUtils.putSharedPreference(context, "userMobile", user.getPerson().getPersonMobile1());

						// Only card state 1 together with user sign 1 leads to the home screen;
						// any other reply stays on this screen with nothing more done.
						if (user.getCardState() == 1 && user.getUserSign() == 1) {
							//当用户已签约并不是失效卡，进入主页
							SharedPrefsUtils.putSharedPreference(context, "isInvoke", false);
							SharedPrefsUtils.putSharedPreference(context, "isLogin", true);
							Intent intent = new Intent(context, HomeActivity.class);
							// These flags clear the back stack, so back from the home screen does
							// not return to the log-in screens.
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							((MultipleAccountsActivity) context).startActivity(intent);
							((MultipleAccountsActivity) context).finish();
						}
					}

					@Override
					public void onError(Throwable e) {
						// Only ApiException errors show a message; other errors are dropped
						// without a toast.
						if (e instanceof ApiException) {
							ToastUtils.showToastWithDuration(context, ((ApiException) e).getErrorMessage(), Toast.LENGTH_SHORT);
						}
					}

					@Override
					public void onNext(Object o) {
						// The raw Subscriber delivers Object, so each item is cast and passed to
						// the User overload above.
						onNext((User) o);
					}

					@Override
					public void onCompleted() {

					}
				});
	}
}
