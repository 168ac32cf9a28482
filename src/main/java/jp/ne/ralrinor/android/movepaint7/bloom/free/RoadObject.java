/*
 * A road copies one drawn stroke, resamples it into the short point arrays X2/Y2, and runs a fixed
 * pool of cars along those points. make must run before move or getDegree, because cars, X2 and Y2
 * start null; clear clears every car but keeps the coordinates. Each move call may spawn one car,
 * advances live cars by a step that depends on their type, and returns a sound code. getDegree
 * gives a car's heading from two points that are bmp.w2 indices apart.
 */
package jp.ne.ralrinor.android.movepaint7.bloom.free;

public class RoadObject {

	// 線の座標
	float[] X = new float[Globals._OneStrokeLength];
	float[] Y = new float[Globals._OneStrokeLength];
	short[] X2 = null;
	short[] Y2 = null;
	// 線の点数
	int PointLength;
	// 線の長さ
	int length;

	// 車
	CarObject[] cars = null;
	// 特殊車種フラグ
	boolean SpecialCar = false;
	// エンジン音再生済フラグ
	boolean engineFlag = false;
	// 生存フラグ
	boolean isAlive = false;

	// 最後に車を作った時間
	long lastMakeCarTime;
	/********************************
	 * 作る
	 ********************************/
	public void make(int _len, float[] _X, float[] _Y, int _Col, int W, int H) {
		length = _len;
		// 座標セット
		Globals.MyCpy(_X, 0, X, 0, length);
		Globals.MyCpy(_Y, 0, Y, 0, length);
		// GetLineNum only sizes X2/Y2. PointLength is then replaced by the count that SetLineNum
		// returns after it fills them.
		PointLength = Globals.GetLineNum(length, X, Y);
		X2 = new short[PointLength];
		Y2 = new short[PointLength];
		PointLength = Globals.SetLineNum(length, X, Y, X2, Y2);
		// 車
		cars = new CarObject[Globals._MaxCarObject];
		for ( int i = 0; i < cars.length; i++ )
			cars[i] = new CarObject();
		// スタートは既に車作ってるようなフラグを設定
		lastMakeCarTime = System.currentTimeMillis() - 1000;
		SpecialCar = false;
		engineFlag = false;
		isAlive = true;
	}

	/********************************
	 * 削除
	 ********************************/
	int clearIndex;

	public void clear() {
		if ( cars == null )
			return;
		for ( clearIndex = 0; clearIndex < cars.length; clearIndex++ )
			cars[clearIndex].clear();
		SpecialCar = false;
		engineFlag = false;
		isAlive = false;
	}

	/****************************************************************
	 * 動く
	 ****************************************************************/
	int moveResult;
	long nowtime;
	int moveIndex;

	public int move() {
		moveResult = 0;
		// 新規車両作成
		nowtime = System.currentTimeMillis();
		// With lastMakeCarTime at 10000, a call at 13001 spawns and one at 13000 does not. The
		// timer resets even when no slot is free.
		if ( ( lastMakeCarTime + 3000 ) < nowtime ) {
			lastMakeCarTime = nowtime;
			for ( moveIndex = 0; moveIndex < cars.length; moveIndex++ ) {
				if ( cars[moveIndex].isAlive == false ) {
					// 新規成功
					// 確定でエンジン音を出す
					moveResult = 1;
					// 特殊車種か？
					if ( cars[moveIndex].make(Globals.RandomTF(), 0, PointLength - 1) ) {
						// 特殊車種
						SpecialCar = true;
						switch (cars[moveIndex].CarType) {
							case 0: moveResult = 2; break;
							case 1: moveResult = 3; break;
							case 2: moveResult = 4; break;
						}
					}
					break;
				}
			}
		}
		// エンジン音系処理
		switch (moveResult) {
		// A special car returns 2 to 4 by its CarType every time, regardless of engineFlag.
		case 2:			// 特殊車種でサウンド再生が必要
		case 3:
		case 4:
			break;
		// Returns 1 only for the first car since make or clear; later plain cars return 0 because
		// engineFlag stays set until make or clear.
		case 1:			// エンジンはまだ再生されていない
			if ( engineFlag == false )
				engineFlag = true;
			else
				moveResult = 0;
			break;
		default:
			moveResult = 0;
			break;
		}
		// 全車両移動
		for ( moveIndex = 0; moveIndex < cars.length; moveIndex++ ) {
			if ( cars[moveIndex].isAlive == true ) {
				// 移動処理
				if ( SpecialCar == false || cars[moveIndex].isSpecialCars() == true ) {
					if ( cars[moveIndex].Reverse == true ) {
						// 逆方向へ移動
						cars[moveIndex].mkCount -= Globals._CarType_AddCount[cars[moveIndex].CarType];
						if ( cars[moveIndex].mkCount <= 0 )
							cars[moveIndex].isAlive = false;
					} else {
						// 正方向へ移動
						cars[moveIndex].mkCount += Globals._CarType_AddCount[cars[moveIndex].CarType];
						// Forward cars end once mkCount reaches PointLength; reversed cars end at
						// zero or below.
						if ( PointLength <= cars[moveIndex].mkCount )
							cars[moveIndex].isAlive = false;
					}
				}
			}
		}
		// 特殊車種検索
		SpecialCar = false;
		for ( moveIndex = 0; moveIndex < cars.length; moveIndex++ ) {
			if ( cars[moveIndex].isAlive == true && cars[moveIndex].isSpecialCars() == true ) {
				SpecialCar = true;
				break;
			}
		}

		return moveResult;
	}

	/********************************
	 * 角度を取得
	 ********************************/
	int tmp1, tmp2;
	/**
	 * Reversed cars measure toward higher indices and forward cars toward lower ones. When the
	 * second index falls outside the points, the result stays 0. For example, a forward car with
	 * mkCount 10 and w2 4.0 uses points 10 and 6.
	 */
	public float getDegree(boolean reverse, int mkCount, MyBitmap bmp) {
		float ans = 0;
		if ( reverse == true ) {
			tmp1 = mkCount;
			tmp2 = mkCount + (int)(bmp.w2);
			if ( tmp2 < PointLength ) {
				ans = Globals.getDeg(X2[tmp1]-X2[tmp2], Y2[tmp1]-Y2[tmp2]);
			}
		} else {
			tmp1 = mkCount;
			tmp2 = mkCount - (int)(bmp.w2);
			if ( tmp2 >= 0 ) {
				ans = Globals.getDeg(X2[tmp1]-X2[tmp2], Y2[tmp1]-Y2[tmp2]);
			}
		}
		return ans;
	}
}
