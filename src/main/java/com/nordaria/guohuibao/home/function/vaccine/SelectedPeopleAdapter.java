/*
 * Lists family members as single-choice rows, each with a radio button, name, phone and edit
 * button. A tap on a row or its radio button first requires a non-empty ID number, phone and
 * height. For product code "ym001" or "ym002" it then requires that the age at the appointment
 * date, read from the ID digits, is above 16 or 3. A passing tap stores the row index in
 * selectedPosition, which getSelectedPeople reads back; a failing one shows a toast and unchecks
 * the button. The edit button posts the member on RxBus, and setAppointmentDate must run before
 * any tap reaches the age check.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.FamilyInfo;
import com.nordaria.guohuibao.model.FamilyRelationInfo;
import com.nordaria.guohuibao.model.UserSystemInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectedPeopleAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<FamilyInfo.PkecUserFamilyBean> people;
    /**
     * Set to each newly created holder in turn, so it refers only to the latest one created, not
     * to any selected row.
     */
    private PeopleViewHolder currentHolder;
    private VaccinePurchaseViewModel viewModel;
    private int selectedPosition = -1;//默认不选择任何项
    private FamilyInfo familyInfo;
    private UserSystemInfo userInfo;
    private FamilyRelationInfo relationInfo;
    /**
     * Written from the tapped row before validation, so these keep the last tapped member's values
     * even when the choice is rejected.
     */
    private String selectedIdCard;
    private String selectedHeight;
    /**
     * Read by calculateAge as year, month and day in its first eight digits once dashes are
     * removed.
     */
    private String appointmentDate;
    private String productCode;

    public SelectedPeopleAdapter(Context context, VaccinePurchaseViewModel viewModel, List<FamilyInfo.PkecUserFamilyBean> people, String productCode) {
        this.context = context;
        this.people = people;
        this.viewModel = viewModel;
        this.productCode = productCode;
    }

    /**
     * Age at the appointment date, read from the birth date digits (positions 6-14) of an ID card number.
     * Counted as the year difference plus one, less one if the birthday has not been reached yet.
     *
     * @return the age, or 0 when the ID card number is empty
     */
    public int calculateAge(String birthDate) {
        // This parsing happens before the empty-ID check, so appointmentDate must be set even when
        // the ID number is empty.
        String date = appointmentDate.replace("-","");
        int year = Integer.valueOf(date.substring(0,4));
        int month = Integer.valueOf(date.substring(4,6));
        int day = Integer.valueOf(date.substring(6,8));
        int birthDay;
        int birthYear;
        int birthMonth;
        int age = 0;
        if (!TextUtils.isEmpty(birthDate)){
            // Characters 6 to 13 of the ID number hold the birth date as year, month and day; this
            // needs an ID of at least 14 characters.
            birthDate = birthDate.substring(6,14);
            if (!TextUtils.isEmpty(birthDate) && birthDate.length() == 8){
                birthYear = Integer.valueOf(birthDate.substring(0,4));
                birthMonth = Integer.valueOf(birthDate.substring(4,6));
                birthDay = Integer.valueOf(birthDate.substring(6,8));
            } else {
                birthDay = 0;
                birthYear = 0;
                birthMonth = 0;
            }
            // Worked numbers: a year difference of 10 gives 11 here, which stays 11 if the
            // birthday has passed and drops to 10 if it has not.
            age = year - birthYear + 1;
            // && binds tighter than ||, so this means a later birth month, or the same month with
            // a later day; a birthday on the appointment day itself counts as reached.
            if (birthMonth > month || birthMonth == month && birthDay > day) {
                age--;
            }
        }
        return age;
    }

    @NonNull
    public PeopleViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_selected_people, parent, false);
        currentHolder = new PeopleViewHolder(view);
        return currentHolder;
    }

    /**
     * Returns null until a valid tap sets selectedPosition, and again after updateData resets it.
     */
    public FamilyInfo.PkecUserFamilyBean getSelectedPeople() {
        if (selectedPosition != -1) {
            // Assumes selectedPosition is still a valid index. Replacing the list through
            // setPeople does not reset it.
            return people.get(selectedPosition);
        } else {
            return null;
        }
    }

    public void bindHolder(@NonNull PeopleViewHolder holder, int position) {
        holder.bind(people.get(position));
    }

    /**
     * Takes the family's member list, keeps the three info objects, clears the selection so no row
     * shows checked, and redraws every row.
     */
    public void updateData(FamilyInfo familyInfo, UserSystemInfo userInfo, FamilyRelationInfo relationInfo) {
        people = new ArrayList<>();
        people = familyInfo.getPkecUserFamily();
        this.familyInfo = familyInfo;
        this.userInfo = userInfo;
        this.relationInfo = relationInfo;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void setPeople(List<FamilyInfo.PkecUserFamilyBean> people) {
        this.people = new ArrayList<>();
        this.people = people;
        notifyDataSetChanged();
    }

    /**
     * flag makes the limit inclusive: a computed age of 16 against limit 16 returns true with flag
     * set and false without.
     */
    public boolean checkAge(String idcard, int age, boolean flag) {
        int resultAge = calculateAge(idcard);
        if (flag) {
            return resultAge <= age;
        } else {
            return resultAge < age;
        }
    }

    /**
     * Inclusive, so a computed age of exactly 16 still blocks a "ym001" choice.
     */
    public boolean isUnder16(String idcard) {
        return checkAge(idcard,16,true);
    }

    /**
     * Inclusive, so a computed age of exactly 3 still blocks a "ym002" choice.
     */
    public boolean isUnder3(String idcard) {
        return checkAge(idcard,3,true);
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    @Override
    public int getItemCount() {
        // Unlike the timeline adapter there is no null guard, so people must be non-null whenever
        // the RecyclerView asks for a count.
        return people.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns PeopleViewHolder.
        bindHolder((PeopleViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * bind sets all listeners anew on every bind, so a recycled row's listeners always act on the
     * member now shown.
     */
    class PeopleViewHolder extends RecyclerView.ViewHolder {
        private AppCompatRadioButton radioButton;
        private TextView nameView;
        private TextView phoneView;
        private TextView editView;

        public PeopleViewHolder(View itemView) {
            super(itemView);
            radioButton = (AppCompatRadioButton) itemView.findViewById(R.id.app_compat_radio_button_selected_people);
            nameView = (TextView) itemView.findViewById(R.id.tv_selected_people_name);
            phoneView = (TextView) itemView.findViewById(R.id.tv_selected_people_phone);
            editView = (TextView) itemView.findViewById(R.id.bt_selected_people_compile);
        }

        void bind(FamilyInfo.PkecUserFamilyBean bean) {
            // A row shows checked only when a selection exists and equals this row's index, so a
            // recycled view drops any stale check.
            radioButton.setChecked(selectedPosition == -1?false:selectedPosition == getAdapterPosition());
            nameView.setText(bean.getFamilyName());
            phoneView.setText(bean.getFamilyPhone());
            // A radio button has already turned itself checked when this listener runs, which is
            // why each rejection path unchecks it.
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIdCard = bean.getFamilyIdCard();
                    selectedHeight = bean.getFamilyHeight();
                    // Any missing or empty ID, phone or height rejects the choice before age is
                    // computed, so calculateAge never sees an empty ID from here.
                    if (selectedIdCard == null
                            || selectedIdCard.equals("")
                            || bean.getFamilyPhone() == null
                            || bean.getFamilyPhone().equals("")
                            || selectedHeight == null
                            || selectedHeight.equals("")) {
                        ToastUtils.showToastWithDuration(context, "接种人员信息不全，请进行编辑", Toast.LENGTH_SHORT);
                        radioButton.setChecked(false);
                    } else {
                        // The product code picks the age floor; any other code skips the age
                        // check.
                        if (productCode.equals("ym001") && isUnder16(selectedIdCard)) {
                            ToastUtils.showToastWithDuration(context, "所选人员截止至预约日期未满16周岁，请重新选择", Toast.LENGTH_SHORT);
                            radioButton.setChecked(false);
                            return;
                        } else if (productCode.equals("ym002") && isUnder3(selectedIdCard)){
                            ToastUtils.showToastWithDuration(context, "所选人员截止至预约日期未满3周岁，请重新选择", Toast.LENGTH_SHORT);
                            radioButton.setChecked(false);
                            return;
                        }
                        radioButton.setChecked(true);
                        // Redrawing the previously selected row lets its bind uncheck it; tapping
                        // the already selected row changes nothing.
                        int newSelected = getAdapterPosition();
                        if (selectedPosition != newSelected) {
                            notifyItemChanged(selectedPosition);
                            selectedPosition = getAdapterPosition();
                        }
                    }
                }
            });
            // A tap anywhere on the row runs the same checks as the radio button and checks the
            // button itself once they pass.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIdCard = bean.getFamilyIdCard();
                    selectedHeight = bean.getFamilyHeight();
                    if (selectedIdCard == null
                            || selectedIdCard.equals("")
                            || bean.getFamilyPhone() == null
                            || bean.getFamilyPhone().equals("")
                            || selectedHeight == null
                            || selectedHeight.equals("")) {
                        ToastUtils.showToastWithDuration(context, "接种人员信息不全，请进行编辑", Toast.LENGTH_SHORT);
                        radioButton.setChecked(false);
                    } else {
                        if (productCode.equals("ym001") && isUnder16(selectedIdCard)) {
                            ToastUtils.showToastWithDuration(context, "所选人员截止至预约日期未满16周岁，请重新选择", Toast.LENGTH_SHORT);
                            radioButton.setChecked(false);
                            return;
                        } else if (productCode.equals("ym002") && isUnder3(selectedIdCard)){
                            ToastUtils.showToastWithDuration(context, "所选人员截止至预约日期未满3周岁，请重新选择", Toast.LENGTH_SHORT);
                            radioButton.setChecked(false);
                            return;
                        }
                        radioButton.setChecked(true);
                        int newSelected = getAdapterPosition();
                        if (selectedPosition != newSelected) {
                            notifyItemChanged(selectedPosition);
                            selectedPosition = getAdapterPosition();
                        }
                    }
                }
            });
            editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only posts a "clickEdit" ActionBean carrying this member; the selection is
                    // left unchanged and any editing is up to RxBus subscribers.
                    RxBus.getInstance().post(new ActionBean("clickEdit", bean));
                }
            });
        }
    }

}
