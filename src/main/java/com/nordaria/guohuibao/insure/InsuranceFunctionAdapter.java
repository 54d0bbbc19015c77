/*
 * Feeds a grid with one cell per InsuranceFunctionBean, showing the bean's icon resource as the
 * cell background and its name as text. The list is stored as given, so each getCount and getView
 * call reads its current contents.
 */
package com.nordaria.guohuibao.insure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.model.InsuranceFunctionBean;

import java.util.List;

public class InsuranceFunctionAdapter extends BaseAdapter {

    private List<InsuranceFunctionBean> functionList;

    private Context context;

    public InsuranceFunctionAdapter(Context context, List<InsuranceFunctionBean> functionList){
        this.context = context;
        this.functionList = functionList;
    }

    @Override
    public int getCount() {
        return functionList.size();
    }

    @Override
    public Object getItem(int position) {
        return functionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an entry only while the list
        // order stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled cells carry their ViewHolder in the view tag, so findViewById runs only when a
        // cell is first inflated.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_insurance_function_view, null, true);
            holder.icon = (ImageView) convertView.findViewById(R.id.item_iv_insurance_icon);
            holder.name = (TextView) convertView.findViewById(R.id.item_tv_insurance_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.icon.setBackgroundResource(functionList.get(position).getFunctionIcon());
        holder.name.setText(functionList.get(position).getFunctionName());
        return convertView;
    }

    /**
     * Caches one cell's icon and name views between getView calls.
     */
    class ViewHolder{
        ImageView icon;
        TextView name;
    }

}
