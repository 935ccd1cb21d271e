// Stand-in for the ViewPager library's FixedTabsWrapper, written from this project's calls: one tab per page title, a line under them and a thicker one under the current page.
package de.amberhome.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class FixedTabsWrapper extends AbsObjectWrapper<LinearLayout> {
	private int lineColor, lineColorSelected, lineHeight, lineHeightSelected;

	public void Initialize(BA ba, ViewPagerWrapper pager) {
		final ViewPager vp = pager.getObject();
		setObject(new Strip(ba.context, vp));
		pager.tabs = getObject();
		for (int i = 0; i < vp.getAdapter().getCount(); i++) {
			final int page = i;
			TextView tab = new TextView(ba.context);
			tab.setText(vp.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					vp.setCurrentItem(page);
				}
			});
			getObject().addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		}
	}

	public void setTextSize(float size) {
		for (int i = 0; i < getObject().getChildCount(); i++)
			((TextView) getObject().getChildAt(i)).setTextSize(size);
	}

	public void setTextColor(int color) {
		for (int i = 0; i < getObject().getChildCount(); i++)
			((TextView) getObject().getChildAt(i)).setTextColor(color);
	}

	public void setLineColor(int color) {
		lineColor = color;
	}

	public void setLineColorSelected(int color) {
		lineColorSelected = color;
	}

	public void setLineHeight(int height) {
		lineHeight = height;
	}

	public void setLineHeightSelected(int height) {
		lineHeightSelected = height;
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}

	private class Strip extends LinearLayout {
		private final ViewPager pager;
		private final Paint paint = new Paint();

		Strip(Context context, ViewPager pager) {
			super(context);
			this.pager = pager;
		}

		@Override
		protected void dispatchDraw(Canvas canvas) {
			super.dispatchDraw(canvas);
			paint.setColor(lineColor);
			canvas.drawRect(0, getHeight() - lineHeight, getWidth(), getHeight(), paint);
			View tab = getChildAt(pager.getCurrentItem());
			if (tab != null) {
				paint.setColor(lineColorSelected);
				canvas.drawRect(tab.getLeft(), getHeight() - lineHeightSelected, tab.getRight(), getHeight(), paint);
			}
		}
	}
}
