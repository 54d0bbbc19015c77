/*
 * Expandable list for picking a city. Group 0 holds one row for the current location, group 1 the
 * hot cities, then one group per province with its cities, and a final group with no title and no
 * rows. The current-location row shows locating or failed state based on the location permission.
 * Its reposition button starts a one-shot AMap location request that updates the row and the
 * stored location. Tapping any city row passes that city's name to
 * SelectCityViewModel.finishWithCity.
 */
package com.nordaria.guohuibao.common.city;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.model.CityInfo;
import com.nordaria.guohuibao.model.HotCitiesInfo;

import java.util.List;

public class CityAdapter extends AbstractExpandableItemAdapter {
  /**
   * Province index i is shown as group i + 2; the list may be null or empty.
   */
  private List<CityInfo.ProvinceWithCityBean> provinces;
  private List<HotCitiesInfo.OptionTeamList0Bean> hotCities;
  private AMapLocation location;
  private BaseActivity activity;
  private SelectCityViewModel viewModel;

  public CityAdapter(BaseActivity activity, SelectCityViewModel viewModel,
      List<CityInfo.ProvinceWithCityBean> provinces, List<HotCitiesInfo.OptionTeamList0Bean> hotCities,
      AMapLocation location) {
    super();
    setHasStableIds(true);
    this.activity = activity;
    this.viewModel = viewModel;
    this.provinces = provinces;
    this.hotCities = hotCities;
    this.location = location;
  }

  @Override
  public int getGroupCount() {
    // Three fixed groups (current city, hot cities, trailing empty group) plus one per province.
    // For example, 5 provinces give 8 groups, with provinces in groups 2 to 6.
    if (provinces == null || provinces.size() == 0) {
      return 3;
    } else {
      return provinces.size() + 3;
    }
  }

  @Override
  public int getChildCount(int groupPosition) {
    if (groupPosition == 0) {
      return 1;
    } else if (groupPosition == 1) {
      return hotCities == null ? 0 : hotCities.size();
    } else if (groupPosition == getGroupCount() - 1) {
      return 0;
    } else {
      return (provinces == null ? 0 : provinces.get(groupPosition - 2).getPkecSysCities().size());
    }
  }

