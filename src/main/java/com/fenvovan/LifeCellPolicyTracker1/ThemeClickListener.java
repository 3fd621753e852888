/*
 * Closes the theme screen through its session helper when the button is clicked.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class ThemeClickListener implements View.OnClickListener
{
final Change_Theme theme;

ThemeClickListener(final Change_Theme Theme)
{
	
	super();
	theme = Theme;
}
	
	@Override
public void onClick(View v) 
{

		(theme).session.closeActivity();
		
	}

}
