package com.zennonor.shored;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.LinearLayout;

// choose your own color for the frame.
public class MyLinearLayout extends LinearLayout {

	private Paint p;

	public MyLinearLayout(Context context, int _color) {
		super(context);

		// A 4 px padding keeps children clear of the 2 px frame.
		setPadding(4, 4, 4, 4);
		p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setStrokeWidth(2);
		p.setColor(_color);
		p.setStyle(Paint.Style.STROKE);
		// Without a background a layout skips onDraw, and the frame with it, unless told otherwise.
		setWillNotDraw(false);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The rectangle is inset by 2 on each side so the whole stroke stays inside the clip; a
		// 100x50 clip draws (2,2)-(98,48).
		Rect rect = canvas.getClipBounds();
		rect.bottom -=2;
		rect.top+=2;
		rect.left+=2;
		rect.right-=2;
		canvas.drawRect(rect, p);
	}
}
