/*
 * Plain holder that wraps the given view and binds no fields.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class WipHolder(itemView: View): RecyclerView.ViewHolder(itemView)
