/*
 * Pager-style snap helper whose final snap can be turned off: while the public flag is true, it
 * reports no remaining distance.
 */
package com.solsaria.partner.view.gallery;

import android.support.annotation.NonNull;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CardLinearSnapHelper extends PagerSnapHelper {

  public boolean mNoNeedToScroll = false;

  @Override
  public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
      @NonNull View targetView) {
    if (!mNoNeedToScroll) {
      return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    } else {
      // Zero x and y offsets leave the card where the scroll stopped.
      return new int[]{0, 0};
    }
  }
}
