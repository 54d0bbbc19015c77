/*
 * Drives the home activity. initData registers push services, sets up or recovers the four
 * bottom-tab fragments, wires the message bell and subscribes to city-update events. loadData then
 * fires four independent API calls (notices, version, logo/ad, user profile), each run on the io
 * scheduler and delivered on the main thread. Responses land in SharedPrefsUtils entries, App
 * statics or the bound ObservableFields. loadNoticeList keeps a local MessageDao table, named by
 * messageKey, in step with the server's unread notices and picks the bell icon. messageKey is
 * assigned in initData, and both places that create the MessageDao read it.
 */
package com.nordaria.guohuibao.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;

import com.amap.api.location.AMapLocation;
import com.igexin.sdk.PushManager;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.common.city.SelectCityActivity;
import com.nordaria.guohuibao.databinding.ActivityHomeBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.home.message.MineMessageActivity;
import com.nordaria.guohuibao.home.view.AdDialog;
import com.nordaria.guohuibao.insure.InsuranceFragment;
import com.nordaria.guohuibao.mall.MallFragment;
import com.nordaria.guohuibao.mall.MallFragmentViewModel;
import com.nordaria.guohuibao.model.InsuranceLogoInfo;
import com.nordaria.guohuibao.model.MessageBean;
import com.nordaria.guohuibao.model.MineMessageInfo;
import com.nordaria.guohuibao.model.SubwayListInfo;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.model.VersionInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.pay.PayCodeActivity;
import com.nordaria.guohuibao.personal.MineFragment;
import com.nordaria.guohuibao.service.PushService;
import com.nordaria.guohuibao.service.PushServiceHelper;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;
import com.nordaria.guohuibao.util.ProcessUtils;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.util.VersionUtil;
import com.nordaria.guohuibao.util.message.MessageDao;

import rx.Subscriber;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Pairs HomeActivity with its ActivityHomeBinding through BaseViewModel; the context and binding
 * fields used throughout come from the constructor arguments passed to super.
 */
public class HomeViewModel extends BaseViewModel<HomeActivity, ActivityHomeBinding> {


    public ObservableField<String> cityName = new ObservableField<>();
    /**
     * Tab selection flags for the layout; onBottomTabClick sets exactly one of the four to true,
     * and the home tab starts selected.
     */
    public ObservableField<Boolean> isHomeSelected = new ObservableField<>(true);
    public ObservableField<Boolean> isInsuranceSelected = new ObservableField<>(false);
    public ObservableField<Boolean> isMallSelected = new ObservableField<>(false);
    public ObservableField<Boolean> isMineSelected = new ObservableField<>(false);
    /**
     * Set by InsuranceLogoSubscriber to the company logo, or to the default logo when the company
     * one is missing.
     */
    public ObservableField<String> logoUrl = new ObservableField<>();



    /**
     * Slot 0 is home, 1 insurance, 2 mall, 3 mine; onBottomTabClick indexes by these positions,
     * and mall's refresh casts slot 2 to MallFragment.
     */
    private SupportFragment[] fragments = new SupportFragment[4];
    /**
     * Held so onDestroy can unsubscribe from RxBus.
     */
    private Subscription actionSubscription;
    /**
     * Created lazily by loadData or loadNoticeList, whichever runs first, and reused afterwards.
     */
    private ApiService apiService;

    //是否需要新建或者更新表
    private int createFlag = 1;
    //保存旧的时间
    private String lastNewTime = "0";
    //消息列表标题
    private List<String> messageTitles;
    /**
     * Created lazily with messageKey by whichever comes first, the notice response or a bell
     * click; both paths share this instance.
     */
    private MessageDao messageStore;
    //保存数据库的构造key
    private String messageKey;
    //存储数据库表的key
    private ArrayList<String> storedMessageKeys;

    public HomeViewModel(HomeActivity context, ActivityHomeBinding binding) {
        super(context, binding);
    }

    /**
     * Shows the pop-up ad for a full image URL, already prefixed with UrlConfig.defaultUrl by the
     * caller.
     */
    private void showWindowAd(String adImageUrl) {
        new AdDialog(context,adImageUrl).show();
    }

    //判断key集合中是否包含key对应的表
    private boolean containsMessageKey(){
        // Linear scan of storedMessageKeys for messageKey; storedMessageKeys must be filled first,
        // which the bell click handler does right before calling this.
        boolean isContain = false;
        for (int i = 0; i < storedMessageKeys.size(); i++) {
            if (storedMessageKeys.get(i).equals(messageKey)){
                isContain = true;
            }
        }
        return isContain;
    }

