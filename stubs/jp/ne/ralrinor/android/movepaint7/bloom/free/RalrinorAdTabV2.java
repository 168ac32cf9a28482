// Stand-in for the ad service, which can't be had here: a plain banner in the given layout, and
// no finish ad (isBead stays false unless a test sets it).
package jp.ne.ralrinor.android.movepaint7.bloom.free;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RalrinorAdTabV2 {
	public boolean isBead = false;

	private final Activity act;
	private final Context con;
	private final LinearLayout layout;
	private TextView banner;

	public RalrinorAdTabV2(Activity _act, Context _con, LinearLayout _layout) {
		act = _act;
		con = _con;
		layout = _layout;
	}

	public void start() {
		banner = new TextView(con);
		banner.setText("AD");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(Color.DKGRAY);
		layout.addView(banner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100));
	}

	public void resume() {
		banner.setVisibility(View.VISIBLE);
	}

	public void restart() {
		banner.setVisibility(View.VISIBLE);
	}

	// The banner is hidden while the activity is paused (onPause calls stop).
	public void stop() {
		banner.setVisibility(View.INVISIBLE);
	}

	public void destroy() {
		layout.removeAllViews();
	}

	// The finish screen's part: leaves the activity.
	public void showFinish() {
		act.finish();
	}
}
