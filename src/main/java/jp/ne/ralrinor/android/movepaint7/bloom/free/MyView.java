/*
 * Background view behind the surface: it fills with col and, when a bitmap is set, stretches it
 * over the whole view. setBitmap, setColor and size changes request a redraw by sending a message
 * to han. The handler then calls invalidate on the thread that built the view.
 */
package jp.ne.ralrinor.android.movepaint7.bloom.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class MyView extends View {
	Bitmap bmp = null;
	Context con;
	Handler han ;
	Rect rSrc , rDst;
	int col;

	int MyW , MyH;
	public MyView(Context _con) {
		super(_con);
		con = _con;
		// Sending through han lets setBitmap and setColor be called off the view's thread, while
		// invalidate still runs on the view's thread.
		han = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				invalidate();
			}
		};
		rSrc = new Rect();
		rDst = new Rect();
		col = Color.rgb(0, 0, 0);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		MyW = w;
		MyH = h;
		// The destination covers the full view, so any bitmap is stretched to fill it regardless
		// of aspect ratio.
		rDst.set(0, 0, MyW, MyH);
		han.sendEmptyMessage(0);
	}

	public void destroy(){}

	public void setBitmap(Bitmap _bmp) {
		bmp = _bmp;
		rSrc.set(0, 0, bmp.getWidth(), bmp.getHeight());
		han.sendEmptyMessage(0);
	}
	public void setColor(int _col){
		// Clearing bmp makes onDraw show only the plain color.
		bmp = null;
		col = _col;
		han.sendEmptyMessage(0);
	}

	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
		c.drawColor(col);
		if(bmp!=null) {
			c.drawBitmap(bmp, rSrc, rDst, null);
		}

	}

	
}
