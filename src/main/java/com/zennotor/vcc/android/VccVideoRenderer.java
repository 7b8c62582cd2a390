/*
 * Singleton that hands decoded video frames to one GlYuvSurfaceView and resizes that view.
 * setRemoteSurface accepts a surface only for one interaction type. It stores the surface, the
 * surface's layout params and a Handler on the surface's main looper. Frames and clears go
 * straight to the surface on the caller's thread. Visibility changes and size changes are posted
 * to the UI thread. Size changes are stored in fields first and read later by one shared Runnable.
 * With no surface set, every call does nothing.
 */
package com.zennotor.vcc.android;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.zennotor.vcc.android.activities.opengl.GlYuvSurfaceView;

import strings.StringTable;

import unnamed.TextBuilder;

@Singleton
@SuppressWarnings("WeakerAccess")
public class VccVideoRenderer implements OpenGlSurfaceRenderer
{
	/**
	 * Null until setRemoteSurface supplies a surface; each public method checks it first.
	 */
	public GlYuvSurfaceView currentSurface;
	public int renderViewDimensionsWidthPx = 0;
	public int renderViewDimensionsHeightPx = 0;
	public int renderViewDimensionsMarginLeftPx = 0;
	public int renderViewDimensionsMarginRightPx = 0;
	/**
	 * Captured once in setRemoteSurface. The resize Runnable edits this same object and reapplies
	 * it to the surface.
	 */
	public @Nullable ViewGroup.LayoutParams currentSurfaceLayoutParams;
	/**
	 * Set and cleared together with currentSurface, so it is non-null whenever the surface is.
	 */
	public Handler contextHandler;


	//region Dependency injection
	@Inject
	public VccVideoRenderer()
	{
	}
	//endregion


	@Override
	public void clearFrame()
	{
		if (currentSurface == null)
		{
			return;
		}

		currentSurface.clearFrame();
	}

	@Override
	public void renderFrame(byte[] frame, int width, int height)
	{
		if (currentSurface == null)
		{
			return;
		}

		currentSurface.renderFrame(frame, width, height);
	}

	@Override
	public void setRenderViewDimensions(int renderViewDimensionsWidthPx, int renderViewDimensionsHeightPx)
	{
		// Delegates with zero margins, so any margins set earlier are overwritten with 0.
		setRenderViewDimensions(renderViewDimensionsWidthPx, renderViewDimensionsHeightPx, 0, 0);
	}

	@Override
	public void setVisibility(final boolean isVisible)
	{
		if(currentSurface == null)
		{
			return;
		}

		// The local copy makes the posted Runnable act on the surface current at call time, even
		// if setRemoteSurface replaces it before the Runnable runs.
		final GlYuvSurfaceView surface = currentSurface;
		surface.post(new Runnable()
		{
			@Override
			public void run()
			{
				surface.setVisibility(isVisible ? View.VISIBLE : View.GONE);
			}
		});
	}

	@Override
	public void setRemoteSurface(GlYuvSurfaceView videoRenderingSurfaceView, String interactionObjectType)
	{
		// Only one interaction type is accepted. Any other value, including null, throws. A null
		// surface with the accepted type clears the surface, its params and the handler together.
		if (StringTable.get(8216).equals(interactionObjectType))
		{
			currentSurface = videoRenderingSurfaceView;
			currentSurfaceLayoutParams = currentSurface == null ? null : currentSurface.getLayoutParams();
			contextHandler = currentSurface != null ? new Handler(currentSurface.getContext().getMainLooper()) : null;
		}
		else
		{
			// The message joins a table entry with the rejected type.
			throw new IllegalArgumentException(TextBuilder.concat(StringTable.get(8217), interactionObjectType));
		}
	}

	@Override
	public void setRenderViewDimensions(
			int renderViewDimensionsWidthPx,
			int renderViewDimensionsHeightPx,
			int renderViewDimensionsMarginLeftPx,
			int renderViewDimensionsMarginRightPx)
	{
		if(currentSurface == null)
		{
			return;
		}

		// The values are stored before posting. If several calls arrive before the Runnable runs,
		// each run applies whatever values were written last.
		this.renderViewDimensionsWidthPx = renderViewDimensionsWidthPx;
		this.renderViewDimensionsHeightPx = renderViewDimensionsHeightPx;
		this.renderViewDimensionsMarginLeftPx = renderViewDimensionsMarginLeftPx;
		this.renderViewDimensionsMarginRightPx = renderViewDimensionsMarginRightPx;

		// Posts the one shared Runnable instance rather than a new one per call.
		contextHandler.post(renderViewDimensionsRunnable);
	}

	public Runnable renderViewDimensionsRunnable =
			new Runnable()
			{
				@SuppressWarnings("ConstantConditions")
				@Override
				public void run()
				{
					// Checks again because the surface or its params may have been cleared between
					// posting and running.
					if (currentSurface == null || currentSurfaceLayoutParams == null)
					{
						return;
					}

					currentSurface.invalidate();

					// For example, setRenderViewDimensions(640, 480, 10, 20) sets width 640 and
					// height 480. The margins 10 and 20 apply only when the params are
					// RelativeLayout params; for any other type they are ignored.
					currentSurfaceLayoutParams.width = renderViewDimensionsWidthPx;
					currentSurfaceLayoutParams.height = renderViewDimensionsHeightPx;

					if (currentSurfaceLayoutParams instanceof RelativeLayout.LayoutParams)
					{
						((RelativeLayout.LayoutParams)currentSurfaceLayoutParams).leftMargin = renderViewDimensionsMarginLeftPx;
						((RelativeLayout.LayoutParams)currentSurfaceLayoutParams).rightMargin = renderViewDimensionsMarginRightPx;
					}

					// Reassigning the edited params makes the view lay itself out again with the
					// new size.
					currentSurface.setLayoutParams(currentSurfaceLayoutParams);
				}
			};
}
