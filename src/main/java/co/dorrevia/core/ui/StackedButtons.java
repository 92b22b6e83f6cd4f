/*
 * Stacks tappable link rows with separators and reports taps to a listener. setButtons rebuilds
 * the rows from serialized link data, binding labels with the given LabelBinder and icons from the
 * icon registry. Each click passes the view's child index and the button's action to the listener
 * set with setListener.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.SerializedLinkView;
import co.dorrevia.core.ui.serialized_view.AlbeVel;
import co.dorrevia.core.ui.widget.SproutLinkView;

import java.util.List;

public class StackedButtons extends LinearLayout
{
    private ButtonActionListener listener;

    public StackedButtons(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        applyStyle();
    }

    private void addSeparator()
    {
        View separatorView = new View(getContext());
        separatorView.setBackgroundColor(getResources().getColor(R.color.separator));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.separatorHeight));
        separatorView.setLayoutParams(params);
        addView(separatorView);
    }

    /**
     * The constructor has already applied the style, so this second call only applies it again.
     */
    public static StackedButtons fromStub(ViewStub stub) {
        StackedButtons buttons = (StackedButtons) stub.inflate();
        buttons.applyStyle();
        return buttons;
    }

    /**
     * Taps are dropped while no listener is set. The index is the view's position among all
     * children, separators included. With no hidden separators, two buttons sit at indexes 1 and
     * 3.
     */
    private void onButtonClicked(SerializedLinkView serializedLinkView, View view) {
        if (listener == null) {
            return;
        }
        ViewGroup parent = (ViewGroup)view.getParent();
        int index = parent.indexOfChild(view);

        listener.onButtonAction(index, serializedLinkView.getAction());
    }

    public void applyStyle()
    {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.cardBackground));
    }
    
    /**
     * A separator goes above each button unless it asks to hide it, and one more goes after the
     * last button. With two buttons and none hidden, the order is separator, button, separator,
     * button, separator. An empty list leaves the view empty.
     */
    public void setButtons(List<SerializedLinkView> buttons, AlbeVel.LabelBinder labelBinder)
    {
        removeAllViews();

        for (int i=0; i<buttons.size(); ++i)
        {
            SerializedLinkView serializedLinkView = buttons.get(i);
            if (!serializedLinkView.getHideTopSeparator()) {
                addSeparator();
            }
            SproutLinkView linkView = new SproutLinkView(getContext());
            labelBinder.bindLabel(linkView.getLabelView(), serializedLinkView.getLabels());
            // A missing icon key, or one the registry does not know, leaves the row without an
            // icon.
            Integer icon = serializedLinkView.getIcon() == null ? null : icons.IconRegistry.INSTANCE.getIconMap().get(serializedLinkView.getIcon());
            if (icon != null) {
                linkView.setIcon(icon);
            }
            linkView.setOnClickListener((View view) -> onButtonClicked(serializedLinkView, view));
            addView(linkView);
            if (i == buttons.size() - 1) {
                addSeparator();
            }
        }
    }


    public void setListener(ButtonActionListener listener)
    {
        this.listener = listener;
    }

    public interface ButtonActionListener
    {
        void onButtonAction(int buttonIndex, ButtonAction action);
    }
}
