/*
 * Draws a five-pointed star as five kite-shaped paths, each rotated a fifth of a turn about the
 * view's centre. Each kite is filled with one of two shared paints, chosen by the on flag.
 * onMeasure stores the view size and derives the kite's width and height from the shorter side,
 * and onDraw reads those fields, so the star only gets its size once a measure pass has run.
 * set_state_on repaints only when the flag changes.
 */
package com.zennonor.shored;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;

public class StarIcon extends View
{

    /**
     * Package-visible and read on every draw to choose the star_on or star_off paint.
     */
    boolean fl_on;
    private int idx;
    private int _H;
    private int _W;
    private int _sz;
    private int _l;
    private int _h;
    /**
     * Sine and cosine of k times 72 degrees for k = 0..4, indexed by the rotation step k passed to
     * x_alpha and y_alpha.
     */
    private static double[] t_sin = { 0.0, 0.951056516295, 0.587785252292, -0.587785252292, -0.951056516295};
    private static double[] t_cos = { 1.0, 0.309016994375, -0.809016994375, -0.809016994375, 0.309016994375};
    public StarIcon(Context context, boolean fl_on, int idx)
    {
		super(context);
		this.fl_on = fl_on;
		this.idx = idx;
	}

	// Rotates (x, y) by k fifths of a full turn
	private float x_alpha(float x, float y, int k)
	{
		return (float)(x * t_cos[k] - y * t_sin[k]);
	}

	/**
	 * The y part of the same rotation as x_alpha; the two together give the rotated point.
	 */
	private float y_alpha(float x, float y, int k)
	{
		return (float)(x * t_sin[k] + y * t_cos[k]);
	}

	@Override
    protected void onDraw(Canvas canvas)
    {
		for(int i=0;i<5;++i)
		{
			Path path = new Path();
			path.setFillType(Path.FillType.EVEN_ODD);
			// Each kite runs from the centre to a right corner at _l/2, to a tip _h above the
			// centre (canvas y grows downward, so -_h points up), then to a left corner; with i =
			// 0 the tip points straight up.
			path.moveTo(_W / 2 + x_alpha(0,0,i),_H / 2 + y_alpha(0,0,i));
			path.lineTo(_W / 2 + x_alpha(_l / 2,0,i),_H / 2 + y_alpha(_l / 2,0,i));
			path.lineTo(_W / 2 + x_alpha(0,-_h,i),_H / 2 + y_alpha(0,-_h,i));
			path.lineTo(_W / 2 + x_alpha(-_l / 2,0,i),_H / 2 +  y_alpha(-_l / 2,0,i));
			path.close();
			canvas.drawPath(path, fl_on ? MyPreferences.star_on : MyPreferences.star_off);
		}
    }

    public void set_state_on(boolean fl_on)
    {
    	// Equal values return early, so no redundant invalidate and redraw happens.
    	if(this.fl_on != fl_on)
    	{
			this.fl_on = fl_on;
			invalidate();
    	}
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
		_W = MyPreferences.getActualMeasure(widthMeasureSpec, 150);
		_H = MyPreferences.getActualMeasure(heightMeasureSpec,150);
		this.setMeasuredDimension(_W, _H);
		// The star is sized from the shorter side so it fits both ways; e.g. 120x90 gives _sz 90,
		// _l 22 by integer division, and _h 30.
		_sz = _W;
		if(_sz > _H)
			_sz = _H;
		_l = _sz / 4;
		_h = _sz / 3;
	}
	
	public int get_idx()
	{
		return idx;
	}
}
