/*
 * Hosts the family member detail form and owns the dialogs that FamilyDetailViewModel opens: a
 * date picker, a relation chooser and a delete confirmation. Each dialog is built on first use,
 * cached in a field and reused on later calls. The user's choices go back to the view model
 * through onDateSet, selectRelation and deleteFamily.
 */
package com.nordaria.guohuibao.personal.familly;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityFamilyDetailBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.FamilyRelationInfo;

import java.util.Calendar;
import java.util.List;

public class FamilyDetailActivity extends BaseActivity {

  /** for date picker*/
  private DatePickerDialog datePickerDialog;
  private Calendar calendar;
  private AlertDialog dialog;
  private RecyclerView recyclerView;
  private AlertDialog.Builder builder;
  private AlertDialog deleteDialog;

  @Override protected int getLayoutId() {
    return R.layout.activity_family_detail;
  }

  @Override protected BaseViewModel createViewModel() {
    return showUpdateDialog();
  }

  protected FamilyDetailViewModel showUpdateDialog() {
    FamilyDetailViewModel model = new FamilyDetailViewModel(this, (ActivityFamilyDetailBinding) binding);
    ((ActivityFamilyDetailBinding) binding).setViewModel(model);
    return model;
  }

  /**
   * The picker is built once, starting on the date of the first call. Each show resets the maximum
   * date to the current moment, so a future birthday cannot be picked.
   */
  public void showDatePicker() {
    if (calendar == null) {
      calendar = Calendar.getInstance();
    }
    if (datePickerDialog == null) {
      // On Lollipop and later the picker uses the DatePickerCustom theme and its custom title is
      // cleared; older versions get the default theme.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        datePickerDialog = new DatePickerDialog(this, R.style.DatePickerCustom,
            new DateSetListener(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setCustomTitle(null);
      } else {
        datePickerDialog = new DatePickerDialog(this, new DateSetListener(),
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
      }
    }
    datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
    datePickerDialog.setTitle(null);
    datePickerDialog.show();
  }

  /**
   * The dialog cannot be cancelled by tapping outside or pressing back, so the user must pick a
   * button; only the positive button triggers a delete.
   */
  public void showDeleteDialog() {
    if (deleteDialog == null) {
      deleteDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom).setTitle(getString(R.string.is_delete_family))
          .setPositiveButton(getString(R.string.dialog_positive), new DeleteClickListener())
          .setNegativeButton(getString(R.string.dialog_negative), null)
          .setCancelable(false)
          .create();
    }
    deleteDialog.show();
  }

  private class DateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * DatePicker months are zero-based like Calendar, so the values pass straight through. For
     * example, picking 12 May 1990 arrives as (1990, 4, 12).
     */
    @Override public void onDateSet(DatePicker datePicker, int year, int month, int dateOfMonth) {
      ((FamilyDetailViewModel) viewModel).onDateSet(datePicker, year, month, dateOfMonth);
    }
  }

  /**
   * The RecyclerView and its RelationAdapter are created on the first call, so the relations list
   * from that call is the one shown from then on. Tapping a row reports its position to
   * selectRelation and closes the dialog.
   */
  public void showRelationDialog(List<FamilyRelationInfo.OptionTeamList0Bean> relations) {
    if (dialog == null) {
      if (builder == null) {
        builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
      }
      builder.setIcon(null);
      if (recyclerView == null) {
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(FamilyDetailActivity.this));
        RelationAdapter adapter = new RelationAdapter(FamilyDetailActivity.this, relations);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new OnItemClickListener() {
          @Override public void onItemClick(View view, int position) {
            ((FamilyDetailViewModel) viewModel).selectRelation(position);
            dialog.dismiss();
          }
        });
      }
      builder.setView(recyclerView);
      dialog = builder.create();
      dialog.show();
    }
    // On the first call the dialog has already been shown just above, and this second show has no
    // further effect. The width is set after showing, once the dialog window exists.
    dialog.show();
    WindowManager windowManager = getWindowManager();
    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
    // 弹窗宽度取屏幕宽度的五分之四
    params.width = windowManager.getDefaultDisplay().getWidth() / 5 * 4;
    dialog.getWindow().setAttributes(params);
  }

  private class DeleteClickListener implements DialogInterface.OnClickListener {

    /**
     * Any press of the positive button starts the delete request.
     */
    @Override public void onClick(DialogInterface dialogInterface, int i) {
      ((FamilyDetailViewModel) viewModel).deleteFamily();
    }
  }

}
