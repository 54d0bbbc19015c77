/*
 * Shows nearby shops as markers on a Baidu map centred on the user, with a bottom sheet for the
 * tapped shop. initData converts the location cached in App to Baidu coordinates or, if none is
 * usable, starts a one-shot AMap fix that does so later. updateMyLocation must run once before
 * requestShops does anything, because needsInitialMove blocks requests until the camera has been
 * sent to the user. requestShops zips the type options, tag options and shop list into fields, and
 * ShopsSubscriber then redraws markers from shopsInfo. Filter popups answer through RxBus
 * ActionBean events, which change shopTypeId or shopSign and request again.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityStoreMapBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.ShopsListInfo;
import com.nordaria.guohuibao.model.StoreTagListInfo;
import com.nordaria.guohuibao.model.StoreTypeInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.CoordinateUtils;

import rx.functions.Action1;
import rx.functions.Func3;
import rx.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class StoreMapViewModel extends BaseViewModel<StoreMapActivity, ActivityStoreMapBinding> {
    private BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;
    private AMapLocation location;
    private BaiduMap baiduMap;
    private MyLocationData myLocationData;

    private double myLongitude;
    private double myLatitude;
    private float locationAccuracy;

    private GeoCoder geoCoder;

    private LatLng mapCenter;
    /**
     * True until updateMyLocation first animates the camera; while it is true, requestShops only
     * dismisses the progress dialog and returns.
     */
    private boolean needsInitialMove;
    /**
     * User position in Baidu coordinates; null, or a zero latitude or longitude, means no usable
     * fix yet.
     */
    private LatLng currentLatLng;
    /**
     * Sent as the cityId request parameter; it starts from the launching intent and is replaced by
     * the reverse geocoder's city field after "search here".
     */
    private String cityId;
    /**
     * Filter values sent with every shop request; ActionEventHandler sets them from the type and
     * tag popups.
     */
    private String shopTypeId = "";
    private String shopSign = "";

    private AMapLocationClient locationClient;
    private LocationListener locationListener;
    private ApiService apiService;
    private HashMap<String, Object> requestParams;
    /**
     * Observable flag, true when the settled map center differs from currentLatLng and false only
     * when it matches exactly.
     */
    public ObservableField<Boolean> mapMoved = new ObservableField<>(false);
    /**
     * Positions in tagItems picked in the tag popup, summed into shopSign on "selectTag".
     */
    private ArrayList<Integer> selectedTags;
    private Subscription subscription;
    private StoreMapBottomViewModel bottomViewModel;
    private ShopsListInfo.RowsBean selectedShop;
    /**
     * Overlays currently on the map, kept so refreshMarkers can remove them before drawing the
     * next batch.
     */
    private List<Overlay> overlays;
    private ArrayList<OverlayOptions> overlayOptions;
    private List<StoreTypeInfo.OptionTeamList0Bean> typeItems;
    private List<StoreTagListInfo.OptionItemsBean> tagItems;
    /**
     * Passed to the tag popup; set when the type changes, which also clears shopSign, and cleared
     * once tags are applied.
     */
    private boolean tagChanged = false;
    private ShopsListInfo shopsInfo;
    private int shopSignId = 0;

    public StoreMapViewModel(StoreMapActivity context, ActivityStoreMapBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle bundle) {
        // Kept so onDestroy can detach the handler; events are delivered on the main thread
        // because the handler touches views.
        subscription = RxBus.getInstance().toObservable(ActionBean.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ActionEventHandler());

        binding.toolbar.setTitle("地图");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        // A peek height of 0 gives the collapsed sheet no visible height, so the sheet only shows
        // when a marker tap expands it.
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetStateCallback());


        bottomViewModel = new StoreMapBottomViewModel(context, null);
        binding.bottomLayout.setViewModel(bottomViewModel);

        // Set before either location path runs so the first updateMyLocation call moves the
        // camera.
        needsInitialMove = true;

        binding.tvType.setEnabled(false);
        binding.tvFilter.setEnabled(false);
        cityId = context.getIntent().getStringExtra("cityId");
        location = App.getLocation();

        // A cached location whose city is an empty string is ignored, leaving currentLatLng null
        // so a fresh fix is requested below.
        if (location != null && !"".equals(location.getCity())) {
            currentLatLng = CoordinateUtils.convertToBaidu(location.getLatitude(), location.getLongitude());
        }
        baiduMap = binding.mapView.getMap();
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // marker titles hold the index of the shop in the current result list
                int i = Integer.parseInt(marker.getTitle());
                // The parsed index is valid because refreshMarkers titles markers by their
                // position in shopsInfo.getRows() and reruns after each request.
                selectedShop = shopsInfo.getRows().get(i);
                bottomViewModel.setBean(selectedShop);
                // Setting the view model again rebinds the sheet to the newly chosen shop.
                binding.bottomLayout.setViewModel(bottomViewModel);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                return true;
            }
        });
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping empty map closes an expanded sheet; other states are left alone.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        baiduMap.setMyLocationEnabled(true);

        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                // Any camera movement sets the flag; onMapStatusChangeFinish then settles its
                // final value.
                mapMoved.set(true);
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The last settled center; requestShops prefers it over location for coordinates,
                // and "search here" reverse geocodes it.
                mapCenter = mapStatus.target;
                double mapLatitude = mapCenter.latitude;
                double mapLongitude = mapCenter.longitude;
                if (currentLatLng == null) {
                    mapMoved.set(true);
                } else {
                    double currentLatitude = currentLatLng.latitude;
                    double currentLongitude = currentLatLng.longitude;
                    // Exact comparison: only when the camera settles exactly on currentLatLng, as
                    // after the animation in updateMyLocation, does the flag drop to false; any
                    // pan, however small, keeps it true.
                    if (mapLatitude == currentLatitude && currentLongitude == mapLongitude) {
                        mapMoved.set(false);
                    } else {
                        mapMoved.set(true);
                    }
                }
            }
        });
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        // A zero latitude or longitude is treated like no fix at all.
        if (currentLatLng == null || currentLatLng.latitude == 0 || currentLatLng.longitude == 0) {
            startLocating();
        } else {
            // With a usable cached fix the camera move comes first, so needsInitialMove is already
            // false when requestShops runs.
            updateMyLocation();
            requestShops();
        }
        geoCoder = GeoCoder.newInstance();
        // Only reverse geocoding is used, started by the "search here" button.
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                try {
                    // cityId takes the city field of the address detail; any exception, such as a
                    // missing detail, is printed and no second request is made.
                    cityId = result.getAddressDetail().city;
                    requestShops();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }


    /**
     * Requires currentLatLng and location to be set; both location paths assign them before
     * calling.
     */
    private void updateMyLocation() {

        myLatitude = currentLatLng.latitude;
        myLongitude = currentLatLng.longitude;
        locationAccuracy = location.getAccuracy();

        // The accuracy comes from the AMap fix while the coordinates are the converted Baidu ones.
        myLocationData = new MyLocationData.Builder()
                .accuracy(location.getAccuracy())
                .latitude(myLatitude)
                .longitude(myLongitude)
                .build();
        baiduMap.setMyLocationData(myLocationData);

        // Only the first call animates, to zoom 15 on the user, and the animation's finish
        // callback sets mapCenter. Since requestShops is called right after, the first request can
        // run before that finish, with mapCenter still null, and falls back to location's own
        // coordinates.
        if (needsInitialMove) {
            needsInitialMove = false;
            LatLng ll = new LatLng(currentLatLng.latitude, currentLatLng.longitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(15.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    private void startLocating() {
        locationListener = new LocationListener();
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationClient.setLocationListener(new LocationListener());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A single fix is requested; a failed fix only shows a toast, so no further updates
        // arrive.
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    private void requestShops() {
        // Requests made before the first camera move are dropped.
        if (needsInitialMove) {
            context.dismissProgressDialog();
            return;
        }
        context.showProgressDialog(getString(R.string.progressing));
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        // The map is built once and reused; orderBy is set only at creation, while every other key
        // is overwritten on each call so values from the previous request do not linger.
        if (requestParams == null) {
            requestParams = new HashMap<>();
            requestParams.put("orderBy", "distance");
        }
        requestParams.put("cityId", cityId);
        requestParams.put("page", "1");
        requestParams.put("rows", "30");
        requestParams.put("districtId", "");
        requestParams.put("shopTypeId", shopTypeId);
        requestParams.put("shopSign", shopSign);
        // Coordinates are sent as strings; the settled map center wins over the raw location fix.
        if (mapCenter != null) {
            requestParams.put("longitude", mapCenter.longitude + "");
            requestParams.put("latitude", mapCenter.latitude + "");
        } else if (location != null) {
            requestParams.put("longitude", location.getLongitude() + "");
            requestParams.put("latitude", location.getLatitude() + "");
        }
        requestParams.put("aroundArea", 5000);
        // loads shop types, shop tags and nearby shops together
        rx.Observable.zip(
                apiService.getStoreTypeOptions(4),
                apiService.getItemListByParams("shopSign", shopSignId),
                apiService.getShopsList(requestParams),
                new Func3<StoreTypeInfo, StoreTagListInfo, ShopsListInfo, Boolean>() {
                    // zip waits for all three responses; if any call fails this function is
                    // skipped and ShopsSubscriber.onError runs instead.
                    @Override
                    public Boolean call(StoreTypeInfo storeTypeInfo, StoreTagListInfo storeTagListInfo, ShopsListInfo shopsListInfo) {
                        // Type and tag lists are replaced only when present, so a null reply keeps
                        // the previous lists.
                        if (storeTagListInfo != null) {
                            tagItems = storeTagListInfo.getOptionItems();
                        }
                        if (storeTypeInfo != null) {
                            typeItems = storeTypeInfo.getOptionTeamList0();
                        }
                        // A missing or empty row list clears shopsInfo, so refreshMarkers removes
                        // every marker and draws none, and the false result triggers the no-data
                        // toast.
                        if (shopsListInfo == null || shopsListInfo.getRows() == null || shopsListInfo.getRows().size() == 0) {
                            shopsInfo = null;
                            return false;
                        } else {
                            shopsInfo = shopsListInfo;
                            return true;
                        }
                    }
                }
        )
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new ShopsSubscriber(context));
    }

    private void refreshMarkers() {

        // Old overlays go first, so an empty or failed result still clears the map.
        if (overlays != null) {
            for (Overlay overlay : overlays) {
                overlay.remove();
            }
        }
        if (shopsInfo == null) {
            return;
        }

        overlayOptions = new ArrayList<>();
        int index = 0;
        for (ShopsListInfo.RowsBean row : shopsInfo.getRows()) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_overlay);
            // Each marker's title is its row index as text; for example, the third row gets "2",
            // which the marker click handler parses back to pick the shop.
            MarkerOptions option = new MarkerOptions()
                    .position(new LatLng(row.getLatitude(), row.getLongitude()))
                    .title(String.valueOf(index))
                    .icon(bitmap);
            overlayOptions.add(option);
            index++;
        }
        // The returned overlays are kept for removal on the next refresh.
        overlays = baiduMap.addOverlays(overlayOptions);
    }

    public void onClick10(View view) {
        switch (view.getId()) {
            case R.id.rl_filter:
                // The tag and type popups open only after a request has filled their lists.
                if (tagItems == null || tagItems.size() == 0) return;
                ((StoreMapActivity) context).showTagPopup(tagItems, tagChanged);
                break;
            case R.id.bt_search_here:
                context.showProgressDialog(getString(R.string.progressing));
                // The shop request runs at once with the current cityId and runs again from the
                // geocoder callback after cityId becomes the city at mapCenter.
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mapCenter));
                requestShops();
                break;
            case R.id.rl_type:
                if (typeItems == null || typeItems.size() == 0) return;
                ArrayList<String> types = new ArrayList<>();
                for (StoreTypeInfo.OptionTeamList0Bean typeItem : typeItems) {
                    types.add(typeItem.getOptionDisplayValue());
                }
                ((StoreMapActivity) context).showFilterPopup(types);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Without this the RxBus handler would keep running after the screen is gone.
        if (subscription != null) subscription.unsubscribe();
        super.onDestroy();
    }

    private class LocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null fix, or one at exactly 0,0, counts as a failure.
            if (aMapLocation == null || (aMapLocation.getLatitude() == 0 && aMapLocation.getLongitude() == 0)) {
                ((StoreMapActivity) context).showToastResId(R.string.locate_fail);
                return;
            }
            location = aMapLocation;
            currentLatLng = CoordinateUtils.convertToBaidu(location.getLatitude(), location.getLongitude());
            // Stored in App so a later initData can skip locating.
            App.setLocation(aMapLocation);
            updateMyLocation();
            requestShops();
        }
    }

    private class ShopsSubscriber extends ErrorSubscriber {
        ShopsSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ((StoreMapActivity) context).dismissProgressDialog();
            // A failed request clears the markers instead of leaving the previous ones.
            shopsInfo = null;
            refreshMarkers();
        }

        @Override
        public void onNext(Object o) {
            handleResult((Boolean) o);
        }

        @Override
        public void onCompleted() {
            ((StoreMapActivity) context).dismissProgressDialog();
            // Markers are redrawn only on completion, after onNext has handled the result.
            refreshMarkers();
        }

        public void handleResult(Boolean hasResult) {
            if (hasResult) {
                // On success the location's coordinates are overwritten with the searched center,
                // so a request made while mapCenter is null uses that center.
                if (mapCenter != null) {
                    location.setLatitude(mapCenter.latitude);
                    location.setLongitude(mapCenter.longitude);
                }
            } else {
                ((StoreMapActivity) context).showToastResId(R.string.http_no_data);
            }
        }
    }

    private class ActionEventHandler implements Action1<ActionBean> {

        @Override
        public void call(ActionBean bean) {
            String action = bean.getAction();
            switch (action) {
                case "selectPopupItem":
                    // Position 0 clears the type; any other n uses typeItems entry n-1, so
                    // position 2 takes the code and label of typeItems.get(1).
                    int index = (int) bean.getBean();
                    if (index == 0) {
                        binding.tvType.setText("类型");
                        shopTypeId = "";
                    } else {
                        shopTypeId = typeItems.get(index - 1).getOptionItemCode() + "";
                        binding.tvType.setText(typeItems.get(index - 1).getOptionDisplayValue());
                    }
                    // Changing the type drops the tag filter and sets tagChanged so the tag popup
                    // is told.
                    shopSign = "";
                    ((StoreMapActivity) context).dismissFilterPopup();
                    binding.tvType.setEnabled(false);
                    ((StoreMapActivity) context).showProgressDialog(getString(R.string.progressing));
                    tagChanged = true;
                    requestShops();
                    break;
                case "dismissPopupItem":
                    ((StoreMapActivity) context).dismissFilterPopup();
                    break;
                case "selectTagChange":
                    // The set holds tagItems positions; its contents replace selectedTags.
                    Set<Integer> tagChange = (Set<Integer>) bean.getBean();
                    if (selectedTags == null) {
                        selectedTags = new ArrayList<>();
                    }
                    selectedTags.clear();
                    selectedTags.addAll(tagChange);
                    break;
                case "reSetTag":
                    // Clearing to null makes the next "selectTag" send an empty shopSign.
                    selectedTags = null;
                    break;
                case "selectTag":
                    ((StoreMapActivity) context).dismissTagPopup();
                    binding.tvFilter.setEnabled(false);

                    if (selectedTags == null || selectedTags.size() == 0) {
                        shopSign = "";
                        requestShops();
                        break;
                    }

                    // the values of all selected tags are summed into one shopSign filter
                    int tag = 0;
                    List<StoreTagListInfo.OptionItemsBean> list = tagItems;
                    for (Integer selectedTag : selectedTags) {
                        // The inner loop only matches the entry at the selected position;
                        // positions 0 and 2 with values "1" and "4" give shopSign "5", and a
                        // position beyond the list adds nothing. Values must parse as integers.
                        for (int i = 0; i < list.size(); i++) {
                            if (i == selectedTag) {
                                tag += Integer.parseInt(list.get(i).getOptionItemValue());
                            }
                        }
                    }
                    shopSign = String.valueOf(tag);
                    tagChanged = false;
                    requestShops();
                    break;
                case "dismissTag":
                    ((StoreMapActivity) context).dismissTagPopup();
                    break;
                case "dismissBottom":
                    // Tapping the sheet's close action collapses it, which with a zero peek height
                    // hides it from view.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
            }
        }
    }

    private class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onStateChanged(@NonNull View view, int i) {
            // the sheet is never left hidden; it falls back to collapsed
            if (i == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View view, float v) {

        }
    }
}
