/*
 * Drives the gene-test order confirmation screen. initData reads the product price, title and code
 * from the launching intent, renders the prices and a tappable hotline, and wires buttons that
 * open the address and family pickers with request codes 16 and 17. loadData fetches the user's
 * addresses and family members together and prefills one entry of each, and onActivityResult
 * replaces either with the picker's choice. Both paths set addressId and familyId, which the
 * submit handler needs to be non-zero before it posts the order and, on success, opens
 * GeneOrderPayActivity.
 */
package com.nordaria.guohuibao.home.function.gene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityConfirmAnOrderBinding;
import com.nordaria.guohuibao.model.ConfirmOrderBean;
import com.nordaria.guohuibao.model.FamilyInfo;
import com.nordaria.guohuibao.model.UserAddressListInfo;
import com.nordaria.guohuibao.personal.address.AddressManageActivity;
import com.nordaria.guohuibao.personal.familly.FamilyActivity;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.util.ToastUtils;

import rx.functions.Func2;
import rx.Observable;
import rx.Observer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

public class ConfirmAnOrderViewModel extends BaseViewModel<ConfirmAnOrderActivity, ActivityConfirmAnOrderBinding> {

    private int[] labelResIds = {
            R.string.recipients,
            R.string.confirm_phone,
            R.string.region,
            R.string.detailed_address
    };

    public ConfirmAnOrderViewModel(ConfirmAnOrderActivity context, ActivityConfirmAnOrderBinding binding) {
        super(context, binding);
    }

    /**
     * Set in initData to the small product image URL cached in shared preferences under
     * "geneproLittleImg".
     */
    public ObservableField<String> imageUrl = new ObservableField<>();

    private ApiService apiService;
    private String littleImageUrl;
    /**
     * Zero means no recipient address has been chosen, and the submit handler refuses to post
     * while it is zero; it is set from the address picker result or from the prefilled address.
     */
    private int addressId;
    /**
     * Zero means no user has been chosen and blocks submission; it is set from the family picker
     * result or from the prefilled family member.
     */
    private int familyId;
    /**
     * Index used for both the family list and the address list when prefilling; because it is
     * static it is shared by every instance of this class.
     */
    private static int selectedIndex;
    private UserAddressListInfo addressInfo;
    private FamilyInfo familyInfo;
    private FamilyInfo.PkecUserFamilyBean selectedFamily;
    private UserAddressListInfo.AddressListBean selectedAddress;

