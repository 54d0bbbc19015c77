/*
 * Drives the insurance tab: handleArguments builds the four-entry function grid, the rounded
 * banner image and the pull-to-refresh setup, while initData loads the user's info from ApiService
 * and fills the card section. The request runs on the io scheduler and delivers to the main
 * thread, where it hides or shows the card layout, publishes the UserInfo through the observable
 * field and writes the card status label. The refresh spinner is turned on before the request and
 * off in both onError and onCompleted. Grid taps and the claims button start activities from the
 * fragment.
 */
package com.nordaria.guohuibao.insure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentInsuranceBinding;
import com.nordaria.guohuibao.insure.insurance.MyInsuranceActivity;
import com.nordaria.guohuibao.insure.record.MyRecordActivity;
import com.nordaria.guohuibao.insure.tpa.RapidSettlementClaimsActivity;
import com.nordaria.guohuibao.model.InsuranceFunctionBean;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.personal.setting.RevisePwdActivity;
import com.nordaria.guohuibao.personal.setting.ReviseTelActivity;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

public class InsuranceViewModel extends BaseFragmentViewModel<InsuranceFragment, FragmentInsuranceBinding> implements AdapterView.OnItemClickListener {

    /**
     * Created lazily on the first initData and reused by later refreshes.
     */
    private ApiService apiService;
    /**
     * Parallel to functionNames: index i of both arrays forms the grid cell at position i, which
     * onItemClick maps back to an activity.
     */
    private int[] functionIcons = {R.mipmap.ic_insurance_mine_policy, R.mipmap.ic_insurance_claims_record, R.mipmap.ic_insurance_modify_phone_num, R.mipmap.ic_insurance_modify_password};
    private String[] functionNames = {"我的保单", "理赔记录", "修改手机号", "修改密码"};
    /**
     * Indexed by the card status switch in initData, not by the raw status code.
     */
    private String[] cardStatusNames = {"初始", "正常", "挂失", "锁定", "作废"};
    private List<InsuranceFunctionBean> functions = new ArrayList<>();
    public ObservableField<UserInfo> userInfo = new ObservableField<>();

    public InsuranceViewModel(InsuranceFragment fragment, FragmentInsuranceBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void initData() {
        binding.refreshLayout.setRefreshing(true);
        if(apiService == null){
            apiService = RetrofitFactory.createApi(context);
        }
        apiService.getUserInfo().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onNext(Object o) {
                UserInfo userInfo = (UserInfo) o;
                // A card type of 1 hides the whole card section; any other type shows it.
                if(userInfo.getCardType() == 1) {
                    binding.cardLayout.setVisibility(View.GONE);
                }else {
                    binding.cardLayout.setVisibility(View.VISIBLE);
                }
                if(userInfo != null){
                    InsuranceViewModel.this.userInfo.set(userInfo);
                }
                // card status codes map onto the status labels
                switch (userInfo.getCardStatus()) {
                    // For example status 6 shows cardStatusNames[2] and status 9 shows
                    // cardStatusNames[4]; a code outside 0, 1, 6, 8 and 9 matches no case and
                    // leaves the label as it was.
                    case 0:
                        binding.cardStatus.setText(cardStatusNames[0]);
                        break;
                    case 1:
                        binding.cardStatus.setText(cardStatusNames[1]);
                        break;
                    case 6:
                        binding.cardStatus.setText(cardStatusNames[2]);
                        break;
                    case 8:
                        binding.cardStatus.setText(cardStatusNames[3]);
                        break;
                    case 9:
                        binding.cardStatus.setText(cardStatusNames[4]);
                        break;
                }
            }
            @Override
            public void onError(Throwable t) {
                binding.refreshLayout.setRefreshing(false);
            }
            @Override
            public void onCompleted() {
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void handleArguments(Bundle bundle) {
        // The bound of 4 matches the length of functionIcons and functionNames.
        for (int i = 0; i < 4; i++) {
            InsuranceFunctionBean function = new InsuranceFunctionBean();
            function.setFunctionIcon(functionIcons[i]);
            function.setFunctionName(functionNames[i]);
            functions.add(function);
        }
        InsuranceFunctionAdapter adapter = new InsuranceFunctionAdapter(context, functions);
        // Two columns lay the four entries out as a two-by-two grid.
        binding.functionGrid.setNumColumns(2);
        binding.functionGrid.setAdapter(adapter);
        binding.functionGrid.setOnItemClickListener(this);
        RequestOptions requestOptions = new RequestOptions();
        // Glide applies the corner radius of 30 as a bitmap transform when the banner drawable
        // loads.
        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(30));
        Glide.with(context).load(Integer.valueOf(R.mipmap.bg_insurance)).apply(requestOptions).into(binding.insuranceBackground);

        binding.refreshLayout.setColorSchemeColors(-12614717);
        binding.refreshLayout.setOnRefreshListener(new OnRefresh());
    }

    public void onClaimsClick(View view){
        fragment.startActivity(new Intent(context, RapidSettlementClaimsActivity.class));
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions follow the order built in handleArguments, each starting the activity for that
        // entry; a position outside 0 to 3 does nothing.
        switch (position) {
            case 0:
                fragment.startActivity(new Intent(context, MyInsuranceActivity.class));
                break;
            case 1:
                fragment.startActivity(new Intent(context,MyRecordActivity.class));
                break;
            case 2:
                fragment.startActivity(new Intent(context,ReviseTelActivity.class));
                break;
            case 3:
                fragment.startActivity(new Intent(context,RevisePwdActivity.class));
                break;
        }
    }

}
