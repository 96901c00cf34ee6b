/*
 * Uses Robolectric to check how TitleItemView drives its title TextView: the text it sets, the
 * background chosen from the argument to setTitleBackground, and the right-hand compound drawable
 * that setIndicatorVisible swaps.
 */
package cn.tellanor.client.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import cn.tellanor.dangbei21.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TitleItemViewTest {

	@Test
	public void showsTitleUnderlineAndNewMessageDot() {
		TitleItemView view = new TitleItemView(RuntimeEnvironment.getApplication());
		TextView title = view.findViewById(R.id.title_tv);

		view.setTitle("推荐");
		assertEquals("推荐", title.getText().toString());

		// Going by the asserts, 0 gives the underline drawable and the title_item_line id gives
		// title_item_line_tran, so the argument picks between the two states and is not applied as
		// the background itself.
		view.setTitleBackground(0);
		assertEquals(R.drawable.title_item_line, shadowOf(title.getBackground()).getCreatedFromResId());
		view.setTitleBackground(R.drawable.title_item_line);
		assertEquals(R.drawable.title_item_line_tran, shadowOf(title.getBackground()).getCreatedFromResId());

		view.setIndicatorVisible(true);
		// Index 2 of getCompoundDrawables is the right-hand drawable, and both dot states must
		// keep 8 by 8 bounds.
		Drawable dot = title.getCompoundDrawables()[2];
		assertEquals(R.drawable.new_msg_point, shadowOf(dot).getCreatedFromResId());
		assertEquals(new Rect(0, 0, 8, 8), dot.getBounds());
		view.setIndicatorVisible(false);
		dot = title.getCompoundDrawables()[2];
		assertEquals(R.drawable.new_msg_tran_point, shadowOf(dot).getCreatedFromResId());
		assertEquals(new Rect(0, 0, 8, 8), dot.getBounds());
	}
}
