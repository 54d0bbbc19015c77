/*
 * Drives the claim registration screen: it loads the signed-in user and the visit-type options
 * from the API, shows three groups of title/value rows, and gathers a patient, a visit type and a
 * claim before opening the photo-claim step. handleArguments creates the adapter and click
 * handlers, and initData fills userInfo, applicationTypeInfo and displayValues and then builds the
 * picker. The picker callbacks and onNextStepClick use the adapter created in handleArguments. The
 * patient and claim row indexes chosen on child screens arrive through the setters and are passed
 * back to those screens when they are next opened.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentInformationRegisterBinding;
import com.nordaria.guohuibao.model.ApplicationTypeInfo;
import com.nordaria.guohuibao.model.ExtendableListViewData;
import com.nordaria.guohuibao.model.PKECUserInfo;

import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

public class InformationRegisterViewModel extends BaseFragmentViewModel<InformationRegisterFragment, FragmentInformationRegisterBinding> {

    /**
     * Row indexes last chosen on the patient and claim screens; -1 means nothing has been chosen
     * yet and is passed unchanged to newInstance.
     */
    private int patientPosition = -1;
    private int claimPosition = -1;

    public InformationRegisterViewModel(InformationRegisterFragment fragment, FragmentInformationRegisterBinding binding) {
        super(fragment, binding);
    }

    private ApiService apiService;

    private ClaimInfoExpandableAdapter adapter;
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;

    /**
     * Display texts of the visit-type options in server order; the picker's options1 index points
     * into this list, and the list is refilled just before each rebuild of the picker.
     */
    private List<String> displayValues = new ArrayList<>();
    private ApplicationTypeInfo applicationTypeInfo;

    private PKECUserInfo userInfo;
    /**
     * Each call builds a new wheel picker over displayValues and replaces the previous one. Both
     * the confirm listener and the scroll-change listener store the option text in the adapter and
     * refresh it, so the group shows the current choice while the user scrolls. The first option
     * is preselected.
     */
    private void showPicker() {
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                adapter.setClaimType(displayValues.get(options1));
                adapter.refreshData();
            }
        }).setSubmitColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setDividerColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setTextColorCenter(context.getResources().getColor(R.color.colorPrimaryDark))
                .setSelectOptions(0, 0, 0)
                .isCenterLabel(true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        adapter.setClaimType(displayValues.get(options1));
                        adapter.refreshData();
                    }
                })
                .build();
        // The option list is attached after build; the picker shows whatever displayValues holds
        // at this moment.
        pickerView.setPicker(displayValues);
    }

    @Override
    public void initData() {
        // The spinner stays on until one of the requests below completes or fails.
        binding.refreshLayout.setRefreshing(true);
        // Created once, then reused when initData runs again.
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        Observable o1 = apiService.getPkecUser();
        Observable o2 = apiService.getApplicationTypeOptions("registVisitType");
        // zip waits for both the user and the option responses and pairs them. Both fields are
        // stored only when neither value is null; otherwise false is emitted and the earlier
        // values are kept.
        Observable.zip(o1, o2, new rx.functions.Func2<PKECUserInfo, ApplicationTypeInfo, Boolean>() {
            @Override
            public Boolean call(PKECUserInfo pkecUserInfo, ApplicationTypeInfo applicationTypeInfo) {
                if(pkecUserInfo != null && applicationTypeInfo != null){
                    userInfo = pkecUserInfo;
                    InformationRegisterViewModel.this.applicationTypeInfo = applicationTypeInfo;
                    return true;
                }
                return false;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            // Runs on the main thread through the raw onNext(Object) below. It shows the
            // applicant's name, rebuilds displayValues from the option items and rebuilds the
            // picker.
            public void onNext(Boolean aBoolean) {
                binding.applicantText.setText(userInfo.getPkecUser().getUserName());
                displayValues.clear();
                for (ApplicationTypeInfo.OptionItem optionItem : applicationTypeInfo.getOptionItems()) {
                    displayValues.add(optionItem.getOptionDisplayValue());
                }
                showPicker();
            }

            @Override
            public void onError(Throwable throwable) {
                binding.refreshLayout.setRefreshing(false);
            }

            // The Subscriber is raw, so each item arrives as Object and is cast to Boolean before
            // it reaches the typed overload.
            @Override
            public void onNext(Object o) {
                onNext((Boolean) o);
            }

            @Override
            public void onCompleted() {
                binding.refreshLayout.setRefreshing(false);
            }
        });
        // An independent request for the same option list. It also refills displayValues and
        // rebuilds the picker, so whichever of the two responses arrives last decides what the
        // picker shows.
        Observable applicationType = apiService.getApplicationTypeOptions("registVisitType");
        applicationType.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            public void onNext(ApplicationTypeInfo applicationTypeInfo) {
                Log.e("TAG", "onNext: " + applicationTypeInfo);
                InformationRegisterViewModel.this.applicationTypeInfo = applicationTypeInfo;
                displayValues.clear();
                for (ApplicationTypeInfo.OptionItem optionItem : applicationTypeInfo.getOptionItems()) {
                    displayValues.add(optionItem.getOptionDisplayValue());
                }
                showPicker();
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("TAG", "onError: " + throwable);
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(Object o) {
                onNext((ApplicationTypeInfo) o);
            }

            @Override
            public void onCompleted() {
                Log.e("TAG", "onCompleted: onCompleted");
                binding.refreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Sets up the toolbar, builds the list groups and wires the group clicks that open each
     * chooser.
     */
    @Override
    public void handleArguments(Bundle arguments) { //处理接收到的参数
        binding.toolbar.setTitle(getString(R.string.information_register));
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new PopClickListener());
        //就诊人信息
        String[] personTitles = {"与申请人关系", "证件类型", "证件号"};
        String[] personItemValues = {"本人", "身份证" , "3212545121564215151"};
        //银行账户信息
        String[] applicantTitles = {"开户行", "开户人证件号", "银行账号"};
        String[] applicantItemValues = {"中国建设银行上海分行","412312451212121212" , "621712451212121212"};


        // Group order is fixed: index 0 opens the patient screen, 1 opens the visit-type picker
        // and 2 opens the claim screen, matching the switch in onGroupClick.
        List<List<ExtendableListViewData>> groups = new ArrayList<>();

        List<ExtendableListViewData> parentExtendableListViewDataList0 = new ArrayList<>();
        List<ExtendableListViewData> parentExtendableListViewDataList1 = new ArrayList<>();
        List<ExtendableListViewData> parentExtendableListViewDataList2 = new ArrayList<>();

        // Each row pairs titles[i] with values[i], so both arrays must be the same length.
        for (int i = 0; i < personTitles.length; i++) {
            ExtendableListViewData extendableListViewData4 = new ExtendableListViewData();
            extendableListViewData4.setTitle(personTitles[i]);
            extendableListViewData4.setValue(personItemValues[i]);
            parentExtendableListViewDataList0.add(extendableListViewData4);
        }

        // Group 1 takes only the first two title/value pairs.
        for (int i = 0; i < 2; i++) {
            ExtendableListViewData extendableListViewData4 = new ExtendableListViewData();
            extendableListViewData4.setTitle(applicantTitles[i]);
            extendableListViewData4.setValue(applicantItemValues[i]);
            parentExtendableListViewDataList1.add(extendableListViewData4);
        }

        for (int i = 0; i < applicantTitles.length;i++) {
            ExtendableListViewData extendableListViewData4 = new ExtendableListViewData();
            extendableListViewData4.setTitle(applicantTitles[i]);
            extendableListViewData4.setValue(applicantItemValues[i]);
            parentExtendableListViewDataList2.add(extendableListViewData4);
        }
        groups.add(parentExtendableListViewDataList0);
        groups.add(parentExtendableListViewDataList1);
        groups.add(parentExtendableListViewDataList2);

        // Removes the default expand arrow and the dividers.
        binding.expandableListView.setGroupIndicator(null);
        binding.expandableListView.setDivider(null);
        adapter = new ClaimInfoExpandableAdapter(groups);

        binding.expandableListView.setAdapter(adapter);
        // Every branch returns true, so the list never expands or collapses a group itself; each
        // click opens that group's chooser instead.
        binding.expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                switch (groupPosition) {
                    case 0:
                        // Both child screens are started with request code 123, and each receives
                        // the last chosen index so it can mark that row.
                        fragment.startForResult(PatientInformationFragment.newInstance(patientPosition), 123);
                        return true;
                    case 1:
                        // The picker exists only after an options response has arrived; until then
                        // this click does nothing.
                        if (pickerView != null) {
                            pickerView.show();
                        }
                        break;
                    case 2:
                        fragment.startForResult(ClaimInformationFragment.newInstance(claimPosition), 123);
                    default:
                        break;
                }
                return true;
            }

        });

        // Returning false leaves child clicks to the list's default handling.
        binding.expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return false;
            }
        });

        // Pull-to-refresh is disabled, so only initData turns the spinner on and off.
        binding.refreshLayout.setColorSchemeColors(0xff3f83c3);
        binding.refreshLayout.setEnabled(false);
    }

    /**
     * Stores the index returned by the patient screen; it is passed to that screen the next time
     * it opens.
     */
    public void setPatientPosition(int patientPosition) {
        this.patientPosition = patientPosition;
    }

    public void setClaimPosition(int claimPosition) {
        this.claimPosition = claimPosition;
    }
    /**
     * Checks, in order, for a patient, a visit type, a claim and the loaded user. The first item
     * missing shows its own toast and stops the step. The bundle keys match the ones
     * PhotoClaimsFragment.newInstance reads.
     */
    public void onNextStepClick(View view) {
        switch (view.getId()) {
            case R.id.bt_ir_next_step:
                String applicantType = "";
                if (applicationTypeInfo != null) {
                    // Maps the chosen display text back to its option code by exact match; when
                    // several items match, the last one wins. An empty string means nothing
                    // matched or the options are not loaded.
                    for (ApplicationTypeInfo.OptionItem optionItem : applicationTypeInfo.getOptionItems()) {
                        if(optionItem.getOptionDisplayValue().equals(adapter.getClaimType())){
                            applicantType = optionItem.getOptionItemCode();
                        }
                    }
                }
                Bundle bundle = new Bundle();
                if (fragment.getPatientInformation() != null) {
                    bundle.putSerializable("baseInfo",fragment.getPatientInformation());
                    if (!applicantType.equals("")) {
                        // The code is stored as an int, so it must be numeric text; for example
                        // "2" is stored as 2.
                        bundle.putInt("applicantType", Integer.parseInt(applicantType));
                        if (fragment.getClaimInformation() != null) {
                            bundle.putSerializable("bankInfo", fragment.getClaimInformation());
                            // userInfo is set by initData; without it the claim cannot name the person.
                            if (userInfo == null) {
                                Toast.makeText(context, getString(R.string.http_post_error), Toast.LENGTH_SHORT).show();
                                break;
                            }
                            bundle.putString("pkecUserName", userInfo.getPkecUser().getUserName());
                            // newInstance moves "baseInfo" and "bankInfo" to the keys the photo
                            // step reads.
                            fragment.start(PhotoClaimsFragment.newInstance(bundle));
                        } else {
                            Toast.makeText(context, getString(R.string.please_selected_claim_information), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, getString(R.string.please_selected_application_information), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, getString(R.string.please_selected_patient_information), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Returns the adapter created in handleArguments; it is null before that method has run.
     */
    public ClaimInfoExpandableAdapter getAdapter() {
        return adapter;
    }
}
