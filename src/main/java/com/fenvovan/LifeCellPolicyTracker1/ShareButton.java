/*
 * Button that reads a share text from its XML attributes and attaches a share click listener when
 * inflated from a layout. The two constructors that take attributes run readAttributes and then
 * setupListener. The context-only constructor does neither, so shareText stays null and no
 * listener or background is set.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

public class ShareButton extends Button {

	String shareText;

	public ShareButton(Context context) {

		super(context);
	}

	public ShareButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
		setupListener();

	}

	public ShareButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
		setupListener();
	}

	private void readAttributes(Context context, AttributeSet attributeSet) {

		// Index 0 is the first attribute of CustomShareButton; the TypedArray is recycled in the
		// finally block even if reading fails.
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(
				attributeSet, R.styleable.CustomShareButton, 0, 0);

		try {
			shareText = typedArray
					.getString(0);

		} finally {
			typedArray.recycle();
		}
	}

	@SuppressLint("ResourceAsColor")
	public void setupListener() {
		setBackgroundResource(R.drawable.share);

		try {
			// An exception while attaching the listener is caught and ignored, leaving the button
			// with its background set but no click action.
			setOnClickListener(new ShareClickListener(this));
		} catch (Exception ex) {

		}

	}

}
