/*
 * Drives the screen for choosing a default consumption card. initData sets up the toolbar, list
 * layout and buttons. loadData fetches the family card list on an io thread, delivers it on the
 * main thread, and installs a new ChangeCardAdapter whose row taps record selectedIndex. Confirm
 * sends the chosen card's code to setDefaultFamilyCard, and a reply clears the list and calls
 * loadData again. cardList, selectedIndex and hasSelected are shared between these callbacks;
 * confirm does nothing until a first load has set cardList.
 */
package com.nordaria.guohuibao.personal.setting;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityChangeCardBinding;
import com.nordaria.guohuibao.model.MyFamilyCardList;

import rx.Subscriber;

public class ChangeTakeCardViewModel extends BaseViewModel<ChangeTakeCardActivity, ActivityChangeCardBinding> implements View.OnClickListener {

    /**
     * Created lazily on first use and then shared by loadData and setDefaultCard.
     */
    private ApiService apiService;
    private MyFamilyCardList cardList;
    private ChangeCardAdapter adapter;
    private String defaultLabel = "hahaha";

    /**
     * Set true on the first row tap. Once true, later loads add no further item decoration.
     */
    private Boolean hasSelected = false;
    /**
     * Index into cardList's card list. It is also the adapter position, because the adapter shows
     * that same list.
     */
    private int selectedIndex = 0; //默认是0,当前默认卡



    public ChangeTakeCardViewModel(ChangeTakeCardActivity context, ActivityChangeCardBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        binding.toolbar.setTitle("选择默认消费卡");

        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

        binding.rvChangeCard.setLayoutManager(new LinearLayoutManager(context));

        binding.cancelButton.setOnClickListener(this);
        binding.enterButton.setOnClickListener(this);
    }

    /**
     * Returns silently when no list has been loaded yet.
     */
    private void setDefaultCard() {

        if (cardList == null) {
            return;
        }
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        // The request runs on an io thread, and the reply is handled on the main thread where
        // touching the adapter is allowed. Errors are swallowed without feedback.
        apiService.setDefaultFamilyCard(getSelectedCardCode()).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyFamilyCardList>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(MyFamilyCardList result) {
                        // Empties the current rows before loadData replaces the adapter with fresh
                        // server data. selectedIndex and hasSelected keep their values across this
                        // reload.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        loadData();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private String getSelectedCardCode() {
        // Needs cardList loaded and selectedIndex inside its list; confirm is ignored until the
        // first load finishes.
        return cardList.getCardList().get(selectedIndex).getCardCode();
    }

    @Override
    public void loadData() {

        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        apiService.getMyFamilyCardList().subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyFamilyCardList>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onNext(MyFamilyCardList result) {
                        if (result != null) {
                            cardList = result;
                        }

                        // A new adapter is built on every load and replaces the previous one in
                        // the RecyclerView.
                        adapter = new ChangeCardAdapter(R.layout.item_multiple_accounts, result.getCardList());

                        binding.rvChangeCard.setAdapter(adapter);
                        adapter.setNewData(result.getCardList());

                        adapter.setOnCardClickListener(new ChangeCardAdapter.OnCardClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The index is stored before the adapter is told, so a later
                                // confirm sends this row's card code.
                                selectedIndex = position;
                                adapter.selectPosition(position);
                                hasSelected = true;
                            }
                        });


                        if (!hasSelected) {
                            binding.rvChangeCard.addItemDecoration(new RecyclerView.ItemDecoration() {
                                @Override
                                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                    super.getItemOffsets(outRect, view, parent, state);
                                    // Offsets are in pixels. Every row gets 80 on the left and
                                    // right and 40 on top, and the last row also gets 40 at the
                                    // bottom. For example, with 3 cards, rows 0 and 1 get (80, 40,
                                    // 80, 0) and row 2 gets (80, 40, 80, 40). With a single card,
                                    // the position-0 branch wins, so it gets no bottom space.
                                    if (parent.getLayoutManager().getPosition(view) != 0) {
                                        if (parent.getLayoutManager().getPosition(view) == result.getCardList().size() - 1) {
                                            outRect.set(80, 40, 80, 40);
                                        } else {
                                            outRect.set(80, 40, 80, 0);
                                        }
                                    } else {
                                        outRect.set(80, 40, 80, 0);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Cancel closes the screen without saving. Confirm sends the current selectedIndex's card
        // as the new default.
        if (i == R.id.bt_can) {
            context.finish();

        } else if (i == R.id.bt_ent) {
            setDefaultCard();

        }
    }

}
