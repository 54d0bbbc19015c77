/*
 * Shows the user's notices from a single server request. initData opens a local MessageDao table
 * named after the stored card code, creating it when the shared flag says so. loadData filters the
 * response into the shared notices list and shows a no-data adapter when nothing remains.
 * MessageAdapter bolds unread rows. Tapping a row and the mark-all popup both go through markRead,
 * which updates an existing local row or inserts one. The list is then redrawn, and each bind
 * reads the database again.
 */
package com.nordaria.guohuibao.home.message;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityMineMessageBinding;
import com.nordaria.guohuibao.databinding.PopupMarkReadBinding;
import com.nordaria.guohuibao.model.MineMessageInfo;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.util.message.MessageDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息：服务器上的站内消息列表，已读状态记在本地消息表中。
 * 状态为1的消息在本地未标为已读时显示为未读；点击查看详情即标为已读，菜单中可全部标为已读。
 */
public class MineMessageViewModel extends BaseViewModel<MineMessageActivity, ActivityMineMessageBinding> {
    /**
     * Only page 1 is ever requested, so at most 50 notices are listed and there is no load-more.
     */
    private static final int PAGE_SIZE = 50;

    private MessageDao messageDao;
    /**
     * Filtered server notices in display order. Both the adapter and the mark-all popup iterate
     * this list.
     */
    private final List<MineMessageInfo.NoticeList> notices = new ArrayList<>();
    /**
     * One adapter instance is reused across reloads.
     */
    private final MessageAdapter adapter = new MessageAdapter();
    /**
     * Built on the first menu tap and reused afterwards.
     */
    private PopupWindow markReadPopup;

    public MineMessageViewModel(MineMessageActivity context, ActivityMineMessageBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("我的消息");
        binding.toolbar.toolbar.setTitle("");
        // Installing the toolbar as the action bar is what makes the "标记" menu item appear on it.
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.swipeRefresh.setOnRefreshListener(new OnRefresh());

        //每个用户一张消息表，首页发现表不存在时 isCreate 为0
        messageDao = new MessageDao(context, "msg" + SharedPrefsUtils.getSharedPreference(context, "userCardCode", ""));
        if ((Integer) SharedPrefsUtils.getSharedPreference(context, "isCreate", 0) == 0) {
            messageDao.createTable();
            SharedPrefsUtils.putSharedPreference(context, "isCreate", 1);
        }
    }

    @Override
    public void loadData() {
        binding.swipeRefresh.setRefreshing(true);
        RetrofitFactory.createApi(context).getMyNoticeList(PAGE_SIZE, 1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<MineMessageInfo>(context) {
                    @Override
                    public void onNext(MineMessageInfo mineMessageInfo) {
                        // Cleared before refilling, so a pull-to-refresh replaces the list rather
                        // than appending to it.
                        notices.clear();
                        if (mineMessageInfo != null && mineMessageInfo.getNoticeList() != null) {
                            for (MineMessageInfo.NoticeList notice : mineMessageInfo.getNoticeList()) {
                                //状态3的消息不显示
                                if (notice.getNoticeStatus() != 3) {
                                    notices.add(notice);
                                }
                            }
                            //看过消息列表后首页不再提示新消息
                            if (mineMessageInfo.getNewTime() != null) {
                                SharedPrefsUtils.putSharedPreference(context, "newTime", mineMessageInfo.getNewTime());
                            }
                        }
                        // When the list is empty, NoDataAdapter is attached; the message adapter
                        // is still notified but stays detached.
                        binding.recyclerView.setAdapter(notices.isEmpty() ? new NoDataAdapter(context) : adapter);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the previous notices and adapter stay on screen; only the
                        // spinner stops.
                        super.onError(e);
                        binding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onCompleted() {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("标记").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (markReadPopup == null) {
            PopupMarkReadBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_mark_read, null, false);
            markReadPopup = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // The listener reads the notices field at click time, so lists loaded after the popup
            // was built are covered too.
            popupBinding.tvMarkRead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks every listed notice, including those whose status is not 1 and that
                    // already display as read.
                    for (MineMessageInfo.NoticeList notice : notices) {
                        markRead(notice);
                    }
                    adapter.notifyDataSetChanged();
                    markReadPopup.dismiss();
                }
            });
        }
        // The x offset equals the toolbar's width, pushing the popup toward the toolbar's right
        // end.
        markReadPopup.showAsDropDown(binding.toolbar.toolbar, binding.toolbar.toolbar.getWidth(), 0);
        return true;
    }

    private boolean isUnread(MineMessageInfo.NoticeList notice) {
        // Unread means status 1 with no local read mark. Any other status is never bold; status 2,
        // for example, always shows as read.
        return notice.getNoticeStatus() == 1 && !messageDao.isRead("" + notice.getNoticeId());
    }

    private void markRead(MineMessageInfo.NoticeList notice) {
        String id = "" + notice.getNoticeId();
        // An existing local row is marked read; otherwise a new row is inserted from the notice's
        // own fields.
        if (messageDao.exists(id)) {
            messageDao.markAsRead(id);
        } else {
            messageDao.insert(id, notice.getNoticeTitle(), notice.getNoticeContent(), notice.getNoticeTime(),
                    "1", "" + notice.getNoticeStatus());
        }
    }

    /**
     * 每行一条消息：标题和时间，未读的标题加粗
     */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the platform two-line list item, with text1 for the title and text2 for the
            // time. The holder is an empty anonymous subclass because views are looked up on every
            // bind.
            View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final MineMessageInfo.NoticeList notice = notices.get(position);
            TextView titleView = holder.itemView.findViewById(android.R.id.text1);
            titleView.setText(notice.getNoticeTitle());
            // Read state is recomputed from the database on every bind, so notifyDataSetChanged
            // after markRead is enough to un-bold a row.
            titleView.setTypeface(null, isUnread(notice) ? Typeface.BOLD : Typeface.NORMAL);
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(notice.getNoticeTime());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    markRead(notice);
                    // The list is redrawn before the detail screen launches, so the row is already
                    // plain when the user returns.
                    notifyDataSetChanged();
                    Intent intent = new Intent(context, MessageDetailsActivity.class);
                    intent.putExtra("title", notice.getNoticeTitle());
                    intent.putExtra("time", notice.getNoticeTime());
                    intent.putExtra("content", notice.getNoticeContent());
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return notices.size();
        }
    }
}
