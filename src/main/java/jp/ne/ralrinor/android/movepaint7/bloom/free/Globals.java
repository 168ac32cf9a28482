/*
 * Holds the app-wide constants and static helpers: a clock-seeded shared Random behind the Random*
 * methods, HSV line colors, array copies, a 3x3 screen-region lookup and polyline tools.
 * GetLineNum sums a polyline's segment lengths. SetLineNum resamples the same polyline into short
 * points about one unit apart, so its point count stays close to GetLineNum's rounded total. Log
 * prints only when _isLog is true, and here it is false.
 */
package jp.ne.ralrinor.android.movepaint7.bloom.free;

import android.graphics.Color;

import java.util.Random;

public class Globals {
	public static final int _FPS = 50;//アニメーションのFPS

	public static final float _PI = 3.1415927f;
	/**
	 * Degrees per radian (180 / pi), used by getDeg to convert the atan2 result.
	 */
	public static final float _180divPI = 57.29578f;

	/**
	 * Milliseconds; MySurfaceView drops a touch that arrives within this interval after the last
	 * accepted one.
	 */
	public static final long _TouchInterval = 30;//タッチの制限
	public static final int  _OneStrokeLength = 50;

	public static final int _MaxRoads = 10;
	public static final int _MaxCarObject = 8;
	public static final int _MaxSeparateTime = 700;

	/**
	 * Minimum milliseconds between frames in MySurfaceView.run, which gives about 50 frames per
	 * second, the same as _FPS.
	 */
	public static final int _MoveMillSecond = 20;
	public static final boolean _isLog = false;

	public static final String _MAMAPAPA_LINK = "http://kids-site.example/r/r.php?app=mp7&device=and";

	public static final int _CarType_Bmp[] = { R.drawable.c10 , R.drawable.c11 ,
		R.drawable.c12 , R.drawable.c01 , R.drawable.c02 , R.drawable.c03 , R.drawable.c04 ,
		R.drawable.c05 , R.drawable.c06 , R.drawable.c07 , R.drawable.c08 , R.drawable.c09};
	/**
	 * Same length (12) as _CarType_Bmp, so one index can address both arrays.
	 */
	public static final int _CarType_AddCount[] = { 5,5,5, 3,2,4,5, 2,3,3, 4,2};

	/**
	 * Scratch field shared by every getDeg call.
	 */
	static float Do;

	public static void Log(String x) {
		if(_isLog) {
			System.out.println("movepaint:" + x);
		}
	}

	/**
	 * Seeded from the clock when the class loads, so each run gives a different sequence.
	 */
	public static final Random rand = new Random(System.currentTimeMillis());
	static public boolean RandomTF() {
		return rand.nextBoolean();
	}
	static public int RandomNum(int num) {
		return rand.nextInt(num);
	}

	/**
	 * Returns a value in (-num, num): the magnitude is nextFloat()*num in [0, num) and the sign
	 * comes from a separate coin flip, so num 3 can give -1.8.
	 */
	static public float RandomFloat(int num) {
		float f = rand.nextFloat()  * num;
		int pm = rand.nextBoolean()? 1 : -1;
		return f * pm;
	}

	static public int RandomPM() {
		return rand.nextBoolean()? 1 : -1;
	}

	/**
	 * A hue in degrees, 0 to 359 after truncation, meant for MakeLineColor or MakeLineColor2.
	 */
	static public int MakeLineColor360() {
		return (int)(rand.nextFloat() * 360);
	}
	/**
	 * Uses saturation 0.6 and full value; MakeLineColor2 uses 0.4 for a paler tint of the same
	 * hue.
	 */
	static public int MakeLineColor(int Col360) {
		float col[] = { Col360, 0.6f, 1f };
		return Color.HSVToColor(col);
	}
	static public int MakeLineColor2(int Col360) {
		float col[] = { Col360, 0.4f, 1f };
		return Color.HSVToColor(col);
	}

	static public void MyCpy(short[] xS, int posS, short[] xD, int posD, int sz){
		System.arraycopy(xS, posS, xD, posD, sz);
	}
	static public void MyCpy(float[] xS, int posS, float[] xD, int posD, int sz){
		System.arraycopy(xS, posS, xD, posD, sz);
	}

