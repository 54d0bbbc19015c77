/*
 * Drives the form for adding or editing one family member. initData reads the relation options,
 * the sex and marital-status options and an optional existing member from the launching intent,
 * then fills the form and wires the check boxes. onClick21 sends taps to submit, the date picker,
 * the relation dialog or the delete confirmation in FamilyDetailActivity, which call back into
 * onDateSet, selectRelation and deleteFamily. A null familyBean means a new member is being added.
 * submit and deleteFamily share one reusable params map and a lazily created ApiService. On
 * success, each one finishes the activity with result code 1.
 */
package com.nordaria.guohuibao.personal.familly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityFamilyDetailBinding;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.FamilyChangeInfo;
import com.nordaria.guohuibao.model.FamilyInfo;
import com.nordaria.guohuibao.model.FamilyRelationInfo;
import com.nordaria.guohuibao.model.UserSystemInfo;
import com.nordaria.guohuibao.util.ToastUtils;
import com.nordaria.guohuibao.util.ValidationUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FamilyDetailViewModel extends BaseViewModel<FamilyDetailActivity, ActivityFamilyDetailBinding>
    implements CompoundButton.OnCheckedChangeListener {

  private ApiService apiService;
  /**
   * Request body fields, shared by the save and delete requests and cleared before each one.
   */
  private HashMap<String, String> params;
  private List<FamilyRelationInfo.OptionTeamList0Bean> relations;
  private List<UserSystemInfo.OptionTeamList0Bean> sexOptions;
  private List<UserSystemInfo.OptionTeamList1Bean> marriedOptions;
  /**
   * Holds the picked birthday. It starts at today when adding a member, and onDateSet creates it
   * on demand when editing.
   */
  private Calendar birthCalendar;
  public FamilyDetailViewModel(FamilyDetailActivity context, ActivityFamilyDetailBinding binding) {
    super(context, binding);
  }

  @Override public void loadData() {

  }

  @Override public void initData(Bundle savedInstanceState) {
    binding.toolbar.setTitle(getString2(R.string.family_detail));
    // The toolbar's own title is blanked so that only the title set on the included toolbar
    // binding shows.
    binding.toolbar.toolbar.setTitle("");
    context.setSupportActionBar(binding.toolbar.toolbar);
    binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
    Intent intent = context.getIntent();
    // The relation list, the system options and the member all come from serializable intent
    // extras. userFamily is absent when a new member is being added.
    FamilyRelationInfo relationIntent = (FamilyRelationInfo) intent.getSerializableExtra("familyRelations");
    UserSystemInfo systemIntent= (UserSystemInfo) intent.getSerializableExtra("userSystemInfo");
    familyBean = (FamilyInfo.PkecUserFamilyBean) intent.getSerializableExtra("userFamily");
    // Any exception thrown in this block, such as a missing extra, is caught below and ends setup
    // at that point.
    try{
      relations = relationIntent.getOptionTeamList0();
      sexOptions = systemIntent.getOptionTeamList0();
      marriedOptions = systemIntent.getOptionTeamList1();
      binding.setFamilyInfo(familyBean);
      if (familyBean != null) {
        // Keeps the first ten characters of the trimmed birthday. For example, "1990-05-12
        // 00:00:00" becomes "1990-05-12". A shorter string throws, and the catch below absorbs it.
        binding.birthdayText.setText(familyBean.getFamilyBirthday() == null ? "" : familyBean.getFamilyBirthday().trim().substring(0, 10));
      }
      binding.etName.addTextChangedListener(new NameSyncWatcher());
      for (UserSystemInfo.OptionTeamList1Bean comboBean : marriedOptions) {
        String setter = comboBean.getOptionItemCode();
        // Option code "1" labels the married box; any other code labels the bachelor box. submit
        // later matches these labels to turn the checked box back into a code.
        AppCompatCheckBox checkBox = "1".equals(setter) ? binding.marriedCheckBox : binding.bachelorCheckBox;
        checkBox.setText(comboBean.getOptionDisplayValue());
      }
      for (UserSystemInfo.OptionTeamList0Bean comboBean : sexOptions) {
        String setter = comboBean.getOptionItemCode();
        // Code "1" labels the woman box and any other code labels the man box, the same mapping
        // submit reverses.
        AppCompatCheckBox checkBox = "1".equals(setter) ? binding.womanCheckBox : binding.manCheckBox;
        checkBox.setText(comboBean.getOptionDisplayValue());
      }
      // The listeners are attached after the labels are set, and before the initial checks, so the
      // initial checks below also clear the paired box.
      binding.womanCheckBox.setOnCheckedChangeListener(this);
      binding.manCheckBox.setOnCheckedChangeListener(this);
      binding.bachelorCheckBox.setOnCheckedChangeListener(this);
      binding.marriedCheckBox.setOnCheckedChangeListener(this);
      if (familyBean != null) {
        if ("0".equals(familyBean.getFamilyRelationship())) {
          binding.relationEdit.setText(getString2(R.string.my_self));
          binding.relationDisplayText.setText(getString2(R.string.my_self));
          // The "myself" relationship cannot be changed, so its chooser row is hidden.
          binding.relationLayout.setVisibility(View.GONE);
        } else {
          for (FamilyRelationInfo.OptionTeamList0Bean bean : relations) {
            if (bean.getOptionItemCode().equals(familyBean.getFamilyRelationship())) {
              binding.relationEdit.setText(bean.getOptionDisplayValue());
              binding.relationDisplayText.setText(bean.getOptionDisplayValue());
              break;
            }
          }
        }
        // The stored codes follow the labelling rule above: "1" checks married or woman, and any
        // other value, including null, checks bachelor or man.
        String setter = familyBean.getFamilyMarried();
        AppCompatCheckBox checkBox = "1".equals(setter) ? binding.marriedCheckBox : binding.bachelorCheckBox;
        checkBox.setChecked(true);

        setter = familyBean.getFamilySex();
        checkBox = "1".equals(setter) ? binding.womanCheckBox : binding.manCheckBox;
        checkBox.setChecked(true);
      } else {
        // New members default to woman and unmarried.
        binding.womanCheckBox.setChecked(true);
        binding.manCheckBox.setChecked(false);
        binding.bachelorCheckBox.setChecked(true);
        binding.marriedCheckBox.setChecked(false);
        birthCalendar = Calendar.getInstance();
        // 新增时默认选中第一个关系
        if (relations != null) {
          // The first relation option is the default for a new member; an empty list throws here,
          // and the catch absorbs it.
          binding.relationEdit.setText(relations.get(0).getOptionDisplayValue());
        }
        binding.birthdayText.setText(
            new SimpleDateFormat("yyyy-MM-dd").format(birthCalendar.getTime()));
      }
    }catch (Exception e){

    }
  }
  /**
   * Routes the form's taps by view id; ids that are not listed are ignored.
   */
  public void onClick21(View v) {
    switch (v.getId()) {
      case R.id.tv_commit:
        submit();
        break;
      case R.id.tv_birth_date:
        context.showDatePicker();
        break;
      case R.id.tv_relation:
        // 自己这个关系没法改的。
        if (familyBean == null || !"0".equals(familyBean.getFamilyRelationship())) {

          context.showRelationDialog(relations);
        }
        break;
      case R.id.tv_delete:
        confirmDelete();
        break;
      default:
        break;
    }
  }


  /**
   * Copies each edit of the name field into tvFamilyName as the user types.
   */
  private class NameSyncWatcher implements TextWatcher {

    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      binding.tvFamilyName.setText(charSequence);
    }

    @Override public void afterTextChanged(Editable editable) {

    }
  }

  private void confirmDelete() {
    context.showDeleteDialog();
  }

  /**
   * Checks run in order and stop at the first failure, which shows a toast. Only height, weight
   * and nation are trimmed before checking.
   */
  private void submit() {
    String realName = binding.etName.getText().toString();
    String phone = binding.etPhone.getText().toString();
    String id = binding.etIdCard.getText().toString();
    String familyHeight = binding.etHeight.getText().toString().trim();
    String familyWeight = binding.etWeight.getText().toString().trim();
    String familyNation = binding.etNation.getText().toString().trim();
    if (realName.length() == 0) {
      ToastUtils.showToastWithDuration(context, getString2(R.string.name_not_empty), Toast.LENGTH_SHORT);
      return;
    }
    // Names of 30 or more characters are rejected; 29 characters pass.
    if (realName.length() >= 30) {
      context.showToast("姓名长度超出限制");
      return;
    }
    if (!ValidationUtils.isValidPhone(phone)) {
      context.showToastResId(R.string.show_actual_tel);
      return;
    }
    if (!ValidationUtils.isValidIdCard(id)) {
      context.showToastResId(R.string.show_actual_id);
      return;
    }
    if (familyHeight.isEmpty()) {
      ToastUtils.showToastWithDuration(context, "身高不能为空", Toast.LENGTH_SHORT);
      return;
    }
    if (familyWeight.isEmpty()) {
      ToastUtils.showToastWithDuration(context, "体重不能为空", Toast.LENGTH_SHORT);
      return;
    }
    if (familyNation.isEmpty()) {
      ToastUtils.showToastWithDuration(context, "民族不能为空", Toast.LENGTH_SHORT);
      return;
    }
    context.showProgressDialog(getString2(R.string.commit));
    if (params == null) {
      params = new HashMap<>();
    }
    // Cleared because the map may still hold fields from an earlier submit or delete.
    params.clear();
    params.put("familyName", realName);
    // 编辑多一个参数id
    if (familyBean != null) {
      // Editing sends the existing member's id and owning user; a new member sends neither.
      params.put("familyId", "" + familyBean.getFamilyId());
      params.put("familyUser", "" + familyBean.getFamilyUser());
      // Self keeps code "0" unless a relation's display value equals the relation text, since the
      // loop below would then overwrite it.
      if ("0".equals(familyBean.getFamilyRelationship())) {
        params.put("familyRelationship", "0");
      }
    }

    // The relation text is matched back to its code by display value; if several options match,
    // the last one wins.
    for (FamilyRelationInfo.OptionTeamList0Bean bean : relations) {
      if (bean.getOptionDisplayValue().equals(binding.relationEdit.getText().toString())) {
        params.put("familyRelationship", bean.getOptionItemCode());
      }
    }
    // 基信息
    if (binding.womanCheckBox.isChecked()) {
      // The checked box's label is matched back to its option code. When neither box is checked,
      // the man branch is used.
      for (UserSystemInfo.OptionTeamList0Bean comboBean : sexOptions) {
        if (comboBean.getOptionDisplayValue().equals(binding.womanCheckBox.getText().toString())) {
          params.put("familySex", comboBean.getOptionItemCode());
        }
      }
    } else {
      for (UserSystemInfo.OptionTeamList0Bean comboBean : sexOptions) {
        if (comboBean.getOptionDisplayValue().equals(binding.manCheckBox.getText().toString())) {
          params.put("familySex", comboBean.getOptionItemCode());
        }
      }
    }
    // Same label-to-code lookup for marital status; when neither box is checked, the married label
    // is used.
    if (binding.bachelorCheckBox.isChecked()) {
      for (UserSystemInfo.OptionTeamList1Bean comboBean : marriedOptions) {
        if (comboBean.getOptionDisplayValue().equals(binding.bachelorCheckBox.getText().toString())) {
          params.put("familyMarried", comboBean.getOptionItemCode());
        }
      }
    } else {
      for (UserSystemInfo.OptionTeamList1Bean comboBean : marriedOptions) {
        if (comboBean.getOptionDisplayValue().equals(binding.marriedCheckBox.getText().toString())) {
          params.put("familyMarried", comboBean.getOptionItemCode());
        }
      }
    }
    params.put("familyIdCard", id);
    params.put("familyPhone", phone);
    // The birthday is sent as the yyyy-MM-dd text on screen, not taken from birthCalendar.
    params.put("familyBirthday", binding.birthdayText.getText().toString());
    params.put("familyHeight", familyHeight);
    params.put("familyWeight", familyWeight);
    params.put("familyNation", familyNation);
    if (apiService == null) {
      apiService = RetrofitFactory.createApi(context);
    }
    // The request runs on an IO thread and its result is delivered on the main thread, so the
    // observer can update the UI.
    apiService.changeUserFamily(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ChangeFamilyObserver(context));
  }

  /**
   * Only a box becoming checked acts: it unchecks its partner, making each pair exclusive.
   * Unchecking a box does nothing, so both boxes in a pair can end up unchecked.
   */
  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    if (!b) {
      return;
    }
    AppCompatCheckBox box;
    switch (compoundButton.getId()) {
      case R.id.cb_woman:
        box = binding.manCheckBox;
        break;
      case R.id.cb_man:
        box = binding.womanCheckBox;
        break;
      case R.id.cb_bachelordom:
        box = binding.marriedCheckBox;
        break;
      case R.id.cb_married:
        box = binding.bachelorCheckBox;
        break;
      default:
        box = null;
    }
    if (box != null) {
      box.setChecked(false);
    }
  }
  /**
   * Calendar.set takes a zero-based month like the picker does. For example, (1990, 4, 12) is
   * shown as "1990-05-12".
   */
  public void onDateSet(DatePicker datePicker, int year, int month, int dateOfMonth) {
    if (birthCalendar == null) {
      birthCalendar = Calendar.getInstance();
    }
    birthCalendar.set(year, month, dateOfMonth);
    binding.birthdayText.setText(
        new SimpleDateFormat("yyyy-MM-dd").format(birthCalendar.getTime()));
  }

  /**
   * The position indexes the same relations list the dialog's adapter was built from.
   */
  public void selectRelation(int position) {
    binding.relationEdit.setText(relations.get(position).getOptionDisplayValue());
    binding.relationDisplayText.setText(
        relations.get(position).getOptionDisplayValue());
  }

  private FamilyInfo.PkecUserFamilyBean familyBean;

  /**
   * Reads familyBean's id, so this works only when an existing member is being edited.
   */
  public void deleteFamily() {
    context.showProgressDialog(getString2(R.string.deleting));
    if (params == null) {
      params = new HashMap<>();
    }
    params.clear();
    params.put("userFamilyId", "" + familyBean.getFamilyId());
    if (apiService == null) {
      apiService = RetrofitFactory.createApi(context);
    }
    apiService.deleteUserFamily(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DeleteFamilyObserver(context));
  }

  private class DeleteFamilyObserver extends ErrorSubscriber {

    DeleteFamilyObserver(Context context) {
      super(context);
    }

    @Override public void onStart() {
      super.onStart();
    }

    /**
     * Failure handling is left to ErrorSubscriber; this override only adds closing the progress
     * dialog.
     */
    @Override public void onError(Throwable throwable) {
      super.onError(throwable);
      FamilyDetailViewModel.this.context.dismissProgressDialog();
    }

    /**
     * Result code 1 with an empty intent is the only data returned before the activity closes.
     */
    public void onDeleteSuccess(ErrorResponse response) {
      super.onNext(response);
      FamilyDetailViewModel.this.context.dismissProgressDialog();
      // 通知上一页数据已变更
      Intent data = new Intent();
      FamilyDetailViewModel.this.context.setResult(1, data);
      FamilyDetailViewModel.this.context.finish();
    }

    /**
     * The response is cast to ErrorResponse, so any other payload type throws ClassCastException
     * here.
     */
    @Override public void onNext(Object errorResponse) {
      onDeleteSuccess((ErrorResponse) errorResponse);
    }
  }

  private class ChangeFamilyObserver extends ErrorSubscriber {

    ChangeFamilyObserver(Context context) {
      super(context);
    }

    @Override public void onStart() {
      super.onStart();
    }

    @Override public void onError(Throwable throwable) {
      super.onError(throwable);
      FamilyDetailViewModel.this.context.dismissProgressDialog();
    }

    /**
     * Same success path as delete: run the base handling, close the progress dialog, return result
     * code 1 and finish.
     */
    public void onSaveSuccess(FamilyChangeInfo changeInfo) {
      super.onNext(changeInfo);
      FamilyDetailViewModel.this.context.dismissProgressDialog();
      // 通知上一页数据已变更
      Intent data = new Intent();
      FamilyDetailViewModel.this.context.setResult(1, data);
      FamilyDetailViewModel.this.context.finish();
    }

    /**
     * The payload is cast to FamilyChangeInfo before the success handling runs.
     */
    @Override public void onNext(Object changeInfo) {
      onSaveSuccess((FamilyChangeInfo) changeInfo);
    }
  }

}
