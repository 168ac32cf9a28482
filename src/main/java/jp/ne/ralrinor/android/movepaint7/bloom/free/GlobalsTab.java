/*
 * Detects tablets: isTablet returns true only on Honeycomb or later, and only when the screen
 * layout size bits equal the extra-large size constant. Both the API level constant and the size
 * constant are read by reflection, so any failure just yields false.
 */
package jp.ne.ralrinor.android.movepaint7.bloom.free;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.lang.reflect.Field;

/**
 * tabletか否かを判定するクラス
 *
 */
public class GlobalsTab {

	/**
	 * Looks up Build.VERSION_CODES.HONEYCOMB by reflection; if the field is missing, the caught
	 * exception leaves the result false.
	 */
	public static boolean isHoneycombAndOver(){
		int valHoneyComb = 0x0;
		boolean rtn = false;
		try {
			Field field = Build.VERSION_CODES.class.getField("HONEYCOMB");
			valHoneyComb = field.getInt(null);

			if(android.os.Build.VERSION.SDK_INT >= valHoneyComb){
				rtn = true;
			}
		} catch (Exception e) {
			//3.0未満なので無視
		}

		return rtn;
	}

	//tablet?
	public static boolean isTablet (Context context)
	{
		int valXlarge = 0x00000004;
		boolean rtn = false;

		if(isHoneycombAndOver()){
			try {
				Field field = Configuration.class.getField("SCREENLAYOUT_SIZE_XLARGE");
				valXlarge = field.getInt(null);

				int layout = context.getResources().getConfiguration().screenLayout;
				// Keeps only the size bits of screenLayout before the comparison.
				layout = layout & Configuration.SCREENLAYOUT_SIZE_MASK;
				if (layout == valXlarge){
					rtn = true;
				}
			} catch (Exception e) {
				//3.0未満なので無視
			}
		}

		return rtn;
	}


	//---------------------------------------------
	//テスト用
	public static void displayDebugBtns(Activity con , RalrinorAdTabV2 atechad){
	}

}
