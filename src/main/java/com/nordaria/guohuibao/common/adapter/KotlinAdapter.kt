/*
 * Generic base adapter: context is fixed at construction, while listener is a mutable nullable
 * property that stays null until a caller assigns it.
 */
package com.nordaria.guohuibao.common.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.nordaria.guohuibao.event.OnItemClickListener

/**
 * Adapter base holding the context and the item click listener handed to its view holders;
 * subclasses may narrow context to their own activity.
 */
abstract class KotlinAdapter<VH : RecyclerView.ViewHolder>(open val context: Context) : RecyclerView.Adapter<VH>() {
    var listener: OnItemClickListener? = null
}
