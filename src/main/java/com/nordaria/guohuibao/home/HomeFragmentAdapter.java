/*
 * Feeds the home page list: position 0 is a header built from store images and the user's message
 * info, and each later position shows one article. The setters only store data, so the list is
 * redrawn only when a caller notifies the adapter. onCreateViewHolder picks a layout from the type
 * given by getItemViewType, and onBindViewHolder tells the two kinds apart by holder class.
 */
package com.nordaria.guohuibao.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemHomeArticlesBinding;
import com.nordaria.guohuibao.databinding.ItemHomeHeaderBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.HomeArticlesInfo;
import com.nordaria.guohuibao.model.HomeStoreImagesInfo;
import com.nordaria.guohuibao.model.MineMessageInfo;

public class HomeFragmentAdapter extends PKRecyclerViewAdapter {
    private HomeArticlesInfo articles;
    private HomeStoreImagesInfo storeImages;
    private MineMessageInfo mineMessage;
    /**
     * View type of the header; it must match the 0 that getItemViewType returns for position 0.
     */
    private final int headerType = 0;

    public HomeFragmentAdapter(Context context) {
        super(context);
    }

    public void setArticles(HomeArticlesInfo articles) {
        this.articles = articles;
    }

    public void setHeaderData(HomeStoreImagesInfo storeImages, MineMessageInfo mineMessage) {
        this.storeImages = storeImages;
        this.mineMessage = mineMessage;
    }

    @Override
    public int getItemCount() {
        // The header cell is present even before articles arrive. With five articles the count is
        // 6, and position 3 shows the article at index 2.
        return null != articles ? articles.getPkecArticles().size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position){
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The exact class check works because onCreateViewHolder builds only these two holder
        // types.
        if (holder.getClass() == HeaderViewHolder.class) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;
            // A new header view model is made on every bind, from the data last passed to
            // setHeaderData and the context cast to HomeActivity.
            ItemHomeHeaderViewModel headerViewModel = new ItemHomeHeaderViewModel((HomeActivity) context, headerViewHolder.getBinding(), storeImages, mineMessage);
            headerViewHolder.getBinding().setViewModel(headerViewModel);
            headerViewHolder.getBinding().executePendingBindings();
        } else {
            ArticleViewHolder articleViewHolder = (ArticleViewHolder)holder;
            // Articles sit one position after their list index because position 0 is the header.
            articleViewHolder.getBinding().setArticle(articles.getPkecArticles().get(position-1));
            // Keeps the first ten characters of the upload time, so the stored value must be at
            // least ten characters long or substring throws.
            String time = articles.getPkecArticles().get(position-1).getArticleUploadTime().substring(0,10);
            articleViewHolder.getBinding().articleTime.setText(time);
            articleViewHolder.getBinding().executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == headerType) {
            // Both holder types receive the inherited listener.
            return new HeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_header, parent, false), listener);
        } else {
            return new ArticleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_articles, parent, false), listener);
        }
    }

    private class HeaderViewHolder extends PKRecyclerViewHolder<ItemHomeHeaderBinding> {
        HeaderViewHolder(ItemHomeHeaderBinding bind, OnItemClickListener onItemClickListener) {
            super(bind, onItemClickListener);
        }
    }

    private class ArticleViewHolder extends PKRecyclerViewHolder<ItemHomeArticlesBinding> {
        ArticleViewHolder(ItemHomeArticlesBinding bind, OnItemClickListener onItemClickListener) {
            super(bind, onItemClickListener);
        }
    }

}
