/*
 * Holds one car's state. make picks a random type, sets the start index from the direction, and
 * tells the caller whether the type is special. clear drops only the alive flag, so a dead slot
 * keeps its old type and position until make reuses it.
 */
package jp.ne.ralrinor.android.movepaint7.bloom.free;

/**
 * One car on a road. mkCount is its index into the road's points X2/Y2; RoadObject.move() adds
 * or subtracts its type's count and kills it at the road's end.
 */
public class CarObject {
	// 生存フラグ
	boolean isAlive = false;
	// 道路上の位置
	int mkCount;
	// 車種 (Globals._CarType_Bmp の添字)
	int CarType;
	// 逆方向フラグ
	boolean Reverse;
	// 描画角度
	float degree;

	/********************************
	 * 作る 戻り値は特殊車種か否か
	 ********************************/
	public boolean make(boolean reverse, int start, int end) {
		CarType = Globals.RandomNum(Globals._CarType_Bmp.length);
		Reverse = reverse;
		// A reverse car starts at the road's end and counts down.
		mkCount = Reverse ? end : start;
		// The angle starts at 0 on each reuse rather than keeping the last car's value.
		degree = 0;
		isAlive = true;
		return isSpecialCars();
	}

	/**
	 * Types 0 to 2 are c10, c11 and c12, the cars with sounds of their own.
	 */
	public boolean isSpecialCars() {
		return CarType <= 2;
	}

	/********************************
	 * 削除
	 ********************************/
	public void clear() {
		isAlive = false;
	}
}
