/*
 * Drives the bottom dialog for picking a province, then a city, then a district. A horizontal tab
 * list (titleAdapter) holds the chosen names, and a vertical list (contentAdapter) shows the
 * choices for the current level. The constructor wires both lists and starts loading provinces.
 * Picking a province or city stores its name and requests the next level, whose observer fills the
 * content list and moves the selected tab forward; picking a district hands the three names to the
 * activity and posts them on RxBus. The loading flag is raised before each request and lowered
 * when it completes or fails.
 */
package com.nordaria.guohuibao.personal.address;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.databinding.BottomEditAddressBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.AddressCityInfo;
import com.nordaria.guohuibao.model.AddressDistrictInfo;
import com.nordaria.guohuibao.model.AddressProvinceInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import java.util.List;

public final class BottomEditAddressViewModel extends BaseObservable {

  private final EditAddressActivity activity;
  private final BottomEditAddressBinding binding;
  private final ApiService apiService;
  /**
   * Starts true because the province request is issued in the constructor; each observer clears it
   * on completion or on error.
   */
  private ObservableField<Boolean> loading = new ObservableField<>(true);

  private final AddressTitleAdapter titleAdapter;
  private final AddressContentAdapter contentAdapter;

  public ObservableField<Boolean> getLoading() {
    return loading;
  }

  public final AddressTitleAdapter getTitleAdapter() {
    return this.titleAdapter;
  }

