/*
 * Fills an article item from one article bean. The image URL goes through
 * ImageBindingAdapters.setImageUrl into articleImage and the title into articleTitle, while
 * articleTime is only resolved by id and never written. setArticle or setVariable stores the bean,
 * sets bit 0x1 and asks for a rebind. executeBindings copies and clears the flags under the lock,
 * reads both bean fields once and writes them whenever bit 0x1 or 0x2 is set.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.ImageBindingAdapters;
import com.nordaria.guohuibao.model.HomeArticlesInfo;

public class ItemHomeArticlesBindingImpl extends ItemHomeArticlesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // articleTime is the only view mapped by id, at slot 3.
        sViewsWithIds.put(R.id.tv_article_time, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;


    public ItemHomeArticlesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, articleImage at 1, articleTitle at 2 and articleTime at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing each tag removes the marker used to find that view while mapping bindings.
        this.articleImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.articleTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the image and title adapters run even if no article is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is accepted here as in ItemFamilyBindingImpl; any other id returns false and
        // nothing is stored.
        if (14 == variableId) {
            setArticle((HomeArticlesInfo.PkecArticlesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable HomeArticlesInfo.PkecArticlesBean article) {
        this.mArticle = article;
        synchronized(this) {
            // For example, flags of 0x0 become 0x1, and 0x1 & 0x3 is nonzero, so both views are
            // rewritten on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setArticle that runs mid-pass from losing
        // its bit.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String articleArticleImgUrl = null;
        HomeArticlesInfo.PkecArticlesBean article = mArticle;
        String articleArticleTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null article both values stay null and are still passed on, so the image
                // adapter and the title both receive null.
                if (article != null) {
                    // read article.articleImgUrl
                    articleArticleImgUrl = article.getArticleImgUrl();
                    // read article.articleTitle
                    articleArticleTitle = article.getArticleTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.setImageUrl(this.articleImage, articleArticleImgUrl);
            TextViewBindingAdapter.setText(this.articleTitle, articleArticleTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
