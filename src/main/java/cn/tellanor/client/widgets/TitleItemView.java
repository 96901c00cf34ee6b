/*
 * A title row view: the constructors inflate layout_title_item into this LinearLayout and keep its
 * TextView. The setters then restyle that TextView. setTitleBackground picks one of two line
 * backgrounds. setIndicatorVisible swaps the drawable right of the text between a new-message dot
 * and its alternate. setupViews loads both drawables once, so they are ready before any setter
 * runs.
 */
package cn.tellanor.client.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.dangbei21.R;

public class TitleItemView extends LinearLayout {

	private TextView titleView;

	private Context context;
	private Drawable newMsgPoint;
	private Drawable newMsgTranPoint;

	public TitleItemView(Context context) {
		super(context);
		this.context = context;
		setupViews();
	}

	public TitleItemView(Context context, AttributeSet attrSet) {
		super(context, attrSet);
		this.context = context;
		setupViews();
	}

	private void setupViews() {
		
		// Bounds are set to the drawable's minimum size because setCompoundDrawables draws with
		// the bounds a drawable already has, and with empty bounds the dot would not appear.
		newMsgPoint=getResources().getDrawable(R.drawable.new_msg_point);
		newMsgPoint.setBounds(0, 0, newMsgPoint.getMinimumWidth(), newMsgPoint.getMinimumHeight());
		
		newMsgTranPoint=getResources().getDrawable(R.drawable.new_msg_tran_point);
		newMsgTranPoint.setBounds(0, 0, newMsgTranPoint.getMinimumWidth(), newMsgTranPoint.getMinimumHeight());
		
		View titleItem = View.inflate(context, R.layout.layout_title_item, null);

		titleView = titleItem.findViewById(R.id.title_tv);
		addView(titleItem);
	}

	public void setTitleBackground(int resId) {
		// Only zero is special: 0 gives title_item_line and any other value, e.g. 5, gives
		// title_item_line_tran. The argument itself is never used as a resource.
		if (resId == 0) {
			titleView.setBackgroundResource(R.drawable.title_item_line);
		} else {
			titleView.setBackgroundResource(R.drawable.title_item_line_tran);
		}

	}

	public void setTitle(String title) {

		titleView.setText(title);

	}
	
	
	public void setIndicatorVisible(boolean visible){
		
		if(visible){
			
			titleView.setCompoundDrawables(null, null, newMsgPoint, null);
			
		}else{
			
			titleView.setCompoundDrawables(null, null, newMsgTranPoint, null);
			
		}
		
		invalidate();
		
	}

}
