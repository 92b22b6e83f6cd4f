/*
 * Pins a MATCH_PARENT child to fixed edges inside its container by adding equality constraints to
 * the linear system, one axis at a time. An axis is handled only when the container is not
 * WRAP_CONTENT on that axis. Each edge anchor first gets a solver variable, which is then fixed to
 * an offset taken from the margins. After that the widget's resolution marker and dimension are
 * set to the same values. isFlagSet is a separate bitmask test.
 */
package ui.constraint;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public class MatchParentResolver{
    
    static boolean[] flags=new boolean[3];

    static void resolveMatchParent(ConstraintWidgetContainer constraintWidgetContainer,LinearSystem linearSystem,ConstraintWidget constraintWidget){
        // Both markers are reset to -1 first, so an axis skipped below ends up marked -1 and does
        // not keep a value from an earlier pass.
        constraintWidget.mHorizontalResolution=-1;
        constraintWidget.mVerticalResolution=-1;
        // A wrapping container has no settled width yet, so the child's right edge cannot be
        // derived from getWidth() in that case.
        if(constraintWidgetContainer.mListDimensionBehaviors[0]!= ConstraintWidget.DimensionBehaviour.WRAP_CONTENT&&constraintWidget.mListDimensionBehaviors[0]== ConstraintWidget.DimensionBehaviour.MATCH_PARENT){
            int leftMargin=constraintWidget.mLeft.mMargin;
            // The right edge sits at container width minus the right margin. For example, width
            // 500 with margins 16 and 24 puts the left edge at 16 and the right edge at 476,
            // giving a width of 460.
            int rightMargin=constraintWidgetContainer.getWidth()-constraintWidget.mRight.mMargin;
            constraintWidget.mLeft.mSolverVariable=linearSystem.createObjectVariable(constraintWidget.mLeft);
            constraintWidget.mRight.mSolverVariable=linearSystem.createObjectVariable(constraintWidget.mRight);
            linearSystem.addEquality(constraintWidget.mLeft.mSolverVariable,leftMargin);
            linearSystem.addEquality(constraintWidget.mRight.mSolverVariable,rightMargin);
            constraintWidget.mHorizontalResolution=2;
            constraintWidget.setHorizontalDimension(leftMargin,rightMargin);
        }
        if(constraintWidgetContainer.mListDimensionBehaviors[1]!= ConstraintWidget.DimensionBehaviour.WRAP_CONTENT&&constraintWidget.mListDimensionBehaviors[1]== ConstraintWidget.DimensionBehaviour.MATCH_PARENT){
            int topMargin=constraintWidget.mTop.mMargin;
            int bottomMargin=constraintWidgetContainer.getHeight()-constraintWidget.mBottom.mMargin;
            constraintWidget.mTop.mSolverVariable=linearSystem.createObjectVariable(constraintWidget.mTop);
            constraintWidget.mBottom.mSolverVariable=linearSystem.createObjectVariable(constraintWidget.mBottom);
            linearSystem.addEquality(constraintWidget.mTop.mSolverVariable,topMargin);
            linearSystem.addEquality(constraintWidget.mBottom.mSolverVariable,bottomMargin);
            // The baseline is fixed at top plus baseline distance, for example 10 + 12 = 22. This
            // also happens when getVisibility() returns 8, even if the distance is zero.
            if(constraintWidget.mBaselineDistance>0||constraintWidget.getVisibility()==8){
                constraintWidget.mBaseline.mSolverVariable=linearSystem.createObjectVariable(constraintWidget.mBaseline);
                linearSystem.addEquality(constraintWidget.mBaseline.mSolverVariable,topMargin+constraintWidget.mBaselineDistance);
            }
            constraintWidget.mVerticalResolution=2;
            constraintWidget.setVerticalDimension(topMargin,bottomMargin);
        }
    }

    /**
     * Returns true only when every bit of i2 is also set in i. For example, i=6, i2=2 gives true,
     * while i=6, i2=5 gives 4 != 5, so false. An i2 of 0 always returns true.
     */
    public static final boolean isFlagSet(int i,int i2){
        return (i& i2)== i2;
    }
}