	/**
	 * Maps a point to a 3x3 grid numbered like a numeric keypad: 7 8 9 across the top third, 4 5 6
	 * across the middle, 1 2 3 across the bottom. A point on a dividing line goes to the left or
	 * upper cell because the earlier test wins: with W=300 and H=600, (100,200) gives 7. Points
	 * outside the bounds fall into the right column or the bottom row.
	 */
	static public int getNearPoint(int W, int H, float _x, float _y) {
		int Wdiv3 		= W/3;
		int Hdiv3 		= H/3;
		int Wdiv3m2 	= W/3*2;
		int Hdiv3m2 	= H/3*2;

		int x = (int)_x;
		int y = (int)_y;
		if(0<=x && x<=Wdiv3) {
			if(0<=y && y<=Hdiv3) {
				//左上
				return 7;
			}
			else if(Hdiv3<=y && y<=Hdiv3m2) {
				//左の真ん中
				return 4;
			}
			else {
				//左下
				return 1;
			}
		}
		else if(Wdiv3<=x && x<=Wdiv3m2) {
			if(0<=y && y<=Hdiv3) {
				//上の真ん中
				return 8;
			}
			else if(Hdiv3<=y && y<=Hdiv3m2) {
				//真ん中
				return 5;
			}
			else {
				//下の真ん中
				return 2;
			}
		}
		else {
			if(0<=y && y<=Hdiv3) {
				//右上
				return 9;
			}
			else if(Hdiv3<=y && y<=Hdiv3m2) {
				//右の真ん中
				return 6;
			}
			else {
				//右下
				return 3;
			}
		}
	}

	static public float GetLen(float x1, float y1, float x2, float y2) {
		return (float)Math.sqrt((x2-x1) * (x2-x1) + (y2-y1) * (y2-y1));
	}


	//長さを返す
	static public int GetLineNum(int length , float[] X , float[] Y) {
		//ループでつなぐ線の数を測る
		float len = 0 , px1 , py1 , px2 , py2;
		px1 = X[0];py1 = Y[0];
		for(int i = 1 ; i < length; i++) {
			px2 = X[i];py2 = Y[i];
			len += GetLen(px1,py1,px2,py2);
			px1 = px2; py1 = py2;
		}
		return Math.round(len);
	}
	//short化 戻り値は配列の長さ
	static public int SetLineNum(int length , float[] X , float[] Y, short[] x2 , short[] y2){
		float len , px1 , py1 , px2 , py2, xx , yy , addX , addY;

		px1 = X[0]; py1 = Y[0];
		int pos = 0;

		xx = px1;yy = py1;
		x2[pos] = (short)xx;y2[pos] = (short)yy;
		pos++;

		for(int i = 1 ; i < length; i++) {
			px2 = X[i];py2 = Y[i];
			//線と線の間の点の数を求める
			len = GetLen(px1,py1,px2,py2);
			// A zero-length segment, such as a duplicate point, would divide by zero below;
			// clamping to 1 keeps the step finite and still emits one point.
			if(len < 1)len = 1;

			//各点の差分を求める
			addX = (px2 - px1) / len;addY = (py2 - py1) / len;

			//線を構成する点を決定。
			for(int j = 0; j < (int)len;j++){
				xx += addX;yy += addY;
				x2[pos] = (short)xx;y2[pos] = (short)yy;
				pos++;
				if(pos >= x2.length)return pos;
			}
			px1 = px2; py1 = py2;
			// Restarts from the exact input vertex so that float drift from the stepped additions
			// does not carry into the next segment.
			xx = px1;yy = py1;
		}
		Globals.Log("Make Line! Length=" + pos +", shortx6=" + (pos * 2 * 2) + "byte(" + (pos * 2 * 2 / 1024) + "KB)");
		return pos;
	}

	/**
	 * Equals atan2(y,x) in degrees, wrapped into [0,360], so in screen coordinates it grows
	 * clockwise from +x. For example (0,1) gives 90, and (0,-1) gives -90, which wraps to 270.
	 */
	static public float getDeg(int x , int y ){
		Do = -1f * (float)(Math.atan2(-y,x) * _180divPI);
		while(Do < 0) Do += 360;
		while(Do > 360) Do -= 360;
		return Do;
	}
}
