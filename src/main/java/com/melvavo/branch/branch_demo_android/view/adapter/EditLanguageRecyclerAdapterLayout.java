/*
 * Row view for one language choice: a vertical LinearLayout with a white background that inflates
 * its binding into itself. setItem shows the title. A selected item shows the check icon and dark
 * green bold text. An unselected item hides the icon but keeps its space, and restores the
 * original text colors with the book font. Because rows are recycled, both branches reset every
 * property the other one changes.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.binding2.EditLanguageRecyclerBinding;

import com.melvavo.branch.branch_demo_android.R;

import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;

public class EditLanguageRecyclerAdapterLayout extends LinearLayout {
    // Set by EditLanguageRecyclerAdapterLayout_ViewBinding (ButterKnife); this class reads its views through its view binding.
    AppCompatImageView checkImageView;
    TextView languageTextView;

    private EditLanguageRecyclerAdapterItem item;
    private EditLanguageRecyclerBinding binding;
    /**
     * Captured right after inflation, before any setItem, so an unselected row gets back the
     * layout's own colors after a selected one used this view.
     */
    private ColorStateList defaultTextColors;

    public EditLanguageRecyclerAdapterLayout(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));
        // Passing this as the parent attaches the inflated content directly to this layout.
        binding = EditLanguageRecyclerBinding.inflate(LayoutInflater.from(context), this);
        defaultTextColors = binding.textView.getTextColors();
    }

    public void setItem(EditLanguageRecyclerAdapterItem item) {
        this.item = item;
        binding.textView.setText(item.getTitle());
        if (item.isSelected()) {
            binding.editLanguageCheckImageView.setVisibility(VISIBLE);
            binding.textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.dark_green, null));
            binding.textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.circular_std_bold));
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift
            // between states.
            binding.editLanguageCheckImageView.setVisibility(INVISIBLE);
            binding.textView.setTextColor(defaultTextColors);
            binding.textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.circular_std_book));
        }

    }

    public EditLanguageRecyclerAdapterItem getItem() {
        return item;
    }
}
