/*
 * Wires the home-screen header once, from the constructor: a product banner whose pages open their
 * links in WebActivity, a fixed 4-column feature grid, and a flipping notice strip. Feature clicks
 * store a show-message preference, then open a web page: one URL is built locally, two are fetched
 * through a lazily created ApiService, with the request on the io scheduler and the result on the
 * main thread. The notice strip shows at most three titles of notices whose status is not 3, or
 * the 暂无数据 placeholder. A notice click compares a per-user key with MessageDao's table names and
 * stores the outcome as isCreate before opening the message list.
 */
package com.nordaria.guohuibao.home;

import android.content.Intent;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.databinding.ItemHomeHeaderBinding;
import com.nordaria.guohuibao.home.message.MineMessageActivity;
import com.nordaria.guohuibao.home.view.NoticeView;
import com.nordaria.guohuibao.model.H5UrlInfo;
import com.nordaria.guohuibao.model.HomeStoreImagesInfo;
import com.nordaria.guohuibao.model.MineMessageInfo;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.util.message.MessageDao;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.web.WebActivity;

import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 首页头部
 */

public final class ItemHomeHeaderViewModel extends BaseItemViewModel {
    private final ItemHomeHeaderBinding binding;
    /**
     * Holds the banner data; the banner click handler reads the list from here again at click time
     * to find the tapped entry.
     */
    private final ObservableField<HomeStoreImagesInfo> homeStoreImage = new ObservableField<>();
    /**
     * Created on the first disease-check or personal-doctor click and shared by both afterwards.
     */
    private ApiService apiService;
    /**
     * Starts at 1 and is set to 0 when a notice click finds no table named selectedNotice; its
     * current value is written to the isCreate preference on every notice click.
     */
    private int createFlag = 1;
    private ArrayList<String> noticeTitles;
    /**
     * Built on the first notice click with that click's key, then reused by later clicks.
     */
    private MessageDao noticeHelper;
    /**
     * "msg" followed by the stored userCardCode, e.g. card code A1 gives msgA1; an unset code
     * gives just "msg".
     */
    private String selectedNotice;

    public ItemHomeHeaderViewModel(HomeActivity context, ItemHomeHeaderBinding binding, HomeStoreImagesInfo homeStoreImages,
                            MineMessageInfo mineMessageInfo) {
        // homeStoreImage must be set before setupBanner runs, because setupBanner reads it.
        super(context);
        this.binding = binding;
        // 爆品
        homeStoreImage.set(homeStoreImages);
        // 滚动图片
        setupBanner();
        // 菜单
        setupFeatureGrid();
        // With no message info, the notice strip is never given notices or a click listener.
        if (mineMessageInfo != null){
            setupNoticeView(mineMessageInfo);
        }


    }

    private void setupFeatureGrid() {
        // Setup Recycler View: use a GridLayoutManager with default vertical orientation and 4 columns
        binding.rvHomeFeature.setLayoutManager(new GridLayoutManager(activity, 4) {

            // Turning off vertical scrolling makes every grid row lay out inside the header, so
            // the outer list does all the scrolling.
            @Override
            public boolean canScrollVertically() {
                return false; // Disable Vertically scrolling
            }
        });
        binding.rvHomeFeature.setHasFixedSize(true);
        binding.rvHomeFeature.setNestedScrollingEnabled(false);
        // The grid's items come from App.getUserPermission().
        HomeFeatureAdapter adapter = new HomeFeatureAdapter(activity, App.getUserPermission());
        binding.rvHomeFeature.setAdapter(adapter);
        adapter.setListener2(new HomeFeatureAdapter.FeatureClickListener() {

            // 点击View事件
            @Override
            public void onFeatureClick(int position, UserPermissionInfo.OpenListBean bean) {
                // A null function name skips the switch but still reaches the rebind below.
                String functionName = bean.getFunctionName();
                if (functionName != null) {
                    switch (functionName) {
                        case "LSTD":
                            SharedPrefsUtils.putSharedPreference(activity, "showAppointHospitalMsg", true);
                            // LSTD builds its URL locally, while JBZC and SRYS fetch theirs from
                            // the server.
                            activity.startActivity(WebActivity.newIntent(activity, "就医绿通", UrlConfig.buildLvtongHomeUrl()));
                            break;
                        case "JBZC":
                            SharedPrefsUtils.putSharedPreference(activity, "showDiseaseInspectionMsg", true);
                            openDiseaseSelfCheck();
                            break;
                        case "SRYS":
                            SharedPrefsUtils.putSharedPreference(activity, "showPersonalDoctorMsg", true);
                            openPersonalDoctor();
                            break;
                        default:
                            break;
                    }
                }
                // Runs for every click, known code or not, after any preference write.
                adapter.notifyItemChanged(position);
            }
        });
    }

