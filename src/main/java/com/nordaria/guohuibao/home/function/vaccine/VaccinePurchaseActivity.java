/*
 * Drives a vaccine purchase screen where the user picks an area, a vaccination site and a date,
 * and sees the resulting price. The view model is built in createViewModel and pushes data back
 * through onAreaDataLoaded and onVaccineSitesLoaded. Choosing a district in the area picker asks
 * the view model for that district's sites, and the view model then hands them to
 * onVaccineSitesLoaded, which refreshes the site name and fee. The nested name lists and
 * vacShengShiQu are shared state read by picker position, so one set of wheel indices selects both
 * a displayed name and the matching district id. The chosen site id and date are kept in public
 * fields, and the date is also pushed into the view model and its people adapter.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVaccinePurchaseBinding;
import com.nordaria.guohuibao.model.GetVacShengShiQu;
import com.nordaria.guohuibao.model.ProvinceBean;
import com.nordaria.guohuibao.model.VacSiteByDistrict;
import com.nordaria.guohuibao.personal.setting.ReviseTelActivity;
import com.nordaria.guohuibao.util.ActivityStack;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 疫苗购买页：选择地区、接种点及接种日期，并显示费用
 */
public class VaccinePurchaseActivity extends BaseActivity {
    /**
     * Built anew on each showDatePicker call, so the field holds only the latest picker.
     */
    private TimePickerView datePicker;
    /**
     * Created on the first showBindPhoneDialog call and reused after that.
     */
    private AlertDialog bindPhoneDialog;
    private GetVacShengShiQu vacShengShiQu;
    private ArrayList<ProvinceBean> provinces = new ArrayList<>();
    /**
     * cityNames is indexed [province][city] and districtNames [province][city][district], in the
     * same positions as provinces and the nested lists of vacShengShiQu.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> districtNames = new ArrayList<>();
    /**
     * Kept in the same order as vacSites, so one picker index reads both. May gain a single empty
     * placeholder in showSitePicker.
     */
    private List<String> siteNames = new ArrayList<>();
    private List<VacSiteByDistrict.GetVacSiteByDistrict> vacSites;
    /**
     * Id of the current site, set from the first loaded site and then by the site picker.
     */
    public int vacSiteId;
    /**
     * Last date from the date picker, formatted as yyyy-MM-dd. Null until the picker reports a
     * date.
     */
    public String selectedDate;

