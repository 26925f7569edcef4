/* Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), not served by any registry: names
 * the layout of a banner page and makes the Holder for an inflated page view. */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
