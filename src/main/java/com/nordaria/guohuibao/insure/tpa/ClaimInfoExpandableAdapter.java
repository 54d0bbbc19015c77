/*
 * Drives a three-group expandable list for a claim registration form: patient details, claim type
 * and payee details. Group titles come from a fixed array, and child row titles come from the
 * caller's nested list, indexed by group and then by child. Callers store a patient, a payee and a
 * claim type through the setters, then call refreshData, which posts to a Handler whose
 * handleMessage calls notifyDataSetChanged so visible rows rebind. Group headers show the
 * patient's name, the claim type or the payee's name, and child rows under groups 0 and 2 add one
 * detail value each.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.model.ClaimInformationData;
import com.nordaria.guohuibao.model.ExtendableListViewData;
import com.nordaria.guohuibao.model.PatientInformationData;

import java.util.List;

/**
 * 索赔登记适配器
 */
public class ClaimInfoExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Outer list is indexed by group position and needs an entry for every title in groupTitles,
     * since getChildrenCount reads it for each group; each inner list supplies the child row
     * titles.
     */
    private List<List<ExtendableListViewData>> childData;

    /**
     * Positions are fixed: 0 is the patient, 1 the claim type and 2 the payee, and both view
     * methods branch on these indexes, so reordering the array changes which data appears under
     * which title.
     */
    private String[] groupTitles = {"选择就诊人信息", "申请类型", "选择领款信息"};

    private PatientInformationData.Row patientInfo;
    private ClaimInformationData.Row claimInfo;
    /**
     * An empty string means no type has been chosen yet; getGroupView calls equals on this field,
     * so it must not be set to null.
     */
    private String claimType = "";

    private Handler handler;

    public ClaimInfoExpandableAdapter(List<List<ExtendableListViewData>> childData) {
        this.childData = childData;
        // A Handler built with no arguments binds to the looper of the thread that constructs the
        // adapter, so refreshData makes notifyDataSetChanged run on that thread even when it is
        // called from another one.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                ClaimInfoExpandableAdapter.this.notifyDataSetChanged();
                super.handleMessage(msg);
            }
        };
    }

    /**
     * 通知刷新界面
     */
    public void refreshData() {
        // The setters only store values, so nothing on screen changes until this message is
        // handled.
        handler.sendMessage(new Message());
    }

    /**
     * 设置领款人信息
     */
    public void setClaimInfo(ClaimInformationData.Row claimInfo) {
        this.claimInfo = claimInfo;
    }

    /**
     * 设置患者信息
     */
    public void setPatientInfo(PatientInformationData.Row patientInfo) {
        this.patientInfo = patientInfo;
    }

    /**
     * 设置申请类型
     */
    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    /**
     * 获取申请类型
     */
    public String getClaimType() {
        return claimType;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childData.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;

        // A new row is inflated only when the list offers no recycled view; the holder kept in the
        // tag lets reused rows skip the findViewById lookups.
        if(convertView==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ir_el_child_view, parent, false);
            holder = new ChildViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_ir_el_title);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_ir_el_date);
            convertView.setTag(holder);
        }else{
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.titleView.setText(childData.get(groupPosition).get(childPosition).getTitle());

        // Rows outside groups 0 and 2, or before data is set, show no detail text.
        holder.dateView.setText("");
        // childPosition indexes a three-element array, so groups 0 and 2 may hold at most three
        // children. For example, child 1 of group 0 shows the certificate type, or an empty string
        // when the getter returns null.
        if(groupPosition==0 && patientInfo!=null){
            //添加患者信息
            String[] dates = new String[3];
            dates[0] = patientInfo.getRelation()!=null ? patientInfo.getRelation():"";
            dates[1] = patientInfo.getCerttype()!=null ? patientInfo.getCerttype():"";
            dates[2] = patientInfo.getRecognizeeCertid()!=null ? patientInfo.getRecognizeeCertid():"";
            holder.dateView.setText(dates[childPosition]);

        }

        // Order is 0 for the payee bank, 1 for the payee certificate id and 2 for the account
        // number.
        if(groupPosition==2 && claimInfo!=null){
            //添加领款人信息
            String[] dates = new String[3];
            dates[0] = claimInfo.getPayeeBank();
            dates[1] = claimInfo.getPayeeCertid();
            dates[2] = claimInfo.getPayeeBankAccount();
            holder.dateView.setText(dates[childPosition]);
        }


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childData.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitles[groupPosition];
    }

    @Override
    public int getGroupCount() {
        return groupTitles.length;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder;

        if(convertView==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ir_el_group_view, parent, false);
            holder = new GroupViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_item_ir_el_group_title);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_ir_el_user_name);
            convertView.setTag(holder);
        }else{
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.titleView.setText(groupTitles[groupPosition]);

        // Group 1 has no backing object, so the header shows a prompt until setClaimType gives it
        // a non-empty value.
        if(groupPosition==1){
            if(claimType.equals("")){
                holder.nameView.setText("请选择申请类型");
            }else{
                holder.nameView.setText(claimType);
            }
        }else if(groupPosition==0){
            // The name is cleared when no data is set, so a recycled header view does not keep
            // text from an earlier bind.
            if(patientInfo!=null){
                holder.nameView.setText(patientInfo.getRecognizeeName());
            }else{
                holder.nameView.setText("");
            }
        }else if(groupPosition==2){
            if(claimInfo!=null){
                holder.nameView.setText(claimInfo.getPayeeName());
            }else{
                holder.nameView.setText("");
            }
        }


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are the positions themselves, so they stay stable only while the groups and children
        // keep their order.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the child row's title and detail views so a recycled row can be rebound without new
     * lookups.
     */
    static class ChildViewHolder{
        TextView titleView;
        TextView dateView;
    }

    static class GroupViewHolder{
        TextView titleView;
        TextView nameView;
    }
}