    /**
     * Shows price plus site fee in tvPrice, and appends the fee in brackets only when adding it
     * changes the total.
     */
    public void showFee(BigDecimal price, BigDecimal fee){
        BigDecimal priceS= price.add(fee);
        String chargeS ;
        // Length of the total's text, used below to enlarge only the amount that follows the
        // currency sign.
        int length = String.valueOf(priceS).length();
        // compareTo ignores scale, so a fee of 0 or 0.00 both take this branch. For example, price
        // 20.00 with fee 0.00 gives "¥20.00".
        if (priceS.compareTo(price) == 0){
            chargeS = "¥" + priceS;
        }else {
            chargeS = "¥" + priceS + "(接种点收取费用" + fee + "元)";
        }
        SpannableString spanChargeS = new SpannableString(chargeS);
        AbsoluteSizeSpan changeSizeSpan = new AbsoluteSizeSpan(12, true);
        RelativeSizeSpan changeSpan = new RelativeSizeSpan(1.4f);
        ForegroundColorSpan changeColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark));
        // Covers indices 1 to length, which is the amount after "¥". For example, a total of 25.00
        // has length 5, so indices 1 up to 6 (end exclusive) cover "25.00" and the bracketed fee
        // keeps its normal size.
        spanChargeS.setSpan(changeSpan, 1, length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The colour spans the whole string, including the sign and the bracket text.
        spanChargeS.setSpan(changeColorSpan, 0, chargeS.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ((ActivityVaccinePurchaseBinding) binding).tvPrice.setText(spanChargeS);
    }
    /**
     * Receives the area tree from the view model, stores it for the area picker, then preselects
     * the first district and loads its sites.
     */
    public void onAreaDataLoaded(ArrayList<ProvinceBean> provinces, ArrayList<ArrayList<String>> cityNames, ArrayList<ArrayList<ArrayList<String>>> districtNames, GetVacShengShiQu vacShengShiQu) {
        // The fields are assigned before the null check, so a null list reaches showAreaPicker,
        // which then swaps in a one-row blank placeholder.
        this.provinces = provinces;
        this.cityNames = cityNames;
        this.districtNames = districtNames;
        this.vacShengShiQu = vacShengShiQu;
        if (provinces == null || cityNames == null || districtNames == null) {
            return;
        }
            String provincePicker = provinces.get(0).getName();
            String cityPicker = cityNames.get(0).get(0);
            String districtPicker = districtNames.get(0).get(0).get(0);
        // Stops when the first province has no cities or its first city has no districts. In that
        // case tvArea stays unset and no sites are requested.
        if (vacShengShiQu.getList().get(0).getCities() == null || vacShengShiQu.getList().get(0).getCities().size() == 0 || vacShengShiQu.getList().get(0).getCities().get(0).getDists() == null || vacShengShiQu.getList().get(0).getCities().get(0).getDists().size() == 0) {
            return;
        }
        // The default id is read along the same first-province, first-city, first-district path as
        // the names above, so the label and the loaded sites match.
        int vacdistId = vacShengShiQu.getList().get(0).getCities().get(0).getDists().get(0).getVacdistId();
        ((VaccinePurchaseViewModel) viewModel).loadVaccineSites(vacdistId);
        ((ActivityVaccinePurchaseBinding) binding).tvArea.setText(provincePicker + " " + cityPicker + " " + districtPicker);
    }


    /**
     * Stores the sites of the chosen district and shows the first one as the default, with its
     * fee.
     */
    public void onVaccineSitesLoaded(ArrayList<String> siteNames, List<VacSiteByDistrict.GetVacSiteByDistrict> vacSites) {
        this.siteNames = siteNames;
        this.vacSites = vacSites;
        // The fields are already replaced at this point, but a null list leaves the previously
        // shown site name and price on screen.
        if (vacSites == null){
            return;
        }
        // Preselecting entry 0 keeps vacSiteId in step with the site name displayed.
        this.vacSiteId = vacSites.get(0).getVacsiteId();
        String vacSiteName = siteNames.get(0);
        ((ActivityVaccinePurchaseBinding) binding).tvSiteName.setText(vacSiteName);
        // The base price comes from the view model, and showFee adds the site fee on top.
        BigDecimal price = ((VaccinePurchaseViewModel) viewModel).price;
        BigDecimal fee = vacSites.get(0).getVacsiteFee();
        showFee(price,fee);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_purchase;
    }

    /**
     * Delegates to showUpdateDialog, which builds and wires the view model.
     */
    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }
    /**
     * Creates the view model with this activity and its binding, attaches it to the layout for
     * data binding, and registers the activity in ActivityStack. Because binding is dereferenced
     * here, it must already exist when this runs.
     */
    protected VaccinePurchaseViewModel showUpdateDialog(){
        VaccinePurchaseViewModel viewModel = new VaccinePurchaseViewModel(this, (ActivityVaccinePurchaseBinding) binding);
        ((ActivityVaccinePurchaseBinding) binding).setViewModel(viewModel);
        ActivityStack.getInstance().addActivity(this);
        return viewModel;
    }

    /**
     * Opens a three-level province, city and district picker. Both confirming and scrolling update
     * tvArea and request sites for the district under the wheels.
     */
    public void showAreaPicker(){

        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = provinces.size() > 0 ?
                        provinces.get(options1).getPickerViewText()
                        : "";

                // Each level falls back to an empty string when its list is empty, so the label
                // still has three space-separated parts.
                String tx2 = cityNames.size() > 0
                        && cityNames.get(options1).size() > 0
                        ? cityNames.get(options1).get(option2)
                        : "";

                String tx3 = cityNames.size() > 0
                        && districtNames.get(options1).size() > 0
                        && districtNames.get(options1).get(option2).size() > 0
                        ? districtNames.get(options1).get(option2).get(options3)
                        : "";
                // Without area data there is no district id to look up, so only a hint is set and
                // tvArea keeps its text.
                if (vacShengShiQu == null) {
                    ((ActivityVaccinePurchaseBinding) binding).tvArea.setHint("请选择城市");
                    return;
                }
                int vacdistId;
                // The guard checks only the first province's first city. When it passes, the id is
                // read at the chosen positions and a site reload is requested, which later reaches
                // onVaccineSitesLoaded.
                if (vacShengShiQu.getList().get(0).getCities() != null && vacShengShiQu.getList().get(0).getCities().size() != 0 && vacShengShiQu.getList().get(0).getCities().get(0).getDists() != null && vacShengShiQu.getList().get(0).getCities().get(0).getDists().size() != 0){
                    vacdistId = vacShengShiQu.getList().get(options1).getCities().get(option2).getDists().get(options3).getVacdistId();
                    ((VaccinePurchaseViewModel) viewModel).loadVaccineSites(vacdistId);
                }
                String cityPicker = tx + " " + tx2 + " " + tx3;
                ((ActivityVaccinePurchaseBinding) binding).tvArea.setText(cityPicker);
            }
        };

        com.bigkoo.pickerview.view.OptionsPickerView picker = new OptionsPickerBuilder(this, listener).setTitleText("接种点")
                .setTitleColor(getResources().getColor(R.color.colorPrimaryDark))
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(getResources().getColor(R.color.colorPrimaryDark))
                .setDividerColor(getResources().getColor(R.color.colorPrimaryDark))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimaryDark))
                .setCyclic(false, false, false)
                .setSelectOptions(0,0,0)
                .setOutSideCancelable(true)
                .isCenterLabel(true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // Runs on every wheel scroll, so the sites and the area label follow the
                    // wheels before the user confirms.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        //返回的分别是三个级别的选中位置
                        String tx = provinces.size() > 0 ?
                                provinces.get(options1).getPickerViewText()
                                : "";

                        String tx2 = cityNames.size() > 0
                                && cityNames.get(options1).size() > 0
                                ? cityNames.get(options1).get(options2)
                                : "";

                        String tx3 = cityNames.size() > 0
                                && districtNames.get(options1).size() > 0
                                && districtNames.get(options1).get(options2).size() > 0
                                ? districtNames.get(options1).get(options2).get(options3)
                                : "";

                        int vacdistId;
                        // When the first city has no districts, only a log line is written and no
                        // sites are requested, but the label is still updated below.
                        if (vacShengShiQu.getList().get(0).getCities() == null || vacShengShiQu.getList().get(0).getCities().size() == 0 || vacShengShiQu.getList().get(0).getCities().get(0).getDists() == null || vacShengShiQu.getList().get(0).getCities().get(0).getDists().size() == 0){
                            Log.e("aaa", "setCitySelectedInit: ");
                        }else {
                            vacdistId = vacShengShiQu.getList().get(options1).getCities().get(options2).getDists().get(options3).getVacdistId();
                            ((VaccinePurchaseViewModel) viewModel).loadVaccineSites(vacdistId);
                        }

                        String cityPicker = tx + " " + tx2 + " " + tx3;
                        ((ActivityVaccinePurchaseBinding) binding).tvArea.setText(cityPicker);
                    }
                })
                .build();

        if (provinces != null && cityNames != null && districtNames != null){
            picker.setPicker(provinces, cityNames, districtNames);
        }else {
            // Builds one blank province with one blank city and one blank district, so each wheel
            // has a row to show. The fields themselves are replaced, so later openings reuse this
            // placeholder until onAreaDataLoaded runs again.
            ArrayList<String> emptycity = new ArrayList<>();
            emptycity.add("");

            ArrayList<ArrayList<String>> emptycityList = new ArrayList<>();
            emptycityList.add(emptycity);

            provinces = new ArrayList<>();
            cityNames = new ArrayList<>();
            districtNames = new ArrayList<>();
            provinces.add(new ProvinceBean(""));
            cityNames.add(emptycity);
            districtNames.add(emptycityList);
            picker.setPicker(provinces, cityNames, districtNames);
        }

        picker.show();
    }
    /**
     * Opens a one-level picker over siteNames. Confirming or scrolling updates vacSiteId,
     * tvSiteName and the price.
     */
    public void showSitePicker(){

        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (siteNames.get(0).equals("")) {
                    ((ActivityVaccinePurchaseBinding) binding).tvSiteName.setHint("请选择接种点名称");
                    return;
                } else {
                    String siteName = siteNames.get(options1);
                    vacSiteId = vacSites.get(options1).getVacsiteId();
                    ((ActivityVaccinePurchaseBinding) binding).tvSiteName.setText(siteName);
                    BigDecimal price = ((VaccinePurchaseViewModel) viewModel).price;
                    BigDecimal fee = vacSites.get(options1).getVacsiteFee();
                    showFee(price, fee);
                }
            }
        };
        com.bigkoo.pickerview.view.OptionsPickerView picker = new OptionsPickerBuilder(this, listener).setTitleText("接种点名称")
                .setTitleColor(getResources().getColor(R.color.colorPrimaryDark))
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(getResources().getColor(R.color.colorPrimaryDark))
                .setDividerColor(getResources().getColor(R.color.colorPrimaryDark))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimaryDark))
                .isCenterLabel(true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String siteName = siteNames.get(options1);
                        // The site id and price change only when sites exist. The name is set
                        // either way, so scrolling over the placeholder shows a blank name.
                        if (vacSites.size() != 0 ){
                            vacSiteId = vacSites.get(options1).getVacsiteId();
                        }

                        ((ActivityVaccinePurchaseBinding) binding).tvSiteName.setText(siteName);
                        if (vacSites.size() != 0) {
                            BigDecimal price = ((VaccinePurchaseViewModel) viewModel).price;
                            BigDecimal fee = vacSites.get(options1).getVacsiteFee();
                            showFee(price, fee);
                        }
                    }
                })
                .build();
        // Adds a blank entry to the shared siteNames list when it is empty, so the picker has a
        // row. The submit check above detects this same entry.
        if (siteNames.size() == 0){
            siteNames.add("");
        }

        picker.setPicker(siteNames);
        picker.show();
    }

    /**
     * Opens a date picker that starts from tomorrow. Each confirmed or scrolled date is written to
     * selectedDate, tvDate, the view model and its people adapter.
     */
    public void showDatePicker(){
        Calendar startDate = Calendar.getInstance();
        // Starting one day ahead keeps today and earlier days out of the selectable range.
        startDate.add(Calendar.DATE,1);
        Calendar endDate = Calendar.getInstance();
        // Fixed upper bound of the range. Calendar months count from zero.
        endDate.set(2969, 2, 28);

        // The boolean array passed to setType below shows only the year, month and day wheels.
        datePicker = new TimePickerBuilder(
                this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Uses the device's default locale and produces a zero-padded year-month-day
                // string.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                selectedDate = format.format(date);
                ((ActivityVaccinePurchaseBinding) binding).tvDate.setText(selectedDate);
                ((VaccinePurchaseViewModel) viewModel).setAppointmentDate(selectedDate);
                ((VaccinePurchaseViewModel) viewModel).getPeopleAdapter().setAppointmentDate(selectedDate);
            }
        })
                .setDate(startDate)
                .setRangDate(startDate,endDate)
                .setTextColorCenter(getResources().getColor(R.color.colorPrimaryDark))
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(getResources().getColor(R.color.colorPrimaryDark))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.colorPrimaryDark))
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    // Scrolling applies the date immediately, so the stored date tracks the wheels
                    // even if the picker is later cancelled.
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        selectedDate = format.format(date);
                        ((ActivityVaccinePurchaseBinding) binding).tvDate.setText(selectedDate);
                        ((VaccinePurchaseViewModel) viewModel).setAppointmentDate(selectedDate);
                        ((VaccinePurchaseViewModel) viewModel).getPeopleAdapter().setAppointmentDate(selectedDate);
                    }
                })
                .build();

        datePicker.show();

    }

    /**
     * Asks the user to bind a phone number before continuing. The dialog is not cancelable, so
     * back presses and outside taps do not dismiss it and the user must choose a button.
     */
    public void showBindPhoneDialog() {
        if (bindPhoneDialog == null) {
            bindPhoneDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                    .setTitle("请您先绑定手机号!")
                    .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context, ReviseTelActivity.class);
                            // Request code 1 identifies the result coming back from the
                            // phone-binding screen.
                            startActivityForResult(intent, 1);
                        }
                    })
                    .setNegativeButton(R.string.dialog_negative, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining to bind a phone closes the purchase screen.
                            finish();
                        }
                    })
                    .setCancelable(false)
                    .create();
        }
        bindPhoneDialog.show();
    }
}
