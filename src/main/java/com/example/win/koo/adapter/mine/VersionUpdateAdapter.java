/*
 * Supplies rows for the version update list, whose items are plain Strings.
 */
package com.example.win.koo.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.viewholer.VersionUpdateViewHolder;

public class VersionUpdateAdapter extends BasicRecycleAdapter<String> {

    public VersionUpdateAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates item_version_update whatever viewType is, and VersionUpdateViewHolder
        // binds it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_version_update, null, false);
        return new VersionUpdateViewHolder(view);
    }
}