    /**
     * Fetches the user's notices, mirrors unread ones into the local table, then sets the bell
     * icon and caches up to three titles in preferences.
     */
    private void loadNoticeList(){
            if(apiService == null){
                apiService = RetrofitFactory.createApi(context);
            }
            apiService.getMyNoticeList(10,1)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<MineMessageInfo>() {
                        @Override
                        public void onCompleted() {

                        }

                        // Failures are ignored here, so the bell icon and the cached titles keep
                        // their previous state.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(MineMessageInfo mineMessageInfo) {
                            if (messageStore == null)
                                //创建一个数据库管理类
                                messageStore = new MessageDao(context, messageKey);

                            //遍历消息列表
                            for (int i = 0; i < mineMessageInfo.getNoticeList().size(); i++) {
                                // Decides per notice whether the local table keeps it: status 1
                                // means unread and is kept, any other status counts as read.
                                boolean isReaded;
                                //判断该消息是否已经在数据库中存在，存在：true，不存在：false
                                boolean isMessageInTableExist = messageStore.exists("" + mineMessageInfo.getNoticeList().get(i).getNoticeId());
                                //判断消息的状态，状态为1时未读，否则视为已读
                                if (mineMessageInfo.getNoticeList().get(i).getNoticeStatus()==1) {
                                    isReaded = false;
                                }else{
                                    isReaded = true;
                                }
                                //如果该消息已经是已读了，那么就删除数据库中的对应数据
                                if (isReaded) {
                                    // Read notices are removed by their id string, so a notice
                                    // read elsewhere also disappears from the local table.
                                    messageStore.remove("" + mineMessageInfo.getNoticeList().get(i).getNoticeId());
                                } else {
                                    //如果没有对应数据就要插入一条数据
                                    if (!isMessageInTableExist) {
                                        // Unread notices missing from the table are inserted once,
                                        // keyed by the id as a string, with "0" and the status as
                                        // the last two columns. For example, id 42 with status 1
                                        // not yet stored is inserted; on a later response with
                                        // status 2 it is removed at the branch above.
                                        messageStore.insert("" + mineMessageInfo.getNoticeList().get(i).getNoticeId()
                                                , mineMessageInfo.getNoticeList().get(i).getNoticeTitle()
                                                , mineMessageInfo.getNoticeList().get(i).getNoticeContent()
                                                , mineMessageInfo.getNoticeList().get(i).getNoticeTime()
                                                , "0"
                                                ,""+mineMessageInfo.getNoticeList().get(i).getNoticeStatus());
                                }
                                }
                            }
                            //获取数据库表的数据
                            final List<MessageBean> messageList = messageStore.queryAllSortedByTime();
                            //是否有新消息
                            boolean hasNewMessage;
                            //取出当前消息时间
                            lastNewTime = (String) SharedPrefsUtils.getSharedPreference(context, "newTime", "0");
                            //判断是否有新消息，如果当前消息的时间大于之前的消息时间那么这个时间内肯定是有一条新消息。
                            hasNewMessage = Long.parseLong(mineMessageInfo.getNewTime()==null ? "0":mineMessageInfo.getNewTime()) > Long.parseLong(lastNewTime);
                            //判断是否有新消息必须在数据库中找到数据，否则也没有任何意义
                            if (hasNewMessage) {
                                // The bell shows have_message only if the server's newTime is
                                // later than the stored one and the table still holds rows.
                                // Example: server time 1700 against stored 1500 with two rows
                                // gives have_message; the same times with an empty table give
                                // not_message. A null newTime is parsed as 0, so it never counts
                                // as new.
                                if (messageList.size() != 0) {
                                    binding.ivMessage.setImageResource(R.drawable.have_message);
                                } else {
                                    binding.ivMessage.setImageResource(R.drawable.not_message);
                                }
                            } else {
                                binding.ivMessage.setImageResource(R.drawable.not_message);
                            }
                            // Collects the titles written to preferences so messageTitles can be
                            // replaced in one step.
                            List<String> tempTitles = new ArrayList<>();
                            //保存消息标题和展示数量
                            if (messageList.size() == 0) {
                                // With no rows, a placeholder title and a count of "0" are stored
                                // for the screens that read title0 and showMessage.
                                SharedPrefsUtils.putSharedPreference(context, "title0", "暂无数据");
                                SharedPrefsUtils.putSharedPreference(context, "showMessage", "0");
                            } else if (messageList.size() == 1) {
                                // With exactly one entry, its title is saved as title0, and
                                // messageTitles is left unchanged.
                                SharedPrefsUtils.putSharedPreference(context, "title0", messageList.get(0).getNoticeTitle());
                                SharedPrefsUtils.putSharedPreference(context, "showMessage", "1");
                            } else {
                                // With two or more rows, showMessage is "3", and min(3, size)
                                // titles are written as title0, title1 and so on. With exactly two
                                // rows only title0 and title1 are written.
                                SharedPrefsUtils.putSharedPreference(context, "showMessage", "3");
                                for (int i = 0; i < Math.min(3, messageList.size()); i++) {
                                    String messageTitle = messageList.get(i).getNoticeTitle();
                                    SharedPrefsUtils.putSharedPreference(context, "title" + i, messageTitle);
                                    tempTitles.add(messageTitle);
                                }
                                // messageTitles is replaced only on this multi-row branch.
                                messageTitles = tempTitles;
                            }
                        }
                    });
    }

    /**
     * The four requests are independent; their responses can arrive in any order. The logo request
     * goes through a separately created ApiService rather than the cached one.
     */
    @Override
    public void loadData() {
        if(apiService == null){
            apiService = RetrofitFactory.createApi(context);
        }
        //未读消息接口
        loadNoticeList();
        //版本升级接口
        apiService.getVersionInfo()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new VersionSubscriber(context));

        //logo接口
        RetrofitFactory.createApi(context).getInsuranceLog()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new InsuranceLogoSubscriber(context));

        //获取用户资料
        apiService.getUserInfo()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSubscriber(context));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 6 is handled; other results, and a null intent, leave the city label
        // and location unchanged.
        if (resultCode == 6) {
            if (data == null)
                return;
            // The label is filled from App.getToken(), the same source ActionHandler reads on a
            // city-update event.
            cityName.set(App.getToken());
            // The location extra is optional; when it is absent the App location stays as it was.
            if(data.getParcelableExtra("location")!=null) {
                App.setLocation((AMapLocation) data.getParcelableExtra("location"));
            }
            if (cityName != null) {
                // Reloads the metro station list for the city now shown; SubwayListSubscriber
                // stores it in App.
                RetrofitFactory.createApi(context).getMetroStationsWithCity(cityName.get())
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SubwayListSubscriber(context));
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Per-user table name built from the stored card code, so each account gets its own
        // message table.
        messageKey = "msg" + (String) SharedPrefsUtils.getSharedPreference(context, "userCardCode", "");
        // 注册igetui消息推送的PushService
        PushManager.getInstance().initialize(context.getApplicationContext(), PushServiceHelper.class);
        PushManager.getInstance().registerPushIntentService(context.getApplicationContext(), PushService.class);
        // Clears the toolbar's default title.
        binding.toolbar.setTitle("");
        // If HomeFragment is already attached, the fragment manager has restored the tabs, so the
        // existing instances are looked up instead of adding a second set.
        SupportFragment homeFragment = (SupportFragment) context.findFragment(HomeFragment.class);
        if (homeFragment == null) {
            fragments[0] = HomeFragment.newInstance();
            fragments[1] = InsuranceFragment.newInstance();
            fragments[2] = MallFragment.newInstance();
            fragments[3] = MineFragment.newInstance();

            // All four fragments are passed at once to R.id.fl, with 0 (the home slot) as the one
            // to show.
            startFragmentsForResult(R.id.fl, 0, new me.yokeyword.fragmentation.ISupportFragment[]{fragments[0], fragments[1], fragments[2], fragments[3]});
        } else {
            fragments[0] = context.findFragment(HomeFragment.class);
            fragments[1] = context.findFragment(InsuranceFragment.class);
            fragments[2] = context.findFragment(MallFragment.class);
            fragments[3] = context.findFragment(MineFragment.class);
        }
        // Loads notices immediately so the bell icon reflects unread messages without waiting for
        // loadData.
        loadNoticeList();

        //点击消息图标跳转到我的消息
        binding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件后切换图标
                binding.ivMessage.setImageResource(R.drawable.not_message);
                // Clicking the bell resets it to not_message, then checks whether this user's
                // table exists and stores the result as isCreate before opening
                // MineMessageActivity. A missing table sets createFlag to 0.
                if (messageStore == null)
                    //创建一个数据库管理类
                    messageStore = new MessageDao(context, messageKey);

                //获取数据库的key集合，便于判断是否有相应表
                storedMessageKeys = messageStore.getTableNames();
                if (!containsMessageKey()) {
                    //如果表不存在则说明需要更新表或者初始化表
                    createFlag = 0;
                }
                //存储是否需要初始化数据库的标识位
                SharedPrefsUtils.putSharedPreference(context, "isCreate", createFlag);
                Intent intent = new Intent(context, MineMessageActivity.class);
                context.startActivity(intent);

            }
        });

        // Placeholder text until a city arrives from the picker result or an informUpdateCity
        // event.
        cityName.set("定位中..");

        // Keeps the subscription so it can be released in onDestroy.
        actionSubscription = RxBus.getInstance().toObservable(ActionBean.class).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ActionHandler());


    }

    /**
     * Dispatches every bottom-bar and toolbar click by view id. Tab ids switch fragments and flip
     * the selection flags so exactly one is true. The other ids open the city picker, refresh the
     * mall, or open the pay code screen.
     */
    public void onBottomTabClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                startFragment(fragments[0]);
                isHomeSelected.set(true);
                isInsuranceSelected.set(false);
                isMallSelected.set(false);
                isMineSelected.set(false);
                context.selectBottomItem(view);
                break;
            case R.id.fl_container:
                startFragment(fragments[1]);
                context.selectBottomItem(view);
                isHomeSelected.set(false);
                isInsuranceSelected.set(true);
                isMallSelected.set(false);
                isMineSelected.set(false);
                break;
            case R.id.ll_mall:
                startFragment(fragments[2]);
                context.selectBottomItem(view);
                isHomeSelected.set(false);
                isInsuranceSelected.set(false);
                isMallSelected.set(true);
                isMineSelected.set(false);
                break;
            case R.id.ll_mine:
                startFragment(fragments[3]);
                context.selectBottomItem(view);
                isHomeSelected.set(false);
                isInsuranceSelected.set(false);
                isMallSelected.set(false);
                isMineSelected.set(true);
                break;
            case R.id.rl_location:
                Intent intent = new Intent(context, SelectCityActivity.class);
                // Opened with request code 5; onActivityResult acts on result code 6 from this
                // picker.
                context.startActivityForResult(intent, 5);
                break;
            case R.id.ll_toolbar_refresh_store:
                //刷新逻辑
                ((MallFragmentViewModel) ((MallFragment) fragments[2]).viewModel).refresh();
                break;
            case R.id.ll_toolbar_pay_code:
                context.navigateTo(PayCodeActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before the base teardown so RxBus stops delivering to this view model.
        if (actionSubscription != null) {
            actionSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Reacts to RxBus ActionBean events; only the informUpdateCity action is handled, and it
     * refreshes the city label.
     */
    private class ActionHandler implements rx.functions.Action1<ActionBean> {

        @Override
        public void call(ActionBean actionBean) {
            if (actionBean.getAction().equals("informUpdateCity")) {
                String city = App.getToken();
                cityName.set(city);
            }
        }
    }

    /**
     * Saves the profile into App and into the preferences that other screens read.
     */
    private class UserInfoSubscriber extends ErrorSubscriber<UserInfo> {
        UserInfoSubscriber(Context context) {
            super(context);
        }

        public void handleUserInfo(UserInfo userInfo) {
            super.onNext(userInfo);
            // needRequestUser is cleared before the null check, so even an empty response marks
            // the profile as fetched.
            SharedPrefsUtils.putSharedPreference(context, "needRequestUser", false);
            if (userInfo != null) {
                App.setUserInfo(userInfo);
                if (userInfo.getMobile() == null || userInfo.getMobile().equals("")) {
                    SharedPrefsUtils.putSharedPreference(context, "tel", "");
                }
                // Whatever the branch above wrote, tel ends up holding getMobile().
                SharedPrefsUtils.putSharedPreference(context, "tel", userInfo.getMobile());

                //判断是否配置了企业导购，如果是的，那么需要显示客户经理，并保存客户经理图片
                if(userInfo.getCorpGuideImage()!=null&&userInfo.getCorpGuideImage().length()!=0){
                    SharedPrefsUtils.putSharedPreference(context, "shouldShowClient", true);
                    SharedPrefsUtils.putSharedPreference(context, "clientImage", userInfo.getCorpGuideImage());
                }else{
                    SharedPrefsUtils.putSharedPreference(context, "shouldShowClient", false);
                }
            }
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(UserInfo userInfo) {
            handleUserInfo(userInfo);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * Stores the metro station list for the selected city in App.
     */
    private class SubwayListSubscriber extends ErrorSubscriber<SubwayListInfo> {
        SubwayListSubscriber(HomeActivity context) {
            super(context);
        }

        public void handleSubwayList(SubwayListInfo subwayListInfo) {

            if (subwayListInfo != null) {
                App.setSubwayList(subwayListInfo);
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onNext(SubwayListInfo subwayListInfo) {
            handleSubwayList(subwayListInfo);
        }

        /**
         * Errors are dropped here without calling super, unlike the other subscribers.
         */
        @Override
        public void onError(Throwable e) {
        }
    }

    /**
     * Applies the insurance logo response: the App statics, the toolbar logo and an optional
     * pop-up ad.
     */
    private class InsuranceLogoSubscriber extends ErrorSubscriber<InsuranceLogoInfo> {
        InsuranceLogoSubscriber(Context activity) {
            super(activity);
        }

        public void handleInsuranceLogo(InsuranceLogoInfo insuranceLogoInfo) {
            super.onNext(insuranceLogoInfo);
            if (insuranceLogoInfo != null) {
                SharedPrefsUtils.putSharedPreference(context, "needRequestUser", false);
                App.setInsuranceLogo(insuranceLogoInfo);
                // The page number kept in App comes from the response's getNewAPP value.
                App.setPageNumber(insuranceLogoInfo.getNewAPP());
                String companyLogo = insuranceLogoInfo.getCorpLog();
                String defaultLogo = insuranceLogoInfo.getInsuLog();
                // Company logo wins; the default logo is used only when the company one is null or
                // empty. Example: corp "" with insu "a.png" sets a.png. If both are empty, logoUrl
                // keeps its previous value.
                if (companyLogo==null||companyLogo.isEmpty()) {
                    if(defaultLogo!=null&&!defaultLogo.isEmpty())
                        logoUrl.set(defaultLogo);
                } else {
                    logoUrl.set(companyLogo);
                }

                String adImageUrl = insuranceLogoInfo.getWindowAd();
                if(adImageUrl!=null&&!adImageUrl.equals("")){
                    // The ad image path is relative and is joined to the base URL before display.
                    adImageUrl = UrlConfig.defaultUrl + adImageUrl;
                    showWindowAd(adImageUrl);
                }


            }

        }

        @Override
        public void onCompleted() {
            super.onCompleted();

        }

        @Override
        public void onNext(InsuranceLogoInfo insuranceLogoInfo) {
            handleInsuranceLogo(insuranceLogoInfo);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * Checks for an app update and stores the download URL from the version response.
     */
    private class VersionSubscriber extends ErrorSubscriber<VersionInfo> {

        VersionSubscriber(Context context) {
            super(context);
        }

        public void handleVersionInfo(final VersionInfo versionInfo) {
            if (versionInfo == null)
                return;
            // Without a versions block there is nothing to compare, so even updateUrl is left
            // untouched.
            if (versionInfo.getVersions() == null)
                return;
            // The prompt appears once per server version. newVersion records the last version
            // shown; for example, with server version 2.1 and stored 2.0 the dialog opens and 2.1
            // is saved, so the next launch with 2.1 stays silent.
            if (VersionUtil.isUpdateAvailable(context, versionInfo.getVersions().getSystemCurrentversion())) {
                String version = (String) SharedPrefsUtils.getSharedPreference(context, "newVersion", "");
                if (!versionInfo.getVersions().getSystemCurrentversion().equals(version)) {
                    new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                            .setTitle("您的国惠宝需升级方可正常使用")
                            .setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens the download page for the current process name.
                                    PhoneAndMapHelper.openSoDownloadPage(context, ProcessUtils.getCurrentProcessName(context), "");
                                }
                            }).setNegativeButton("", null)
                            .setCancelable(true)
                            .create().show();
                    SharedPrefsUtils.putSharedPreference(context, "newVersion", versionInfo.getVersions().getSystemCurrentversion());
                }
            }
            // updateUrl is stored whenever versions is present, whether or not an update is
            // available.
            SharedPrefsUtils.putSharedPreference(context, "updateUrl", versionInfo.getVersions().getSystemNewversionurl());
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onNext(VersionInfo versionInfo) {
            handleVersionInfo(versionInfo);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

}
