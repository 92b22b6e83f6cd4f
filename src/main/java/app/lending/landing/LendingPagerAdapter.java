/*
 * Supplies one LendingSlideFragment per PageData2, passing each page in the "page_data" argument.
 * submitPages replaces the list and bumps a generation counter that is packed into item ids, so
 * fragments for the old list stop matching and the pager rebuilds every slide with the new data.
 */
package app.lending.landing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LendingPagerAdapter extends FragmentStateAdapter {

    private List<PageData2> pages;

    /**
     * Kept in the upper 32 bits of each item id; submitPages increments it on every call.
     */
    private int generation;

    public LendingPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.pages = new ArrayList();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        Fragment fragment = new LendingSlideFragment();
        Bundle args = new Bundle();
        args.putParcelable("page_data", this.pages.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    public final void submitPages(List<PageData2> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.pages = dataList;
        this.generation++;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.pages.size();
    }

    @Override
    public long getItemId(int position) {
        // Example: generation 2 and position 3 give (2 << 32) | 3 = 8589934595.
        return ((long) this.generation << 32) | position;
    }

    @Override
    public boolean containsItem(long itemId) {
        int position = (int) itemId;
        // An id matches only if its upper half equals the current generation and its lower half is
        // a valid position, so ids from an earlier list are rejected.
        return (int) (itemId >>> 32) == this.generation && position >= 0 && position < this.pages.size();
    }
}
