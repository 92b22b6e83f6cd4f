/*
 * Feeds onboarding pages into a RecyclerView, normally a pager. setPages replaces the list and
 * triggers a full rebind. onCreateViewHolder inflates one page layout per holder and hands it the
 * adapter's language. onBindViewHolder then passes the page at each position to the holder.
 */
package co.dorrevia.app.ui.welcome;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OnboardingPageItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class OnBoardingAdapter extends RecyclerView.Adapter<OnBoardingViewHolder> {

    @Nullable
    private final String language;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setPages is called.
     */
    private List<OnBoardingPage> pages;

    public OnBoardingAdapter(@Nullable String language) {
        this.language = language;
        this.pages = new ArrayList<>();
    }

    @NonNull
    @Override
    public OnBoardingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OnboardingPageItemBinding binding = OnboardingPageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Every holder gets the same language, fixed when the adapter is constructed.
        return new OnBoardingViewHolder(language, binding);
    }

    /**
     * Stores the caller's list by reference, so later changes to it by the caller reach the
     * adapter without a notification.
     */
    public final void setPages(@NonNull List<OnBoardingPage> list) {
        pages = list;
        // Redraws every item, since no diff against the old list is made.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull OnBoardingViewHolder holder, int position) {
        holder.bind(pages.get(position));
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
