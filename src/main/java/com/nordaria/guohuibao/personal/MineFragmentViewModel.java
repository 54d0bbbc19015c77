/*
 * Loads the signed-in user's details and the order field-visibility list in one combined request.
 * On the main thread it then fills the screen's bindings, caches several values in shared
 * preferences and fills the feature grid. The zip function stores both responses in fields and
 * returns true only when both are usable. The subscriber's showUserInfo later reads those fields,
 * so it must act on them only after a true result. A false result only shows a failure toast and
 * leaves the screen as it was.
 */
package com.nordaria.guohuibao.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentMineBinding;
import com.nordaria.guohuibao.model.OrderStatusInfo;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.personal.setting.UserInfoActivity;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.util.ToastUtils;

import com.bumptech.glide.request.RequestOptions;

import rx.Observable;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class MineFragmentViewModel extends BaseFragmentViewModel<MineFragment, FragmentMineBinding> {

  public ObservableField<UserInfo> userInfoObservable = new ObservableField<>();
  public ObservableField<Boolean> balanceVisible = new ObservableField<>();
  public ObservableField<String> cardStatusText = new ObservableField<>();
  private ApiService userRepository;
  /**
   * Taken from the DDH entry of the field-visibility list; keeps its previous value when no such
   * entry is present.
   */
  private boolean showOrderNumber;
  private MineFeatureAdapter featureAdapter;
  private UserInfo userInfo;

  public MineFragmentViewModel(MineFragment fragment, FragmentMineBinding binding) {
    super(fragment, binding);
  }

  /**
   * Re-read from the hosting activity's intent on each initData; when true the card is always
   * shown as activated.
   */
  private boolean fromInvoke;
  private int cardType;
  private OrderStatusInfo orderStatus;

  @Override public void initData() {
    fromInvoke = fragment.getActivity().getIntent().getBooleanExtra("isInvoke", false);
    // The API client is built on the first call and reused on later resumes.
    if (userRepository == null) {
      userRepository = RetrofitFactory.createApi(context);
    }
    Observable<OrderStatusInfo> confirmIsFieldShow = userRepository.confirmIsFieldShow();
    // zip pairs the user response with the field-visibility response before the function below
    // runs. Example: a user is returned but the visibility response has no show list, so userInfo
    // is stored yet the result is false and only the failure toast appears.
    Observable.zip(userRepository.getUserInfo(), confirmIsFieldShow, new Func2<UserInfo, OrderStatusInfo, Boolean>() {
      @Override public Boolean call(UserInfo userInfo, OrderStatusInfo orderStatus) {
        if (userInfo == null){
          return false;
        } else {
          MineFragmentViewModel.this.userInfo = userInfo;
          if (orderStatus != null && orderStatus.getShowList() != null){
            MineFragmentViewModel.this.orderStatus = orderStatus;
            return true;
          } else {
            return false;
          }
        }
      }
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new UserInfoObserver(context));
  }

  @Override public void handleArguments(Bundle savedInstanceState) {
    // Three columns, so the eleven built entries fill four rows, the last holding two.
    binding.rvFeature.setLayoutManager(new GridLayoutManager(context, 3));
  }

  public void onAvatarClick(View clickView) {
    if (clickView.getId() == R.id.iv_avatar){
      Intent intent = new Intent(context, UserInfoActivity.class);
      fragment.startActivity(intent);
    }
  }
  private class UserInfoObserver extends ErrorSubscriber<Boolean> {
    UserInfoObserver(Context context) {
      super(context);
    }
    public void showUserInfo(Boolean isSuccess) {
      if (isSuccess) {
        binding.tvBalance.setText("剩余金额：" + userInfo.getAmt() + "元");
        // The divider is 3 pixels wide and as tall as the balance text currently is; getHeight
        // returns 0 if that view has not been laid out yet.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.divider.getLayoutParams();
        params.width = 3;
        params.height = binding.tvBalance.getHeight();
        binding.divider.setLayoutParams(params);
        for (OrderStatusInfo.ShowListBean slipShowListBean : orderStatus.getShowList()) {
          if ("DDH".equals(slipShowListBean.getSlipFieldShow())) {
            showOrderNumber = slipShowListBean.isIsShow();
            break;
          }
        }
        userInfoObservable.set(userInfo);
        Glide.with(context)
            .load(UrlConfig.defaultUrl + userInfo.getUserAvatarUrl())
            .apply(RequestOptions.errorOf(R.mipmap.picture_portrait_default)).into(binding.avatarImage);
        App.setUserInfo(userInfo);
        // Missing values default to 0, so the balance is hidden only when the stored card type is
        // exactly 1.
        cardType = (int) SharedPrefsUtils.getSharedPreference(context, "cardType", 0);
        balanceVisible.set(cardType != 1);
        if (!fromInvoke){
          int cardState = (int) SharedPrefsUtils.getSharedPreference(context,
              "cardState", 0);
          // States without a case here, such as 2, leave the previous status text in place.
          switch (cardState) {
            case 0:
              cardStatusText.set(getString(R.string.user_not_invoke));
              break;
            case 1:
              cardStatusText.set(getString(R.string.user_is_invoke));
              break;
            case 6:
              cardStatusText.set("已挂失");
              break;
            case 8:
              cardStatusText.set("已锁定");
              break;
            case 9:
              cardStatusText.set("已作废");
              break;
          }
        } else {
          cardStatusText.set(getString(R.string.user_is_invoke));
        }
        SharedPrefsUtils.putSharedPreference(context, "tel", userInfo.getMobile());
        // When the guide image is absent, the previously stored clientImage value is left as it
        // was; only the flag changes.
        if (userInfo.getCorpGuideImage() == null || userInfo.getCorpGuideImage().length() == 0) {
          SharedPrefsUtils.putSharedPreference(context, "shouldShowClient", false);
        } else {
          SharedPrefsUtils.putSharedPreference(context, "shouldShowClient", true);
          SharedPrefsUtils.putSharedPreference(context, "clientImage",
              userInfo.getCorpGuideImage());
        }
        setUserVisible(true);
        boolean needInvoke = showOrderNumber;
        // The adapter is created on the first successful load; later loads only redraw it, and
        // since its entries are built in its constructor they keep the permissions read at that
        // time.
        if (featureAdapter == null) {
          featureAdapter = new MineFeatureAdapter(context);
          binding.rvFeature.setAdapter(featureAdapter);
        } else {
          featureAdapter.notifyDataSetChanged();
        }
      } else {
        ToastUtils.showToastWithDuration(context, getString(R.string.get_user_info_failed), Toast.LENGTH_SHORT);
      }
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
    }

    /**
     * Each zipped pair arrives here once, already on the main thread.
     */
    @Override public void onNext(Boolean isSuccess) {
      showUserInfo(isSuccess);
    }

    @Override public void onCompleted() {
      super.onCompleted();
    }
  }
}
