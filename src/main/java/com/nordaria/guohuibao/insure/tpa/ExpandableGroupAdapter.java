/*
 * Drives an expandable claim-detail list in which every group has exactly one child: the first
 * groups show fixed text for the user and patient, the payee's bank details and, optionally, a
 * non-payment reason, while the last four groups each host a nested three-column image grid backed
 * by one ExpandableChildAdapter. The showReasonGroups flag picks between a six-group layout and a
 * seven-group layout that inserts the reason group at position 2, shifting every later group by
 * one. Child view types are derived from the group position, onCreateChildViewHolder turns each
 * type into a holder subclass, and onBindChildViewHolder fills that holder. The four grid adapters
 * are built in the constructor, optionally seeded with image URLs sorted out of the case record,
 * and are handed out through getChildAdapters.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.model.ClaimInformationData;
import com.nordaria.guohuibao.model.PatientInformationData;
import com.nordaria.guohuibao.model.TPACompensationCasesInfo;
import com.nordaria.guohuibao.widget.ExpandableItemIndicator;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroupAdapter extends AbstractExpandableItemAdapter<ExpandableGroupAdapter.MyGroupViewHolder, ExpandableGroupAdapter.MyChildViewHolder> {

    /**
     * Group titles in display order; reasonTitles is normalTitles with one extra entry at index 2,
     * and the length of whichever array is active is what getGroupCount reports.
     */
    private String[] normalTitles = {"基本信息", "银行信息", "发票及结算单", "费用清单及病历", "出院小结及检查报告等", "其他"};
    private String[] reasonTitles = {"基本信息", "银行信息", "未赔付原因", "发票及结算单", "费用清单及病历", "出院小结及检查报告等", "其他"};

    /**
     * Title icons indexed by group position, each array the same length as its title array; the
     * fixed groups share point_view_0 and the four grid groups use point_view_1 to point_view_4 in
     * order.
     */
    private int[] normalIcons = {R.drawable.point_view_0, R.drawable.point_view_0, R.drawable.point_view_1, R.drawable.point_view_2, R.drawable.point_view_3, R.drawable.point_view_4};
    private int[] reasonIcons = {R.drawable.point_view_0, R.drawable.point_view_0, R.drawable.point_view_0, R.drawable.point_view_1, R.drawable.point_view_2, R.drawable.point_view_3, R.drawable.point_view_4};
    /**
     * One grid adapter per image group, index 0 to 3; a grid group at position p uses index p - 2
     * in the six-group layout and p - 3 in the seven-group layout.
     */
    private final List<ExpandableChildAdapter> childAdapters;
    private Context context;
    private boolean showReasonGroups;
    private PatientInformationData.Row patientInfo;
    private ClaimInformationData.Row claimInfo;
    private String userName;
    /**
     * Shown in the reason group; only the second constructor sets it, so with the first
     * constructor it stays null and the placeholder text is shown instead.
     */
    private String noCompensateReason;
    /**
     * Case record read by buildImageUrlLists; set only by the second constructor.
     */
    private TPACompensationCasesInfo casesInfo;


    /**
     * Builds the four grid adapters with no preset images, leaving casesInfo and
     * noCompensateReason null.
     */
    public ExpandableGroupAdapter(boolean showReasonGroups, Context context, int maxImageCount, PatientInformationData.Row patientInfo, ClaimInformationData.Row claimInfo, String userName) {
        this.showReasonGroups = showReasonGroups;
        this.context = context;
        this.patientInfo = patientInfo;
        this.claimInfo = claimInfo;
        this.userName = userName;
        childAdapters = new ArrayList<>();
        // Four adapters cover the grid groups in either layout, since 6 - 2 and 7 - 3 both leave
        // four.
        for (int i = 0; i < 4; i++) {
            ExpandableChildAdapter childAdapter = new ExpandableChildAdapter(showReasonGroups, this, context, i, maxImageCount);
            childAdapters.add(childAdapter);
        }
        // The stable ids come from getGroupId and getChildId, which simply return positions.
        setHasStableIds(true);
    }

    /**
     * Like the other constructor, but first sorts the case's images into four URL lists and gives
     * list i to grid adapter i; casesInfo is dereferenced here, so it must not be null.
     */
    public ExpandableGroupAdapter(boolean showReasonGroups, TPACompensationCasesInfo casesInfo, Context context, int maxImageCount, PatientInformationData.Row patientInfo, ClaimInformationData.Row claimInfo, String userName, String noCompensateReason) {
        this.showReasonGroups = showReasonGroups;
        this.casesInfo = casesInfo;
        this.context = context;
        this.patientInfo = patientInfo;
        this.claimInfo = claimInfo;
        this.userName = userName;
        this.noCompensateReason = noCompensateReason;
        // Has to run after casesInfo is assigned, because buildImageUrlLists reads that field.
        List<ArrayList<String>> list = buildImageUrlLists();
        childAdapters = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ExpandableChildAdapter childAdapter = new ExpandableChildAdapter(showReasonGroups, this, context, i, maxImageCount, list.get(i));
            childAdapters.add(childAdapter);
        }
        setHasStableIds(true);
    }

    /**
     * Splits the detail images by image type into four lists in a fixed order: type "2" to index
     * 0, "0" to 1, "1" to 2 and "5" to 3; other types are dropped and each list keeps the detail
     * order. For example details typed 0, 2, 5, 0 give one URL at index 0, two at index 1, none at
     * index 2 and one at index 3. A null or empty detail list yields four empty lists, so the
     * constructor's get(0) to get(3) always succeed.
     */
    private List<ArrayList<String>> buildImageUrlLists() {
        List<ArrayList<String>> urlLists = new ArrayList<>();
        ArrayList<String> urlList1 = new ArrayList<>();
        ArrayList<String> urlList2 = new ArrayList<>();
        ArrayList<String> urlList3 = new ArrayList<>();
        ArrayList<String> urlList4 = new ArrayList<>();
        if (casesInfo.getTpaPclaimDetail() != null) {
            List<TPACompensationCasesInfo.TPAPclaimDetail> tpaPclaimDetail = casesInfo.getTpaPclaimDetail();
            if (tpaPclaimDetail.size() != 0) {
                for (TPACompensationCasesInfo.TPAPclaimDetail detail : tpaPclaimDetail) {
                    if (detail.getPclaimDetailImagetype().equals("2")) {
                        urlList1.add(detail.getDetailImgOssUrl());
                    }
                    if (detail.getPclaimDetailImagetype().equals("0")) {
                        urlList2.add(detail.getDetailImgOssUrl());
                    }
                    if (detail.getPclaimDetailImagetype().equals("1")) {
                        urlList3.add(detail.getDetailImgOssUrl());
                    }
                    if (detail.getPclaimDetailImagetype().equals("5")) {
                        urlList4.add(detail.getDetailImgOssUrl());
                    }
                }
            }
        }
        urlLists.add(urlList1);
        urlLists.add(urlList2);
        urlLists.add(urlList3);
        urlLists.add(urlList4);
        return urlLists;
    }

    /**
     * Inflates without attaching, since RecyclerView attaches the returned view itself.
     */
    private View inflateView(int resource, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(resource, parent, false);
    }

    @Override
    public int getGroupCount() {
        if (showReasonGroups) {
            return reasonTitles.length;
        }
        return normalTitles.length;
    }

    /**
     * Every group has a single child, so the only child position used is 0.
     */
    @Override
    public int getChildCount(int groupPosition) {
        return 1;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Maps group position to child view type: 0 base information, 1 bank information, 2 reason
     * text (only in the seven-group layout) and 3 image grid for every later group. For example
     * position 2 gives type 2 with the reason groups and type 3 without them.
     */
    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        if (showReasonGroups) {
            switch (groupPosition) {
                case 0:
                    return 0;
                case 1:
                    return 1;
                case 2:
                    return 2;
                default:
                    return 3;
            }
        }
        switch (groupPosition) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return 3;
        }
    }

    /**
     * Dispatches on the holder subclass created by onCreateChildViewHolder; patientInfo and
     * claimInfo are dereferenced whenever their holders bind, and any null field is shown as an
     * empty string.
     */
    @Override
    public void onBindChildViewHolder(MyChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        if (holder instanceof MyChildBaseViewHolder) {
            ((MyChildBaseViewHolder) holder).userNameText.setText(userName == null ? "" : userName);
            ((MyChildBaseViewHolder) holder).visitorText.setText(patientInfo.getRecognizeeName() != null ? patientInfo.getRecognizeeName() : "");
            ((MyChildBaseViewHolder) holder).certTypeText.setText(patientInfo.getCerttype() != null ? patientInfo.getCerttype() : "");
            ((MyChildBaseViewHolder) holder).certIdText.setText(patientInfo.getRecognizeeCertid() != null ? patientInfo.getRecognizeeCertid() : "");
        }
        if (holder instanceof MyChildBankViewHolder) {
            ((MyChildBankViewHolder) holder).bankText.setText(claimInfo.getPayeeBank() != null ? claimInfo.getPayeeBank() : "");
            ((MyChildBankViewHolder) holder).payeeNameText.setText(claimInfo.getPayeeName() != null ? claimInfo.getPayeeName() : "");
            ((MyChildBankViewHolder) holder).payeeCertIdText.setText(claimInfo.getPayeeCertid() != null ? claimInfo.getPayeeCertid() : "");
            ((MyChildBankViewHolder) holder).accountText.setText(claimInfo.getPayeeBankAccount() != null ? claimInfo.getPayeeBankAccount() : "");
        }
        if (holder instanceof MyChildNoCompensateReasonViewHolder) {
            ((MyChildNoCompensateReasonViewHolder) holder).reasonText.setText(noCompensateReason == null ? "暂无" : noCompensateReason);
        }
        // The grid holder gets a fresh three-column GridLayoutManager on every bind and is pointed
        // at the shared grid adapter for its group; for example group 4 uses adapter 1 with the
        // reason groups and adapter 2 without them.
        if (holder instanceof MyChildNormalViewHolder) {
            ((MyChildNormalViewHolder) holder).recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            if (showReasonGroups) {
                ((MyChildNormalViewHolder) holder).recyclerView.setAdapter(childAdapters.get(groupPosition - 3));
            } else {
                ((MyChildNormalViewHolder) holder).recyclerView.setAdapter(childAdapters.get(groupPosition - 2));
            }
        }
    }

    /**
     * Fixed groups (the first three with the reason group, otherwise the first two) get a black
     * title, their icon and a hidden expand label and indicator. Later groups show both controls,
     * and their title, label, colours and indicator are repainted only when the update bit of the
     * expand flags is set.
     */
    @Override
    public void onBindGroupViewHolder(MyGroupViewHolder holder, int groupPosition, int viewType) {
        if (showReasonGroups) {
            switch (groupPosition) {
                case 0:
                case 1:
                case 2:
                    holder.titleText.setText(reasonTitles[groupPosition]);
                    holder.titleText.setTextColor(context.getResources().getColor(android.R.color.black));
                    holder.expandText.setVisibility(View.GONE);
                    holder.indicator.setVisibility(View.GONE);
                    holder.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(reasonIcons[groupPosition], 0, 0, 0);
                    break;
                default:
                    holder.expandText.setVisibility(View.VISIBLE);
                    holder.indicator.setVisibility(View.VISIBLE);
                    final int expandState = holder.getExpandStateFlags();

                    // 0x80000000: state updated, 8: expanded state changed, 4: expanded
                    if ((expandState & 0x80000000) != 0) {
                        boolean isExpanded;
                        // The indicator animates only when the expanded state has just changed, so
                        // a plain rebind snaps it straight into place.
                        boolean animateIndicator = ((expandState & 8) != 0);

                        // Expanded groups get black text and the collapse label; collapsed groups
                        // get grey text and the expand label.
                        if ((expandState & 4) != 0) {
                            isExpanded = true;
                            holder.titleText.setTextColor(context.getResources().getColor(android.R.color.black));
                            holder.expandText.setText("收起");
                            holder.expandText.setTextColor(context.getResources().getColor(android.R.color.black));
                        } else {
                            isExpanded = false;
                            holder.titleText.setTextColor(context.getResources().getColor(R.color.colorGrey500));
                            holder.expandText.setText("展开");
                            holder.expandText.setTextColor(context.getResources().getColor(R.color.colorGrey500));
                        }

                        holder.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(reasonIcons[groupPosition], 0, 0, 0);

                        holder.indicator.setExpandedState(isExpanded, animateIndicator);
                        holder.titleText.setText(reasonTitles[groupPosition]);
                    }
                    break;
            }
        } else {
            switch (groupPosition) {
                case 0:
                case 1:
                    holder.titleText.setText(normalTitles[groupPosition]);
                    holder.titleText.setTextColor(context.getResources().getColor(android.R.color.black));
                    holder.expandText.setVisibility(View.GONE);
                    holder.indicator.setVisibility(View.GONE);
                    holder.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(normalIcons[groupPosition], 0, 0, 0);
                    break;
                default:
                    // Visibility is set again on every bind because all groups share one holder
                    // type, so a holder recycled from a fixed group arrives with both controls
                    // hidden.
                    holder.expandText.setVisibility(View.VISIBLE);
                    holder.indicator.setVisibility(View.VISIBLE);
                    final int expandState = holder.getExpandStateFlags();

                    // 0x80000000: state updated, 8: expanded state changed, 4: expanded
                    if ((expandState & 0x80000000) != 0) {
                        boolean isExpanded;
                        boolean animateIndicator = ((expandState & 8) != 0);

                        if ((expandState & 4) != 0) {
                            isExpanded = true;
                            holder.titleText.setTextColor(context.getResources().getColor(android.R.color.black));
                            holder.expandText.setText("收起");
                            holder.expandText.setTextColor(context.getResources().getColor(android.R.color.black));
                        } else {
                            isExpanded = false;
                            holder.titleText.setTextColor(context.getResources().getColor(R.color.colorGrey500));
                            holder.expandText.setText("展开");
                            holder.expandText.setTextColor(context.getResources().getColor(R.color.colorGrey500));
                        }

                        holder.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(normalIcons[groupPosition], 0, 0, 0);

                        holder.indicator.setExpandedState(isExpanded, animateIndicator);
                        holder.titleText.setText(normalTitles[groupPosition]);
                    }
                    break;
            }
        }
    }

    /**
     * Returning true for all groups lets any group toggle, the fixed ones included.
     */
    @Override
    public boolean onCheckCanExpandOrCollapseGroup(MyGroupViewHolder holder, int groupPosition, int childPosition, int viewType, boolean isChild) {
        return true;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Returns the field itself, so callers work on the same adapters that the grid groups display.
     */
    public List<ExpandableChildAdapter> getChildAdapters() {
        return childAdapters;
    }

    /**
     * onCreateGroupViewHolder ignores viewType and always inflates list_group_item, so every group
     * uses the same row layout.
     */
    @Override
    public int getGroupItemViewType(int groupPosition) {
        return super.getGroupItemViewType(groupPosition);
    }

    @Override
    public MyGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new MyGroupViewHolder(inflateView(R.layout.list_group_item, parent));
    }

    /**
     * Types 0 to 2 get text holders; type 3 and any other value get the grid holder.
     */
    @Override
    public MyChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new MyChildBaseViewHolder(inflateView(R.layout.list_child_base_information_item, parent));
            case 1:
                return new MyChildBankViewHolder(inflateView(R.layout.list_child_bank_information_item, parent));
            case 2:
                return new MyChildNoCompensateReasonViewHolder(inflateView(R.layout.list_child_child_no_compensate_reason_item, parent));
            default:
                return new MyChildNormalViewHolder(inflateView(R.layout.list_child_normal_item, parent));
        }
    }

    /**
     * Common base that lets one child holder type stand for all four child layouts.
     */
    public abstract static class MyChildViewHolder extends AbstractExpandableItemViewHolder {

        public MyChildViewHolder(View view) {
            super(view);
        }
    }

    public static class MyChildBaseViewHolder extends MyChildViewHolder {
        private TextView userNameText;
        private TextView visitorText;
        private TextView certTypeText;
        private TextView certIdText;

        public MyChildBaseViewHolder(View view) {
            super(view);
            userNameText = view.findViewById(R.id.tv_item_eea_child_user_name);
            visitorText = view.findViewById(R.id.tv_item_eea_child_visitor);
            certTypeText = view.findViewById(R.id.tv_item_eea_child_id_type);
            certIdText = view.findViewById(R.id.tv_item_eea_child_id_code);
        }
    }

    public static class MyChildBankViewHolder extends MyChildViewHolder {
        private TextView bankText;
        private TextView payeeNameText;
        private TextView payeeCertIdText;
        private TextView accountText;

        public MyChildBankViewHolder(View view) {
            super(view);
            bankText = view.findViewById(R.id.tv_item_er_child_account_opening_bank);
            payeeNameText = view.findViewById(R.id.tv_item_er_child_user_name);
            payeeCertIdText = view.findViewById(R.id.tv_item_eea_child_open_bank_id_code);
            accountText = view.findViewById(R.id.tv_item_er_child_id_code);
        }
    }

    public static class MyChildNoCompensateReasonViewHolder extends MyChildViewHolder {
        private TextView reasonText;

        public MyChildNoCompensateReasonViewHolder(View view) {
            super(view);
            reasonText = view.findViewById(R.id.tv_item_er_child_no_compensate_reason);
        }
    }

    /**
     * Non-static inner class holding the nested grid RecyclerView that onBindChildViewHolder
     * configures.
     */
    public class MyChildNormalViewHolder extends MyChildViewHolder {
        public RecyclerView recyclerView;

        public MyChildNormalViewHolder(View v) {
            super(v);
            recyclerView = v.findViewById(R.id.recycler_view);
        }
    }

    public static class MyGroupViewHolder extends AbstractExpandableItemViewHolder {
        private TextView titleText;
        private TextView expandText;
        private ExpandableItemIndicator indicator;
        private FrameLayout container;

        public MyGroupViewHolder(View view) {
            super(view);

            titleText = view.findViewById(R.id.tv_title);
            expandText = view.findViewById(R.id.tv_is_expand);
            indicator = view.findViewById(R.id.indicator);
            container = view.findViewById(R.id.fl_container_group);
        }
    }

    /**
     * Callback for grid taps; imageNumber receives the adapter position of the tapped cell.
     */
    interface OnItemClickListener {
        void onItemClick(int imageNumber, View v, RecyclerView.ViewHolder vh);
    }

    /**
     * Image grid with no constructor of its own: groupAdapter and imageResIds must be assigned
     * before it is attached, since getItemCount, onCreateViewHolder and onBindViewHolder
     * dereference them.
     */
    public class SimpleRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ExpandableGroupAdapter groupAdapter;

        private OnItemClickListener clickListener;

        int[] imageResIds;

        @Override
        public int getItemCount() {
            return imageResIds.length;
        }

        @Override
        @SuppressLint("ResourceType")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Every cell loads the same drawable whatever its position, so imageResIds only
            // decides how many cells there are.
            Glide.with(groupAdapter.context).load(R.mipmap.banner_aikang).into(((SimpleRecyclerViewHolder) holder).imageView);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(groupAdapter.context);
            View v = inflater.inflate(R.layout.test_grid_item, parent, false);
            // groupAdapter.new is required because SimpleRecyclerViewHolder is an inner class of
            // ExpandableGroupAdapter.
            SimpleRecyclerViewHolder simpleRecyclerViewHolder = groupAdapter.new SimpleRecyclerViewHolder(v);

            simpleRecyclerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects any moves since creation
                    // and is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                    int imageNumber = simpleRecyclerViewHolder.getAdapterPosition();
                    if (clickListener != null) {
                        clickListener.onItemClick(imageNumber, v, simpleRecyclerViewHolder);
                    }
                }
            });
            return simpleRecyclerViewHolder;
        }
    }

    public class SimpleRecyclerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public SimpleRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_grid);
        }
    }

}
