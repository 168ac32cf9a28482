/*
 * Wraps a decoded drawable with a drawing size (w,h) and its halves (w2,h2), which start at the
 * bitmap's pixel size. makeScale changes that drawing size, and the setRect methods place a
 * destination Rect of that size around a point.
 */
package jp.ne.ralrinor.android.movepaint7.bloom.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

public class MyBitmap {
	Bitmap bmp;
	Rect src;

	int w,h;
	float w2 , h2;

	public MyBitmap(Context con , int Res) {
		bmp = BitmapFactory.decodeResource(con.getResources(), Res);
		src = new Rect(0,0,bmp.getWidth(),bmp.getHeight());
		w = src.width(); h = src.height();
		w2 = w / 2f;h2 = h / 2f;
	}
	/**
	 * Scales from the original bitmap width, not the current w, so repeated calls do not compound;
	 * the height follows the current h/w ratio. For example, 200x100 with hiritsu 0.5 gives w=100
	 * and h=50.
	 */
	public void makeScale(float hiritsu) {
		//比率の分だけ縦横比を保ってスケーリングする

		float HperW = (float)h / (float)w;

		w = (int)(bmp.getWidth() * hiritsu);
		h = (int)((float)w * HperW);
		w2 = w / 2f;h2 = h / 2f;
	}

	//中心座標から矩形をセット
	public void setRect(int x , int y , Rect r){
		setRect((float)x,(float)y,r);
	}
	public void setRect(float x , float y , Rect r){
		r.set((int)(x-w2),(int)(y-h2),(int)(w2+x),(int)(h2+y));
	}
	//中心座標から倍率をかけた矩形をセット
	public void setRectR(int x , int y , Rect r,float rate){
		setRectR((float)x,(float)y,r,rate);
	}
	public void setRectR(float x , float y , Rect r,float rate){
		r.set((int)(x-w2*rate),(int)(y-h2*rate),(int)(w2*rate+x),(int)(h2*rate+y));
	}

	//yを上辺として矩形をセット
	public void setRect2(int x , int y , Rect r){ setRect2((float)x,(float)y,r);}
	/**
	 * Centred horizontally on x but with y as the top edge, so the rectangle spans h2+h2 = h
	 * downward.
	 */
	public void setRect2(float x , float y , Rect r){
		r.set((int)(x-w2),(int)y,(int)(w2+x),(int)(h2+y+h2));
	}
}
