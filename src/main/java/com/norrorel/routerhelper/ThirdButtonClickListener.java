/*
 * View click listener that passes the activity's current optionEnabled value back to
 * setOptionEnabled on each click, unlike the enable button's fixed true.
 */
package com.norrorel.routerhelper;

import android.view.View;

final class ThirdButtonClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	ThirdButtonClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.setOptionEnabled(activity.optionEnabled);
	}

}
