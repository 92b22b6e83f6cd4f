package com.melvavo.branch.branch_demo_android.view;

import co.dorrevia.core.ui.loading.DataLoadingView;

/**
 * Marker interface that adds nothing to DataLoadingView but a distinct type.
 */
public interface Branch1DataLoadingView extends DataLoadingView {
}
