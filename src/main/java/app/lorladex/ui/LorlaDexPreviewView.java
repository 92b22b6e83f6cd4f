/*
 * Compound LinearLayout that inflates a list section into itself, shows a header combining an
 * amount and a frequency with that part highlighted, and lists projections through one
 * ProjectionAdapter that the constructor creates empty.
 */
package app.lorladex.ui;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.investments.data.model.Projection;

import kotlin.collections.CollectionsKt;

import app.databinding.ListSectionBinding;



import kotlin.jvm.internal.DefaultConstructorMarker;


import java.util.Arrays;
import java.util.List;

public final class LorlaDexPreviewView extends LinearLayout {
    private final ProjectionAdapter adapter;
    private final ListSectionBinding binding;

    /**
     * Default-argument form: bit 2 of the mask replaces attributeSet with null and bit 4 replaces
     * the style with 0; with mask 6, as PreviewAdapter passes, the call becomes (context, null,
     * 0).
     */
    public LorlaDexPreviewView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final void setProjections(String amount, String frequency, List<Projection> projections) {
        String format = String.format(getContext().getString(R.string.auto_invest_header_format), Arrays.copyOf(new Object[]{amount, frequency}, 2));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
        // The highlight starts at the first occurrence of amount and covers amount, one separator
        // character and frequency; with 50 and weekly it spans 2 + 1 + 6 = 9 characters, so the
        // format must put frequency exactly one character after amount.
        int start = format.indexOf(amount);
        // Highlight the amount and the frequency that follows it
        CurrencyFormatter.applyLinkColorSpan(getContext(), spannableStringBuilder, start, start + amount.length() + frequency.length() + 1, R.color.highlight);
        this.binding.titleText.setText(spannableStringBuilder);
        this.adapter.setProjections(projections);
        this.binding.itemsList.setAdapter(this.adapter);
    }

    public LorlaDexPreviewView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ListSectionBinding inflatedBinding = ListSectionBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflatedBinding;
        this.adapter = new ProjectionAdapter(CollectionsKt.emptyList());
    }
}