  @Override
  public long getGroupId(int groupPosition) {
    // Ids are plain positions; child ids restart at 0 in every group.
    return groupPosition;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
    return new ProvinceViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.item_city_select_province, parent, false));
  }

  @Override
  public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition,
      int viewType) {
    ProvinceViewHolder provinceHolder = (ProvinceViewHolder) holder;
    String provinceName = "";
    // Groups 0 and 1 get fixed labels, the trailing group gets a null title, and the other groups
    // show their province's name.
    if (groupPosition == 0) {
      provinceName = "当前城市";
    } else if (groupPosition == 1) {
      provinceName = "热门城市";
    } else if (groupPosition == getGroupCount() - 1) {
      provinceName = null;
    } else {
      provinceName =
          provinces == null ? "" : provinces.get(groupPosition - 2).getProvinceName();
    }

    provinceHolder.provinceName.setText(provinceName);
  }

  @Override
  public void onBindChildViewHolder(RecyclerView.ViewHolder holder, final int groupPosition,
      final int childPosition, int viewType) {
    final CityItemViewHolder cityHolder = ((CityItemViewHolder) holder);

    String cityName = "";
    // With a known location the row shows its city with the location icon. Otherwise, on API 23
    // and up, it shows locating text with a spinner when coarse location is granted, or failure
    // text with the icon when not. Below API 23 the name stays empty.
    if (groupPosition == 0) {
      cityHolder.repositionLayout.setVisibility(View.VISIBLE);
      if (location != null) {
        cityName = location.getCity();
        cityHolder.progressWheel.setVisibility(View.GONE);
        cityHolder.locationIcon.setVisibility(View.VISIBLE);
      } else {
        if (Build.VERSION.SDK_INT >= 23) {
          int permissionCheck =
              ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
          if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            cityName = "正在定位...";
            cityHolder.locationIcon.setVisibility(View.GONE);
            cityHolder.progressWheel.setVisibility(View.VISIBLE);
          } else {
            cityName = "定位失败...";
            cityHolder.locationIcon.setVisibility(View.VISIBLE);
            cityHolder.progressWheel.setVisibility(View.GONE);
          }
        }
      }
    } else if (groupPosition == 1) {
      if (hotCities != null && hotCities.size() != 0) {
        cityName = hotCities.get(childPosition).getOptionDisplayValue();
        cityHolder.locationIcon.setVisibility(View.GONE);
        cityHolder.repositionLayout.setVisibility(View.GONE);
        cityHolder.googleProgress.setVisibility(View.GONE);
        cityHolder.progressWheel.setVisibility(View.GONE);
      }
    } else {
      // Province rows hide the location and progress views because a holder that was once bound to
      // row 0 can be reused here with them still visible.
      cityName =
          provinces.get(groupPosition - 2).getPkecSysCities().get(childPosition).getCityName();

      cityHolder.locationIcon.setVisibility(View.GONE);
      cityHolder.repositionLayout.setVisibility(View.GONE);
      cityHolder.googleProgress.setVisibility(View.GONE);
      cityHolder.progressWheel.setVisibility(View.GONE);
    }
    cityHolder.cityName.setText(cityName);
    // Attached on every row, but only row 0 leaves repositionLayout visible, so in practice only
    // the current-location row can start a request.
    cityHolder.repositionLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // While locating, the icons are hidden, both spinners are shown and the texts are greyed.
        cityHolder.repositionIcon.setVisibility(View.GONE);
        cityHolder.locationIcon.setVisibility(View.GONE);
        cityHolder.progressWheel.setVisibility(View.VISIBLE);
        cityHolder.progressWheelBar.setVisibility(View.VISIBLE);
        cityHolder.cityName.setTextColor(activity.getResources().getColor(R.color.line));
        cityHolder.repositionText.setTextColor(activity.getResources().getColor(R.color.line));
        // 重新定位
        final AMapLocationClient mLocationClient = new AMapLocationClient(activity);
        final AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
          @Override
          public void onLocationChanged(AMapLocation amapLocation) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            // Error code 0 means success, and only then is the stored location replaced, so a
            // later tap on row 0 still uses the last good fix. The row text is set from the
            // callback result either way.
            if (amapLocation.getErrorCode() == 0) {
              location = amapLocation;
            }
            cityHolder.repositionIcon.setVisibility(View.VISIBLE);
            cityHolder.locationIcon.setVisibility(View.VISIBLE);
            cityHolder.progressWheel.setVisibility(View.GONE);
            cityHolder.progressWheelBar.setVisibility(View.GONE);
            cityHolder.cityName.setText(amapLocation.getCity());
            cityHolder.cityName.setTextColor(activity.getResources().getColor(R.color.green));
            cityHolder.repositionText.setTextColor(activity.getResources().getColor(R.color.red));
          }
        });
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationClient.setLocationOption(mLocationOption);
        //停止定位
        mLocationClient.stopLocation();
        //开始定位
        mLocationClient.startLocation();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);
      }
    });

    // Positions were captured at bind time. Row 0 ignores taps until a location is known.
    cityHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (groupPosition == 0) {
          if (location == null) return;
          viewModel.finishWithCity(location.getCity());
        } else if (groupPosition == 1) {
          viewModel.finishWithCity(hotCities.get(childPosition).getOptionDisplayValue());
        } else {
          viewModel.finishWithCity(provinces.get(groupPosition - 2).getPkecSysCities().get(childPosition).getCityName());
        }
      }
    });
  }

  /**
   * Only updates the field; row 0 redraws with it only when the adapter is notified.
   */
  public void setLocation(AMapLocation location) {
    this.location = location;
  }

  @Override
  public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder holder, int groupPosition,
      int x, int y, boolean expand) {
    // The current-city and hot-city groups are fixed; province groups and the trailing group may
    // be toggled.
    if (groupPosition == 0 || groupPosition == 1) {
      return false;
    }
    return true;
  }

  @Override
  public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
    return new CityItemViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.item_city_select_cities, parent, false));
  }

  @Override
  public int getGroupItemViewType(int groupPosition) {
    return super.getGroupItemViewType(groupPosition);
  }


  private class ProvinceViewHolder extends AbstractExpandableItemViewHolder {
    TextView provinceName;

    ProvinceViewHolder(View itemView) {
      super(itemView);
      provinceName = (TextView) itemView.findViewById(R.id.tv_province_name);
    }
  }

  /**
   * Holds every widget a city row can use; the bind code sets their visibility per group because
   * one holder can be reused for any group.
   */
  private class CityItemViewHolder extends AbstractExpandableItemViewHolder {
    ImageView locationIcon;
    TextView cityName;
    TextView repositionText;
    ImageView repositionIcon;
    LinearLayout repositionLayout;
    GoogleProgressBar progressBar;
    GoogleProgressBar googleProgress;
    ProgressWheel progressWheel;
    ProgressWheel progressWheelBar;

    CityItemViewHolder(View view) {
      super(view);
      locationIcon = (ImageView) view.findViewById(R.id.iv_location);
      cityName = (TextView) view.findViewById(R.id.tv_city_name);
      repositionText = (TextView) view.findViewById(R.id.tv_reposition);
      repositionIcon = (ImageView) view.findViewById(R.id.iv_reposition_location);
      repositionLayout = (LinearLayout) view.findViewById(R.id.ll_reposition);
      progressBar = (GoogleProgressBar) view.findViewById(R.id.google_progress_bar);
      googleProgress = (GoogleProgressBar) view.findViewById(R.id.google_progress);
      progressWheel = (ProgressWheel) view.findViewById(R.id.progress_wheel);
      progressWheelBar = (ProgressWheel) view.findViewById(R.id.progress_wheel_bar);
    }
  }
}
