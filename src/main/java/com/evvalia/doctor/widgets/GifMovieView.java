/*
 * Plays a GIF decoded into an android.graphics.Movie, scaled down to fit the measure bounds and
 * centred in the view. onMeasure computes scale and the scaled size, onLayout derives the centring
 * offsets from them, and onDraw picks the frame from elapsed uptime modulo the duration. While
 * unpaused, each draw schedules the next one as long as shouldRedraw is true. Pausing freezes
 * movieTime, and resuming moves startTime back so playback continues from the same frame.
 */
package com.evvalia.doctor.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import com.evvalia.doctor.R;

public class GifMovieView extends View {
	/**
	 * 电影
	 */
	private Movie movie;
	/**
	 * 电影资源ID
	 */
	private int movieResId;
	/**
	 * 电影时间
	 */
	private int movieTime = 0;
	/**
	 * 开始时间
	 */
	private long startTime;
	/**
	 * 是否暂停
	 */
	private volatile boolean paused = false;
	/**
	 * 缩放
	 */
	private float scale;
	/**
	 * X轴,Y轴的变化数据
	 */
	private float offsetX, offsetY;
	/**
	 * 内定持续时间(毫秒)
	 */
	private static final int DEFAULT_DURATION = 1000;
	/**
	 * 缩放的宽,高数据
	 */
	private int scaledWidth, scaledHeight;
	/**
	 * 是否重绘
	 */
	private boolean shouldRedraw = true;

	public GifMovieView(Context context) {
		this(context, null);
	}

	public GifMovieView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GifMovieView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	@SuppressLint("NewApi")
	private void init(Context context, AttributeSet attrs, int defStyle) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Draws through a software layer on Honeycomb and later.
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// 读取属性资源
		TypedArray attribute = context.obtainStyledAttributes(attrs, R.styleable.GifMoviewView, defStyle, R.style.Widget_GifMoviewView);

		// -1 means no resource was
		// given.
		this.movieResId = attribute.getResourceId(R.styleable.GifMoviewView_gif, -1);
		this.paused = attribute.getBoolean(R.styleable.GifMoviewView_paused, false);
		// 释放属性资源
		attribute.recycle();