    // 滚动图片
    private void setupBanner() {
        // With no data or a null list, the banner stays unconfigured and gets no click listener.
        if (homeStoreImage.get() != null && homeStoreImage.get().getUrlList() != null) {
            List<HomeStoreImagesInfo.ProductBean> list = homeStoreImage.get().getUrlList();
            binding.banner.setImages(list)
                    .setImageLoader(new BannerImageLoader())
                    .setDelayTime(3000)//设置图片展示时间
                    .isAutoPlay(true)
                    .start();
            binding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    Intent intent = new Intent(activity, WebActivity.class);
                    // WebActivity receives the title under "name" and the product link under
                    // "Url".
                    intent.putExtra("name", "爆品");
                    // The banner reports the page's 0-based index in the image list.
                    Log.e("TAG", homeStoreImage.get().getUrlList().get(position).getLinkProductUrl());
                    intent.putExtra("Url", homeStoreImage.get().getUrlList().get(position).getLinkProductUrl());
                    activity.startActivity(intent);
                }
            });
        }
    }

    // 疾病自测
    @SuppressWarnings("unchecked")
    private void openDiseaseSelfCheck() {
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(activity);
        }
        UserInfo userInfo = App.getUserInfo();
        // With no logged-in user, null is sent as the user name.
        apiService.getJbzcUrl(userInfo != null ? userInfo.getUserName() : null)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber(activity) {
                    public void openH5Page(H5UrlInfo h5UrlInfo) {
                        if (h5UrlInfo != null) {
                            activity.startActivity(WebActivity.newIntent(activity, "疾病自查", h5UrlInfo.getUrl()));
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The server reply is cast to H5UrlInfo; a null reply opens nothing.
                        openH5Page((H5UrlInfo) o);
                    }
                });
    }

    // 私人医生
    @SuppressWarnings("unchecked")
    private void openPersonalDoctor() {
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(activity);
        }
        UserInfo userInfo = App.getUserInfo();
        // Same flow as openDiseaseSelfCheck, but it uses the SRYS endpoint and the 私人医生 title.
        apiService.getSrysUrl(userInfo != null ? userInfo.getUserName() : null)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber(activity) {
                    public void openH5Page(H5UrlInfo h5UrlInfo) {
                        if (h5UrlInfo != null) {
                            activity.startActivity(WebActivity.newIntent(activity, "私人医生", h5UrlInfo.getUrl()));
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        openH5Page((H5UrlInfo) o);
                    }
                });
    }

    // 公告
    private void setupNoticeView(MineMessageInfo mineMessageInfo) {
        ArrayList<String> noticeLists = new ArrayList<>();

        // The list size picks the branch: 0 gives the placeholder, 1 goes to firstNoticeTitle, and
        // larger lists use the scan below.
        int noticeLength = mineMessageInfo.getNoticeList().size();
        switch (noticeLength) {
            case 0:
                noticeLists.clear();
                noticeLists.add("暂无数据");
                break;
            case 1:
                noticeLists.clear();
                noticeLists.add(firstNoticeTitle(mineMessageInfo));
                break;
            default:
                noticeLists.clear();
                // Scans from index 0 and keeps titles of notices whose status is not 3, stopping
                // after three. For statuses 1,3,2,1,1 it keeps indices 0, 2 and 3.
                int t = 0;
                if (0 <= noticeLength) {
                    do {
                        // Once three titles are held, or t has run past the last index, an
                        // iteration adds nothing and only moves t toward noticeLength.
                        if (noticeLists.size() >= 3 || t >= noticeLength) {
                            if (noticeLists.size() == 0 && t == noticeLength) {
                                if (mineMessageInfo.getNoticeList().get(t).getNoticeStatus() == 3) {
                                    noticeLists.add("暂无数据");
                                    break;
                                }
                            }
                        } else {
                            // An empty result at the last index means every earlier notice had
                            // status 3, so a status-3 last notice makes the list just the
                            // placeholder; e.g. statuses 3,3,3 yield 暂无数据 at t = 2.
                            if (noticeLists.size() == 0 && t == noticeLength - 1) {
                                if (mineMessageInfo.getNoticeList().get(t).getNoticeStatus() == 3) {
                                    noticeLists.add("暂无数据");
                                    break;
                                }

                            }
                            if (mineMessageInfo.getNoticeList().get(t).getNoticeStatus() != 3)
                                noticeLists.add(mineMessageInfo.getNoticeList().get(t).getNoticeTitle());
                        }

                        // The loop ends only when t equals noticeLength or a placeholder is added.
                        if (t == noticeLength) {
                            break;
                        }
                        t++;
                    } while (true);
                }
                break;
        }
        binding.noticeView.setNotices(noticeLists);
        binding.noticeView.setmOnNoticeClickListener(new NoticeView.NoticeClickListener() {
            @Override
            public void onNoticeClick(int position, String title) {
                // The key is recomputed on every click, so it follows the current userCardCode.
                selectedNotice = "msg" + SharedPrefsUtils.getSharedPreference(activity, "userCardCode", "");
                if (noticeHelper == null) {
                    noticeHelper = new MessageDao(activity, selectedNotice);
                }
                // Refreshes the table names before hasSelectedNotice compares against them.
                noticeTitles = noticeHelper.getTableNames();
                if (!hasSelectedNotice()) {
                    createFlag = 0;
                }
                SharedPrefsUtils.putSharedPreference(activity, "isCreate", createFlag);
                Intent intent = new Intent(activity, MineMessageActivity.class);
                activity.startActivity(intent);
            }

        });
        binding.noticeView.setFlipInterval(3000);
        // A single entry, including the placeholder, has nothing to rotate, so flipping is
        // stopped.
        if (noticeLists.size() == 1) {
            binding.noticeView.stopFlipping();
        } else {
            binding.noticeView.startFlipping();
        }
    }

    // 判断之前是否已经选择
    private boolean hasSelectedNotice() {
        boolean hasNoCreate = false;
        for (int i = 0; i < noticeTitles.size(); i++) {
            if (Objects.equals(noticeTitles.get(i), selectedNotice)) {
                hasNoCreate = true;
            }
        }
        return hasNoCreate;
    }

    /**
     * Returns the first title whose status is not 3, or the placeholder when the last index has
     * status 3. Its only caller passes a one-element list, so the result is that notice's title,
     * or 暂无数据 when its status is 3.
     */
    private String firstNoticeTitle(MineMessageInfo mineMessageInfo) {
        Integer lenth = (mineMessageInfo != null && mineMessageInfo.getNoticeList() != null ?
                mineMessageInfo.getNoticeList().size() : null);
        if (0 <= lenth) {
            int t = 0;
            do {
                if (mineMessageInfo.getNoticeList().get(t).getNoticeStatus() != 3) {
                    return mineMessageInfo.getNoticeList().get(t).getNoticeTitle();
                } else {
                    if (t == lenth - 1) {
                        return "暂无数据";
                    }
                }
                t++;
            } while (true);
        }
        return "暂无数据";
    }
}
