/*
 * Feeds a list of PageData to a ViewPager2, one LandingPageFragment per page, each receiving its
 * page serialized as JSON in the page_data argument. submitPages swaps the whole list and bumps a
 * generation counter that is packed into every item id, so fragments from an earlier list count as
 * gone and are rebuilt.
 */
package investments.landing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import co.dorrevia.investments.data.model.PageData;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapts a {@link PageData} list to FragmentStateAdapter pages.
 */
public final class LandingPagerAdapter extends FragmentStateAdapter {

    public static final Companion Companion;

    public static final int $stable;

    private final Gson gson;

    private List<PageData> pages;

    // Bumped on every submission so item ids from earlier submissions no longer match.
    private int generation;

    public LandingPagerAdapter(Gson gson, Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.gson = gson;
        this.pages = CollectionsKt.emptyList();
    }

    @Override
    public Fragment createFragment(int position) {
        LandingPageFragment fragment = new LandingPageFragment();
        Bundle bundle = new Bundle();

        // Each page is serialized to JSON for the argument bundle, which LandingPageFragment
        // decodes back.
        String pageData = gson.toJson(pages.get(position));
        bundle.putString("page_data", pageData);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public long getItemId(int position) {
        // Generation goes in the high 32 bits, position in the low 32. Example: generation 2,
        // position 3 gives 8589934595.
        return ((long) generation << 32) | (position & 0xffffffffL);
    }

    @Override
    public boolean containsItem(long itemId) {
        // Takes the low 32 bits as the position; an id matches only if its generation is current
        // and the position lies within the list.
        int position = (int) itemId;
        return (int) (itemId >>> 32) == generation && position >= 0 && position < pages.size();
    }

    public final void submitPages(List<PageData> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.pages = dataList;
        generation++;
        // Full refresh: after the generation bump, no old id is contained any more.
        notifyDataSetChanged();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        Companion = new Companion((DefaultConstructorMarker) null);
        $stable = 8;
    }
}