    /**
     * Prefixes the price with a currency sign (type 1 also adds a total label) and shrinks only
     * the sign to 10dp. start and end are the sign's offset, e.g. type 1 gives "总价: ¥199" with ¥
     * at index 4, so the span covers 4..5. Any type other than 1 uses the bare "¥" form with the
     * sign at index 0.
     */
    private SpannableString buildPriceSpan(String price, int type) {
        SpannableString priceStr;
        AbsoluteSizeSpan pricesize;
        int start;
        int end;
        if (type == 1){
            priceStr = new SpannableString("总价: ¥" + price);
            start = 4;
            end = 5;
            pricesize = new AbsoluteSizeSpan(10,true);
        }else {
            priceStr = new SpannableString("¥" + price);
            start = 0;
            end = 1;
            pricesize = new AbsoluteSizeSpan(10,true);
        }
        priceStr.setSpan(pricesize, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return priceStr;
    }

    /**
     * Rounds up to two decimals and drops the fraction when it is whole: 199.0 becomes 199.00,
     * which rounds to 199 with difference 0, so "199"; 199.5 keeps its fraction and yields
     * "199.5"; 0.001 rounds up to 0.01. Building from String.valueOf keeps the double's decimal
     * text rather than its exact binary value.
     */
    private static String formatPrice(double price) {
        BigDecimal bd = new BigDecimal(String.valueOf(price));
        BigDecimal bd2 = bd.setScale(2, RoundingMode.UP);
        double roundstr = Math.round(bd2.doubleValue());
        double subStr = bd2.doubleValue() - roundstr;


        String finalStr;
        if (subStr == 0) {
            finalStr = String.valueOf((long) bd2.doubleValue());
        } else {
            finalStr = String.valueOf(bd2.doubleValue());
        }

        return finalStr;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("确认订单");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        // Defaults to an empty string when no image URL is cached.
        littleImageUrl = (String) SharedPrefsUtils.getSharedPreference(context, "geneproLittleImg", "");
        // Defaults to 0 when the extra is missing; the same value is displayed and passed on to
        // the payment screen.
        double price = context.getIntent().getDoubleExtra("pkdGenePrice", 0);
        String geneTitle = context.getIntent().getStringExtra("pkdTitle");
        // Captured by the submit listener below as the product code sent with the order.
        String geneproCode = context.getIntent().getStringExtra("pkdGeneproCode");
        binding.geneTitle.setText(geneTitle);
        imageUrl.set(littleImageUrl);
        binding.addressSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent  = new Intent(context, AddressManageActivity.class);
                // Request 16 has no explicit case in onActivityResult; it reaches the branch that
                // reads the returned data as an address.
                context.startActivityForResult(intent,16);
            }
        });

        binding.familySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FamilyActivity.class);
                intent.putExtra("type", "1");
                // The chosen member comes back under the "userFamily" extra, which
                // onActivityResult reads for request 17.
                context.startActivityForResult(intent, 17);
            }
        });

        binding.submitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**基因订单提交*/
                if (apiService == null){
                    // Created lazily here and in loadData, so whichever runs first builds the
                    // client.
                    apiService = RetrofitFactory.createApi(context);
                }

                // The checks run in order and stop at the first gap, so only one toast shows at a
                // time: address, then user, then each displayed user field. Height and weight can
                // be blank because blank values are shown without a unit.
                if (addressId == 0){
                    ToastUtils.showToastWithDuration(context,"请补全收货人信息",Toast.LENGTH_SHORT);
                    return;
                }
                if (familyId == 0){
                    ToastUtils.showToastWithDuration(context, "请补全使用者信息",Toast.LENGTH_SHORT);
                    return;
                }
                if (binding.familyName.getText().toString().trim().equals("")){
                    ToastUtils.showToastWithDuration(context,"请补全使用者姓名!",Toast.LENGTH_SHORT);
                    return;
                }
                if (binding.familyPhone.getText().toString().trim().equals("")){
                    ToastUtils.showToastWithDuration(context,"请补全使用者电话!",Toast.LENGTH_SHORT);
                    return;
                }
                if (binding.familySex.getText().toString().trim().equals("")){
                    ToastUtils.showToastWithDuration(context,"请补全使用者性别!",Toast.LENGTH_SHORT);
                    return;
                }
                if (binding.familyNation.getText().toString().trim().equals("")){
                    ToastUtils.showToastWithDuration(context,"请补全使用者民族!",Toast.LENGTH_SHORT);
                    return;
                }
                if (binding.familyHeight.getText().toString().trim().equals("")){
                    ToastUtils.showToastWithDuration(context,"请补全使用者身高!",Toast.LENGTH_SHORT);
                    return;
                }
                if (binding.familyWeight.getText().toString().trim().equals("")){
                    ToastUtils.showToastWithDuration(context,"请补全使用者体重!",Toast.LENGTH_SHORT);
                    return;
                }

                // Only the product code and the two ids are posted; the displayed user fields are
                // checked but not sent.
                HashMap<String, Object> params = new HashMap<>();
                params.put("geneordProCode", geneproCode);
                params.put("geneordFamilyid", familyId);
                params.put("geneordAddressid", addressId);

                // Subscribes on one scheduler and observes on another, so the success callback can
                // start an activity. The error callback shows a toast, so a failed submission is
                // reported to the user.
                apiService.newGeneOrder(params).subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Observer() {

                            // Reached from onNext with the cast response; a null response neither
                            // navigates nor shows a message.
                            public void onSuccess(ConfirmOrderBean datas) {
                                if (datas != null) {
                                    Intent intent = new Intent(context, GeneOrderPayActivity.class);
                                    intent.putExtra("caogeneOrderCode", datas.getGeneOrderCode());
                                    intent.putExtra("caogeneOrderPrice", price);
                                    intent.putExtra("caogeneOrderCreateTime", price);
                                    context.startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToastWithDuration(context, "订单提交失败，请重试", Toast.LENGTH_SHORT);
                            }

                            @Override
                            public void onNext(Object o) {
                                // Each emission is cast to ConfirmOrderBean, so a response of
                                // another type throws ClassCastException here.
                                onSuccess((ConfirmOrderBean) o);
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }
        });

        // Unit price uses the bare currency form (type 0) and total price the labelled form (type
        // 1); both show the same single-item price.
        binding.unitPrice.setText(buildPriceSpan(formatPrice(price), 0));
        binding.totalPrice.setText(buildPriceSpan(formatPrice(price), 1));

        binding.orderHint.setText(buildHotlineText());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning data leaves the current selection and ids untouched.
        if (data == null){
            return;
        }
        if (requestCode == 17) {
            /**使用者信息*/
            selectedFamily = (FamilyInfo.PkecUserFamilyBean) data.getSerializableExtra("userFamily");
            binding.familyInfoLayout.setVisibility(View.VISIBLE);
            binding.familyName.setText(selectedFamily.getFamilyName());
            binding.familyPhone.setText(selectedFamily.getFamilyPhone());
            // Sex code "1" shows as male; any other string shows as female.
            binding.familySex.setText(selectedFamily.getFamilySex().equals("1") ? "男" : "女");
            binding.familyNation.setText(selectedFamily.getFamilyNation());
            // A blank height is shown blank, otherwise with a CM suffix; weight on the next line
            // follows the same rule with KG.
            binding.familyHeight.setText(selectedFamily.getFamilyHeight().equals("") ? selectedFamily.getFamilyHeight() : selectedFamily.getFamilyHeight() + "CM");
            binding.familyWeight.setText(selectedFamily.getFamilyWeight().equals("") ? selectedFamily.getFamilyWeight() : selectedFamily.getFamilyWeight() + "KG");
            // Setting familyId lets the submit handler's user check pass.
            familyId = selectedFamily.getFamilyId();
        } else if (resultCode != 23) {
            /** 收货人信息 */
            selectedAddress = (UserAddressListInfo.AddressListBean) data.getSerializableExtra("addressBean");
            binding.addressInfoLayout.setVisibility(View.VISIBLE);
            /** 收货人 */
            binding.consigneeName.setText("收货人: " + selectedAddress.getUaConsigneeName());
            binding.consigneePhone.setText(selectedAddress.getUaConsigneeTelephone());
            /** 地址 */
            String addressPre = "地址: " + selectedAddress.getUaProvince() + selectedAddress.getUaCity() + selectedAddress.getUaDistrict();
            binding.addressRegion.setText(addressPre);
            binding.addressDetail.setText(selectedAddress.getUaAddress());
            // Setting addressId lets the submit handler's address check pass.
            addressId = selectedAddress.getUaId();
        }
    }

    /**
     * Treats the absent and unknown SIM states as no card; every other state, such as locked or
     * ready, counts as present.
     */
    private static boolean hasSimCard(Context context) {

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();
        boolean result = true;
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false;
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }
        Log.e("try", result ? "有SIM卡" : "无SIM卡");
        return result;
    }

    /**
     * Clickable span over the hotline number. A tap dials through PhoneAndMapHelper with the phone
     * number and prompt resources only when hasSimCard passes; otherwise it shows a toast.
     */
    private class HotlineSpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            if (hasSimCard(ConfirmAnOrderViewModel.this.context)) {
                //支持拨打
                PhoneAndMapHelper phoneAndMapHelper = new PhoneAndMapHelper(ConfirmAnOrderViewModel.this.context);
                phoneAndMapHelper.makeCall(getString(R.string.phone_number), getString(R.string.is_call_call_doctor_phone));
            } else {
                Toast.makeText(ConfirmAnOrderViewModel.this.context, "没有Sim卡！", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the default link styling with the primary dark color and an underline.
            ds.setColor(context.getResources().getColor(R.color.colorPrimaryDark));
            ds.setUnderlineText(true);
        }
    }

    /**
     * Formats the hint resource with the hotline number and spans from the first '4' up to, but
     * not including, the first occurrence of the escaped character. That character must follow the
     * number in the text; otherwise an index of -1 makes setSpan throw.
     */
    private SpannableString buildHotlineText() {
        String hotlineStrTmp = context.getResources().getString(R.string.gene_confirm_order_hint, "400-000-0000");
        int start = hotlineStrTmp.indexOf('4');
        int end = hotlineStrTmp.indexOf('\u70ed');
        SpannableString hotlineStr = new SpannableString(hotlineStrTmp);
        hotlineStr.setSpan(new HotlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        hotlineStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.service_hot_call)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        hotlineStr.setSpan(new RelativeSizeSpan(1.2f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.orderHint.setMovementMethod(LinkMovementMethod.getInstance());
        return hotlineStr;
    }

    @Override
    public void loadData() {
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }

        // zip waits for both requests and emits once with the pair of results; if either request
        // fails, the combined stream errors into InfoSubscriber.onError.
        Observable.zip(apiService.getUserAddress(), apiService.getUserFamily(), new Func2<UserAddressListInfo, FamilyInfo, Boolean>() {

            @Override
            public Boolean call(UserAddressListInfo geneAddressInfo, FamilyInfo geneFamilyInfo) {
                // Stores both results when at least one is non-null, so one field can be set to
                // null; InfoSubscriber then reads these fields on the main thread.
                if (geneAddressInfo != null || geneFamilyInfo != null) {
                    addressInfo = geneAddressInfo;
                    familyInfo = geneFamilyInfo;
                    return true;
                }

                return false;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new InfoSubscriber(context));
    }



    /**
     * Receives the zip's Boolean on the main thread and prefills the screen from the fields the
     * zip function stored, leaving error and completion handling to ErrorSubscriber.
     */
    private class InfoSubscriber extends ErrorSubscriber {


        private InfoSubscriber(Context context) {
            super(context);
        }

        /**
         * Fills the user section from the family list and the recipient section from the address
         * list, each at selectedIndex, and sets familyId and addressId so the order can be
         * submitted without opening either picker. An empty list leaves its section and its id
         * unchanged.
         */
        public void bindFamilyAndAddress(Boolean result) {
            super.onNext(result);

            // Both info objects and their lists must be non-null here, because they are read
            // without checks whatever Boolean arrived.
            if (familyInfo.getPkecUserFamily().size() != 0) {
                /**使用者信息*/
                binding.familyInfoLayout.setVisibility(View.VISIBLE);
                binding.familyName.setText(familyInfo.getPkecUserFamily().get(selectedIndex).getFamilyName());
                binding.familyPhone.setText(familyInfo.getPkecUserFamily().get(selectedIndex).getFamilyPhone());
                binding.familySex.setText(familyInfo.getPkecUserFamily().get(selectedIndex).getFamilySex().equals("1") ? "男" : "女");
                binding.familyNation.setText(familyInfo.getPkecUserFamily().get(selectedIndex).getFamilyNation());
                binding.familyHeight.setText(familyInfo.getPkecUserFamily().get(selectedIndex).getFamilyHeight().equals("") ? familyInfo.getPkecUserFamily().get(selectedIndex).getFamilyHeight() : familyInfo.getPkecUserFamily().get(selectedIndex).getFamilyHeight() + "CM");
                binding.familyWeight.setText(familyInfo.getPkecUserFamily().get(selectedIndex).getFamilyWeight().equals("") ? familyInfo.getPkecUserFamily().get(selectedIndex).getFamilyWeight() : familyInfo.getPkecUserFamily().get(selectedIndex).getFamilyWeight() + "KG");
                familyId = familyInfo.getPkecUserFamily().get(selectedIndex).getFamilyId();
            }

            if (addressInfo.getAddressList().size() != 0) {
                /** 收货人信息 */
                binding.addressInfoLayout.setVisibility(View.VISIBLE);
                /** 收货人 */
                binding.consigneeName.setText("收货人: " + addressInfo.getAddressList().get(selectedIndex).getUaConsigneeName());
                binding.consigneePhone.setText(addressInfo.getAddressList().get(selectedIndex).getUaConsigneeTelephone());
                /** 地址 */
                String addressPre = "地址: " + addressInfo.getAddressList().get(selectedIndex).getUaProvince() + addressInfo.getAddressList().get(selectedIndex).getUaCity() + addressInfo.getAddressList().get(selectedIndex).getUaDistrict();
                binding.addressRegion.setText(addressPre);
                binding.addressDetail.setText(addressInfo.getAddressList().get(selectedIndex).getUaAddress());
                addressId = addressInfo.getAddressList().get(selectedIndex).getUaId();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Object o) {
            // Casts the zip's result and forwards it; the Boolean value is never tested.
            bindFamilyAndAddress((Boolean) o);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    }
}