  public BottomEditAddressViewModel(EditAddressActivity context,
      BottomEditAddressBinding binding) {
    super();
    this.activity = context;
    this.binding = binding;
    apiService = RetrofitFactory.createApi(activity);
    titleAdapter = new AddressTitleAdapter(activity);
    contentAdapter = new AddressContentAdapter(activity);
    LinearLayoutManager titleManager = new LinearLayoutManager(activity);
    titleManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    this.binding.rvEditAddressTittle.setLayoutManager(titleManager);
    this.binding.rvEditAddressContent.setLayoutManager(new LinearLayoutManager(activity));
    // The tab list gets the listener that switches levels, and the content list gets the one that
    // records a pick and loads the next level.
    this.titleAdapter.setListener(new ContentClickListener());
    this.contentAdapter.setListener(new TitleClickListener());
    // The content list starts at level 3 and is switched to level 0 only when ProvinceObserver
    // receives the provinces.
    contentAdapter.setLevel(3);
    this.binding.rvEditAddressContent.setAdapter(contentAdapter);
    this.binding.rvEditAddressTittle.setAdapter(titleAdapter);
    //加载省
    this.apiService.getProvinceList().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ProvinceObserver(activity));
  }

  public final class ContentClickListener implements OnItemClickListener {

    /**
     * Tab positions 0, 1 and 2 match content levels 0, 1 and 2, so tapping a tab re-shows data
     * already loaded without making a request.
     */
    @Override
    public void onItemClick(View view, int position) {
      //省市区切换监听
      titleAdapter.setSelectedPosition(position);
      titleAdapter.notifyDataSetChanged();
      contentAdapter.setLevel(position);
      contentAdapter.notifyDataSetChanged();
    }
  }

  public final class TitleClickListener implements OnItemClickListener {

    @Override
    public void onItemClick(View view, int position) {
      // The selected tab, not the tapped row, decides which level was picked; the tab only
      // advances when the next level's data arrives, so a pick made while a request is pending
      // still counts for the current level.
      AddressTitleAdapter it = BottomEditAddressViewModel.this.getTitleAdapter();
      switch (it.getSelectedPosition()) {
        case 2:
          // Replaces an earlier district so the list stays at three names, e.g. [P, C, D1] becomes
          // [P, C] and then [P, C, D2]; add(2, ...) needs the list to already hold the province
          // and city.
          if (it.getTitles().size() == 3) {
            it.getTitles().remove(2);
          }
          it.getTitles().add(2, contentAdapter.getDistricts().get(position).getDistrictName());
          //回调选中的省市区
          it.getActivity().onAreaSelected(it.getTitles());
          // The same names are also broadcast under the key titleNames for other subscribers.
          RxBus.getInstance().post(new ActionBean("titleNames", it.getTitles()));
          return;
        case 1:
          // Trims back to the province before inserting the new city: [P, C, D] loses index 2 then
          // index 1, and [P, C] loses index 1, leaving [P] either way; index 2 goes first because
          // removing 1 first would shift the district into slot 1.
          if (it.getTitles().size() == 3) {
            it.getTitles().remove(2);
            it.getTitles().remove(1);
          }
          if (it.getTitles().size() == 2) {
            it.getTitles().remove(1);
          }
          it.getTitles().add(1, contentAdapter.getCities().get(position).getCityName());
          loading.set(true);
          apiService.getDistrictList(contentAdapter.getCities().get(position).getCityId())
              .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new DistrictObserver(it.getActivity()));
          return;
        case 0:
          // A new province discards any city and district chosen before it.
          it.getTitles().clear();
          it.getTitles().add(0, contentAdapter.getProvinces().get(position).getProvinceName());
          loading.set(true);
          apiService.getCityList(contentAdapter.getProvinces().get(position).getProvinceId())
              .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new CityObserver(it.getActivity()));
          return;
        // Any other tab position does nothing.
        default:
      }
    }
  }

  /**
   * Receives the province list requested in the constructor and shows it at level 0 without moving
   * the selected tab.
   */
  public final class ProvinceObserver extends ErrorSubscriber {

    private final EditAddressActivity activity;

    public ProvinceObserver(EditAddressActivity context) {
      super(context);
      this.activity = context;
    }

    public void handleProvinceResult(AddressProvinceInfo o) {
      // The base subscriber sees the value first; a null list gives a no-data toast and leaves the
      // content list as it was.
      super.onNext(o);
      if (o.getProvince() != null) {
        //省
        contentAdapter.setProvinces(o.getProvince());
        contentAdapter.setLevel(0);
        contentAdapter.notifyDataSetChanged();
      } else {
        activity.showToastRes(R.string.http_no_data);
      }
    }

    @Override
    public void onError(Throwable e) {
      // Loading is cleared here too, since RxJava does not call onCompleted after onError.
      super.onError(e);
      loading.set(false);
      activity.showToastRes(R.string.http_post_error);
    }

    @Override
    public void onNext(Object address) {
      this.handleProvinceResult((AddressProvinceInfo) address);
    }

    @Override
    public void onCompleted() {
      super.onCompleted();
      loading.set(false);
    }
  }

  /**
   * Shows the cities of the picked province at level 1.
   */
  public final class CityObserver extends ErrorSubscriber {

    private final EditAddressActivity activity;

    public CityObserver(EditAddressActivity context) {
      super(context);
      this.activity = context;
    }

    public void handleCityResult(AddressCityInfo o) {
      super.onNext(o);
      //市
      List<AddressCityInfo.ProvinceBean> cities = o.getProvince();
      if (cities != null) {
        contentAdapter.setCities(cities);
        contentAdapter.setLevel(1);
        // Tab 1 is selected only after cities arrive, so a failed or empty response keeps the
        // province tab current and the next pick is still read as a province.
        titleAdapter.setSelectedPosition(1);
        titleAdapter.notifyDataSetChanged();
        contentAdapter.notifyDataSetChanged();
      } else {
        activity.showToastRes(R.string.http_no_data);
      }
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      loading.set(false);
      activity.showToastRes(R.string.http_post_error);
    }

    @Override
    public void onNext(Object address) {
      this.handleCityResult((AddressCityInfo) address);
    }

    @Override
    public void onCompleted() {
      super.onCompleted();
      loading.set(false);
    }
  }

  /**
   * Shows the districts of the picked city at level 2 and selects tab 2, so the next pick in the
   * content list completes the address.
   */
  public final class DistrictObserver extends ErrorSubscriber {

    private final EditAddressActivity activity;

    public DistrictObserver(EditAddressActivity context) {
      super(context);
      this.activity = context;
    }

    public void handleDistrictResult(AddressDistrictInfo o) {
      super.onNext(o);
      //区县
      List<AddressDistrictInfo.PkecSysDistrictsBean> districts = o.getPkecSysDistricts();
      if (districts != null) {
        contentAdapter.setDistricts(districts);
        contentAdapter.setLevel(2);
        titleAdapter.setSelectedPosition(2);
        titleAdapter.notifyDataSetChanged();
        contentAdapter.notifyDataSetChanged();
      } else {
        activity.showToastRes(R.string.http_no_data);
      }
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      loading.set(false);
      activity.showToastRes(R.string.http_post_error);
    }

    @Override
    public void onNext(Object address) {
      this.handleDistrictResult((AddressDistrictInfo) address);
    }

    @Override
    public void onCompleted() {
      super.onCompleted();
      loading.set(false);
    }
  }
}
