package com.melvavo.branch.branch_demo_android.view.adapter;

/**
 * Called when the load-more button after a page's last item is tapped.
 */
public interface OnLoadMoreListener {

	/**
	 * Interface to handle Load More Item
	 */
	void onLoadMore();
}
