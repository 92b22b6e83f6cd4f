/*
 * Binds seven children of a ConstraintLayout root: name and code texts, a result RecyclerView,
 * three labels and an action button. bind resolves the IDs in that order and returns a binding
 * with every field non-null, or throws a NullPointerException that names the first ID it could not
 * find. No inflate method is provided, so callers pass an already inflated root, and the instance
 * keeps only these references.
 */
package ui.binding;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class TextListBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView nameText;

    public final TextView codeText;

    public final RecyclerView resultList;

    /**
     * The three labels share the TextView type and differ only by ID, textListFirstLabel,
     * textListSecondLabel and textListThirdLabel, so swapping IDs in the layout would silently
     * swap the fields.
     */
    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final MaterialButton actionButton;

    private TextListBinding(ConstraintLayout root, TextView nameText, TextView codeText,
            RecyclerView resultList, TextView firstLabel, TextView secondLabel,
            TextView thirdLabel, MaterialButton actionButton) {
        this.root = root;
        this.nameText = nameText;
        this.codeText = codeText;
        this.resultList = resultList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TextListBinding bind(View rootView) {
        int id;
        // Seven nested checks share one exit. If only textListThirdLabel is missing, the first
        // five lookups succeed, id is left at R.id.textListThirdLabel and textListActionButton is
        // never searched.
        missingId: {
            id = R.id.textListName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                id = R.id.textListCode;
                TextView codeText = ViewBindings.findChildViewById(rootView, id);
                if (codeText != null) {
                    id = R.id.textListResults;
                    RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
                    if (resultList != null) {
                        id = R.id.textListFirstLabel;
                        TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
                        if (firstLabel != null) {
                            id = R.id.textListSecondLabel;
                            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                            if (secondLabel != null) {
                                id = R.id.textListThirdLabel;
                                TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
                                if (thirdLabel != null) {
                                    id = R.id.textListActionButton;
                                    MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
                                    if (actionButton != null) {
                                        return new TextListBinding((ConstraintLayout) rootView,
                                                nameText, codeText, resultList, firstLabel,
                                                secondLabel, thirdLabel, actionButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException is the failure signal of bind, so callers see which layout
        // child is missing instead of receiving a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
