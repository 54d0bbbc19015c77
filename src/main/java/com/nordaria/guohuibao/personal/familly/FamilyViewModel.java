/*
 * Backs the family-member screen: loadData fetches the member list, relation options, user system
 * options and a feature-permission list in parallel. It zips them on an IO thread into one success
 * flag and hands it to PermissionObserver on the main thread, which either shows a closed notice
 * or fills the RecyclerView. A result with data from FamilyDetailActivity reloads only the member
 * list. Taps, menu items and RxBus ActionBean events all open FamilyDetailActivity with the cached
 * option objects, which stay null until the zipped load has stored them.
 */
package com.nordaria.guohuibao.personal.familly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.base.util.CollectionUtils;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityFamilyBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.FamilyInfo;
import com.nordaria.guohuibao.model.FamilyRelationInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.model.UserSystemInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.ActionParser;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class FamilyViewModel extends BaseViewModel<FamilyActivity, ActivityFamilyBinding>{

    private Subscription subscription;
    private ApiService userService;
    private FamilyRelationInfo familyRelationInfo; // 预获取的亲属关系选项列表
    private UserSystemInfo userSystemInfo; // 预获取的用户系统选项
    private List<FamilyInfo.PkecUserFamilyBean> families; // 用户家庭成员列表
    /**
     * Same list as familyRelationInfo.getOptionTeamList0(), stored in the same step so adapters
     * get it directly.
     */
    private List<FamilyRelationInfo.OptionTeamList0Bean> relationOptions;
    // menu
    private Menu menu;
    /**
     * Written by the zip combiner on an IO thread and read on the main thread; stays false unless
     * the permission list holds a JRGL entry that is open, which keeps the menu empty and shows
     * the closed notice.
     */
    private boolean jrglEnabled = false;
    // 适配器
    private FamilyAdapter familyAdapter;
    /**
     * 0默认进入家庭列表
     * 1 挂号就诊人默认选择Activity
     */
    private String entryType;

    public FamilyViewModel(FamilyActivity fa, ActivityFamilyBinding binding) {
        super(fa, binding);

    }


    @Override
    public void loadData() {
        ((ActivityFamilyBinding) binding).refreshLayout.setRefreshing(true);
        if (userService == null) {
            userService = RetrofitFactory.createApi(context);
        }

        Observable<UserPermissionInfo> fReserve = userService.confirmIsFunctionOpen();
        // Zip waits for one item from each of the four requests; if any of them fails,
        // PermissionObserver.onError runs instead of the combiner.
        Observable.zip(userService.getUserFamily(), userService.getFamilyRelationOptions("2"),
                userService.getUserSystemOptions("1"), fReserve, new Func4<FamilyInfo, FamilyRelationInfo,
                        UserSystemInfo, UserPermissionInfo, Boolean>() {

            @Override
            public Boolean call(FamilyInfo familyInfo, FamilyRelationInfo familyRelationInfo,
                             UserSystemInfo userSystemInfo, UserPermissionInfo predicateReservePermission) {
                // A missing permission answer returns false before jrglEnabled is touched, so it
                // keeps its previous value, false on the first load.
                if (predicateReservePermission == null || predicateReservePermission.getMyInfoList() == null) {
                    return false;
                }
                // Only the first JRGL entry counts.
                for (UserPermissionInfo.MyInfoListBean bean : predicateReservePermission.getMyInfoList()) {
                    if ("JRGL".equals(bean.getFunctionName())) {
                        jrglEnabled = bean.isOpen();
                        break;
                    }
                }
                // The checks run in order and each stores its data only after passing, so an early
                // failure leaves later fields from the last successful load or null; e.g. valid
                // system options with an empty relation list store userSystemInfo, then return
                // false before relations or families change.
                if (userSystemInfo == null || userSystemInfo.getOptionTeamList0().size() == 0
                        || userSystemInfo.getOptionTeamList3().size() == 0) {
                    return false;
                }
                FamilyViewModel.this.userSystemInfo = userSystemInfo;
                if (familyRelationInfo == null || familyRelationInfo.getOptionTeamList0().size() == 0) {
                    return false;
                }
                FamilyViewModel.this.familyRelationInfo = familyRelationInfo;
                FamilyViewModel.this.relationOptions = familyRelationInfo.getOptionTeamList0();

                // An empty member list is a false result, shown as the empty view rather than an
                // error.
                if (familyInfo == null || familyInfo.getPkecUserFamily().size() == 0) {
                    return false;
                }
                FamilyViewModel.this.families = familyInfo.getPkecUserFamily();

                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PermissionObserver(context));

        // Registered once per view model; each ActionBean posted on the bus is handled on the main
        // thread by ActionBeanConsumer.
        if (subscription == null) {
            subscription = RxBus.getInstance()
                    .toObservable(ActionBean.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActionBeanConsumer());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries an Intent triggers the reload, whatever the request or result
        // code.
        if (data == null) return;

        // 更新
        ((ActivityFamilyBinding) binding).refreshLayout.setRefreshing(true);
        // userService was created in loadData, so this relies on loadData having run before any
        // result can arrive.
        userService.getUserFamily().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FamilyInfoObserver(context));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 获取进入类型：就诊人获取；个人中心获取
        entryType = context.getIntent().getStringExtra("type");
        if (entryType == null) { // 默认为 0
            entryType = "0";
        }

        ((ActivityFamilyBinding) binding).toolbar.setTitle(getString2(R.string.mine_my_family));
        ((ActivityFamilyBinding) binding).toolbar.toolbar.setTitle("");
        context.setSupportActionBar(((ActivityFamilyBinding) binding).toolbar.toolbar);
        ((ActivityFamilyBinding) binding).toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        ((ActivityFamilyBinding) binding).refreshLayout.setColorSchemeColors(0xff3f83c3);
        ((ActivityFamilyBinding) binding).refreshLayout.setOnRefreshListener(new OnRefresh());

        ((ActivityFamilyBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Clearing first lets the repeated invalidateOptionsMenu calls from PermissionObserver
        // rebuild the menu without duplicate items.
        menu.clear();
        if (jrglEnabled) {
            context.getMenuInflater().inflate(R.menu.menu_family, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item opens the detail screen with no userFamily extra; until both option
        // objects are loaded the selection is not consumed.
        if (familyRelationInfo == null || userSystemInfo == null) return false;

        Intent intent = new Intent(context, FamilyDetailActivity.class);
        intent.putExtra("familyRelations", familyRelationInfo);
        intent.putExtra("userSystemInfo", userSystemInfo);
        // Request code 0 is shared with the item and bus paths, and onActivityResult does not
        // check it.
        context.startActivityForResult(intent, 0);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Receives the zipped flag: true means all four answers passed and families and
     * relationOptions are set.
     */
    private class PermissionObserver extends ErrorSubscriber<Boolean> {

        PermissionObserver(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(Boolean aBoolean) {
            // The menu is invalidated in both branches so onCreateOptionsMenu re-reads jrglEnabled
            // after this load.
            if (!jrglEnabled) {
                ((ActivityFamilyBinding) binding).layoutNoPermission.setVisible(true);
                ((ActivityFamilyBinding) binding).layoutNoPermission.setMessage(getString2(R.string.family_closed_hint));
                ((FamilyActivity) context).invalidateOptionsMenu();
            } else {
                ((FamilyActivity) context).invalidateOptionsMenu();

                if (!aBoolean) { // false
                    showEmptyList();
                } else { // true
                    // The adapter is built only once. A later reload passes the new families list
                    // to it.
                    if (familyAdapter == null) {
                        familyAdapter = new FamilyAdapter(context, families, relationOptions);
                        familyAdapter.setListener(new ItemClickListener());
                    } else {
                        familyAdapter.setItems(families);
                    }
                    // If the RecyclerView holds a NoDataAdapter from an earlier empty or failed
                    // load, familyAdapter is attached again instead of only being notified.
                    if (((ActivityFamilyBinding) binding).recyclerView.getAdapter() != null
                            && ((ActivityFamilyBinding) binding).recyclerView.getAdapter().getClass() == FamilyAdapter.class) {
                        familyAdapter.notifyDataSetChanged();
                    } else {
                        ((ActivityFamilyBinding) binding).recyclerView.setAdapter(familyAdapter);
                    }
                }
                ((ActivityFamilyBinding) binding).refreshLayout.setRefreshing(false);
            }

        }

        @Override
        public void onError(Throwable e) {
            // The base subscriber handles the error first, then the list is replaced by the empty
            // view.
            super.onError(e);
            showEmptyAndStopRefresh();
        }
    }

    private class FamilyInfoObserver extends ErrorSubscriber<FamilyInfo> {

        FamilyInfoObserver(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(FamilyInfo familyInfo) {

            ((ActivityFamilyBinding) binding).refreshLayout.setRefreshing(false);
            // Relation options are not reloaded here; a newly created adapter uses whatever
            // relationOptions the zipped load stored.
            if (familyInfo == null || familyInfo.getPkecUserFamily().size() == 0) {
                showEmptyList();
                return;
            }

            families = familyInfo.getPkecUserFamily();
            // An adapter created here gets the same click listener as the one created in
            // PermissionObserver.
            if (familyAdapter == null) {
                familyAdapter = new FamilyAdapter(context, families, relationOptions);
                familyAdapter.setListener(new ItemClickListener());
            } else {
                familyAdapter.setItems(families);
            }

            if (((ActivityFamilyBinding) binding).recyclerView.getAdapter() != null
                    && ((ActivityFamilyBinding) binding).recyclerView.getAdapter().getClass() == FamilyAdapter.class) {
                familyAdapter.notifyDataSetChanged();
            } else {
                ((ActivityFamilyBinding) binding).recyclerView.setAdapter(familyAdapter);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            showEmptyAndStopRefresh();
        }
    }

    private class ActionBeanConsumer implements Action1<ActionBean> {

        @Override
        public void call(ActionBean actionBean) {
            String action = actionBean.getAction();
            Intent intent = new Intent(context, FamilyDetailActivity.class);
            intent.putExtra("familyRelations", familyRelationInfo);
            intent.putExtra("userSystemInfo", userSystemInfo);
            // The member extra is added only when families has entries, and the index taken from
            // the action string must be below families' size or get throws.
            if (CollectionUtils.isNotEmpty(families))
                intent.putExtra("userFamily", (Serializable)families.get(ActionParser.parseIndex(action)));
            context.startActivityForResult(intent, 0);
        }
    }

    private class ItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(View view, int position) {
            TextView tvModification = (TextView) view.findViewById(R.id.tv_family_modification);

            // Entry type "1" is the patient-picking mode: a tap on a row whose modification view
            // is clickable returns that member with result code 17 and closes this screen.
            if (entryType.equals("1")) {
                if (tvModification.isClickable()) { // 选择就诊人

                    Intent intent = new Intent().putExtra("userFamily", (Serializable) families.get(position));
                    context.setResult(17, intent); // 返回选中的家庭成员
                    context.finish();
                } else {
                    /**点击条目*/
                    Intent intent = new Intent(context, FamilyDetailActivity.class);
                    intent.putExtra("familyRelations", familyRelationInfo);
                    intent.putExtra("userSystemInfo", userSystemInfo);
                    intent.putExtra("userFamily", (Serializable) families.get(position));
                    context.startActivityForResult(intent, 0);
                }
                // The view is left clickable after either path.
                tvModification.setClickable(true);
            } else {
                // Any other entry type, including the default "0", opens the detail screen for the
                // tapped member.
                Intent intent = new Intent(context, FamilyDetailActivity.class);
                intent.putExtra("familyRelations", familyRelationInfo);
                intent.putExtra("userSystemInfo", userSystemInfo);
                intent.putExtra("userFamily", (Serializable) families.get(position));
                context.startActivityForResult(intent, 0);
            }
        }
    }

    /**
     * The refresh stop is posted to the layout's message queue, so it runs on a later pass of the
     * main thread rather than inside this call.
     */
    private void showEmptyAndStopRefresh() {
        ((ActivityFamilyBinding) binding).recyclerView.setAdapter(new NoDataAdapter(context));

        ((ActivityFamilyBinding) binding).refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                ((ActivityFamilyBinding) binding).refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Unlike showEmptyAndStopRefresh, this leaves the refresh indicator alone; its callers stop it
     * themselves.
     */
    private void showEmptyList() {
        ((ActivityFamilyBinding) binding).recyclerView.setAdapter(new NoDataAdapter(context));
    }
}
