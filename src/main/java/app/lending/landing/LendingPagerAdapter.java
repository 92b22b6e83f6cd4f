package app.lending.landing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are replaced all at once by submitPages; each position gets a new LendingSlideFragment
 * holding that page.
 */
public final class LendingPagerAdapter extends FragmentStateAdapter {

    private List<PageData2> pages;

    public LendingPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.pages = new ArrayList();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        Fragment fragment = new LendingSlideFragment();
        Bundle args = new Bundle();
        // position must be below the current page count, or get throws.
        args.putParcelable("page_data", this.pages.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    public final void submitPages(List<PageData2> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // Keeps the caller's list itself, not a copy; notifyDataSetChanged then rebinds every
        // page.
        this.pages = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.pages.size();
    }
}