		// -1 means no gif attribute; movie then stays null until setMovie or setMovieResource, and
		// the view measures to its suggested minimum and draws nothing.
		if (movieResId != -1) {
			movie = decodeMovie(movieResId);
		}
	}

	/**
	 * 绘制视图的框架
	 */
	@SuppressLint("NewApi")
    private void invalidateIfVisible() {
		// shouldRedraw is cleared when the view, its window or the screen is hidden, which stops
		// the frame loop; the visibility callbacks restart it.
		if (shouldRedraw) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				this.postInvalidateOnAnimation();
			} else {
				invalidate();
			}
		}
	}

	/**
	 * 更新电影时间
	 */
	private void updateMovieTime() {
		long now = SystemClock.uptimeMillis();
		// Zero means not started, so the first drawn frame anchors the clock.
		if (startTime == 0) {
			startTime = now;
		}
		// 更新运行时间数据
		int dur = movie.duration();
		// A zero duration would make the modulo below divide by zero, so 1000ms is used.
		if (dur == 0) {
			dur = DEFAULT_DURATION;
		}
		// Example: startTime 5000, now 7300, duration 1000 gives frame time 300.
		movieTime = (int) ((now - startTime) % dur);
	}

	/**
	 * 返回电影对象
	 *
	 * @return 电影对象
	 */
	public Movie getMovie() {
		return movie;
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// 判断电影是否为空
		if (movie != null) {

			// 判断是否暂停
			if (!paused) {
				// 更新时间
				updateMovieTime();
				// 绘制帧
				drawFrame(canvas);
				// 绘制视图的框架
				invalidateIfVisible();
			} else {
				// A paused view redraws its frozen frame without scheduling another draw.
				drawFrame(canvas);
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
							int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Centres the scaled movie; a 400px wide view showing a 300px wide movie gives offsetX 50.
		offsetX = (getWidth() - scaledWidth) / 2f;
		offsetY = (getHeight() - scaledHeight) / 2f;
		shouldRedraw = (getVisibility() == View.VISIBLE);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		if (movie != null) {
			// 电影宽,高
			int movieWidth = movie.width();
			int movieHeight = movie.height();

			float scaleH = 1.0f;
			float scaleW = 1.0f;

			// 指定了测量模式时按最大宽度缩放
			if (MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
				int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
				if (movieWidth > maximumWidth) {
					// A factor above 1 means the movie is too large in that dimension.
					scaleW = (float) movieWidth / (float) maximumWidth;
				}
			}

			// 指定了测量模式时按最大高度缩放
			if (MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
				int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);
				if (movieHeight > maximumHeight) {
					scaleH = (float) movieHeight / (float) maximumHeight;
				}
			}

			// The larger factor wins so both dimensions fit and the aspect ratio is kept; a
			// 600x300 movie in 300x300 gives factors 2 and 1, scale 0.5 and size 300x150.
			scale = 1.f / Math.max(scaleW, scaleH);
			scaledWidth = (int) (movieWidth * scale);
			scaledHeight = (int) (movieHeight * scale);

			// 设置测量宽高
			setMeasuredDimension(scaledWidth, scaledHeight);
		} else {
			setMeasuredDimension(getSuggestedMinimumWidth(),getSuggestedMinimumHeight());
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onScreenStateChanged(int screenState) {
		super.onScreenStateChanged(screenState);
		// Redraws only while the screen is on.
		shouldRedraw = (screenState == View.SCREEN_STATE_ON);
		invalidateIfVisible();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		shouldRedraw = (visibility == View.VISIBLE);
		invalidateIfVisible();
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		shouldRedraw = (visibility == View.VISIBLE);
		invalidateIfVisible();
	}

	/**
	 * 设置电影对象
	 * @param movie 电影对象
	 */
	public void setMovie(Movie movie) {
		this.movie = movie;
		// Relayout recomputes scale and offsets for the new size; startTime is not reset.
		requestLayout();
	}

	/**
	 * 设置电影资源ID
	 * @param movieResId 电影资源ID
	 */
	public void setMovieResource(int movieResId) {
		this.movieResId = movieResId;
		movie = decodeMovie(movieResId);
		requestLayout();
	}

	private Movie decodeMovie(int resId) {
		InputStream is = getResources().openRawResource(resId);
		try {
			// The stream is closed in finally whether or not decoding succeeds, and close errors
			// are ignored.
			return Movie.decodeStream(is);
		} finally {
			try {
				is.close();
			} catch (IOException ignored) {
			}
		}
	}
	/**
	 * 设置电影时间
	 * @param movieTime 时间
	 */
	public void setMovieTime(int movieTime) {
		// While playing, the next onDraw recomputes movieTime from the clock, so the value set
		// here only lasts while paused.
		this.movieTime = movieTime;
		invalidate();
	}

	/**
	 * 设置是否暂停
	 *
	 * @param paused 是否暂停
	 */
	public void setPaused(boolean paused) {
		this.paused = paused;
		if (!paused) {
			// Moves startTime back by the frozen time; paused at 400ms and resumed at uptime 10000
			// gives startTime 9600, so the next frame time is again 400.
			startTime = SystemClock.uptimeMillis() - movieTime;
		}
		invalidate();
	}

	/**
	 * 判断是否暂停
	 *
	 * @return 是否暂停
	 */
	public boolean isPaused() {
		return this.paused;
	}

	/**
	 * 绘制帧
	 *
	 * @param canvas 画布
	 */
	private void drawFrame(Canvas canvas) {

		movie.setTime(movieTime);
		// 保存画布状态
		canvas.save();
		canvas.scale(scale, scale);
		// The canvas is scaled, so the offsets are divided by scale; an offset of 50 at scale 0.5
		// is passed as 100 and lands at 50px.
		movie.draw(canvas, offsetX / scale, offsetY / scale);
		// 回滚到画布之前的状态
		canvas.restore();
	}

}
