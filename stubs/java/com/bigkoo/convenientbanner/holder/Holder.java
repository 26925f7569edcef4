/* Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), not served by any registry: holds
 * the view of one banner page. initView finds the page's child views once; updateUI shows one
 * item's data in them. */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {

    protected final View itemView;

    public Holder(View itemView) {
        this.itemView = itemView;
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
