/*
 * Supplies ViewPager2 with one WalletPageFragment per PageData entry. setPages swaps in the list
 * and notifies the pager, and getItemCount reports the list's size. createFragment packs the entry
 * at the given position into the new fragment's arguments. Until setPages is called, the list is
 * empty and the pager shows no pages.
 */
package wallets.landing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pager.PageData;

public final class WalletPagerAdapter extends FragmentStateAdapter {
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    private List<PageData> pageData = new ArrayList<>();

    public WalletPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new WalletPageFragment();
        Bundle args = new Bundle();
        // position must be below getItemCount(), because an index past the end makes get throw
        // IndexOutOfBoundsException.
        args.putParcelable("page_data", this.pageData.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    public final void setPages(List<PageData> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // Stores the caller's list itself, so later changes to that list alter what the adapter
        // reads, and notifyDataSetChanged then makes every page rebind.
        this.pageData = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.pageData.size();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
