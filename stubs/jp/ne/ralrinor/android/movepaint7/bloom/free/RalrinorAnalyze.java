// Stand-in for the analytics service, which can't be had here: it only keeps which screen is in
// front.
package jp.ne.ralrinor.android.movepaint7.bloom.free;

import android.content.Context;

public class RalrinorAnalyze {
	static Context active = null;

	public static void Resume(Context con) {
		active = con;
	}

	public static void Pause(Context con) {
		if (active == con) {
			active = null;
		}
	}
}
