package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches CheckingRegistration as Android would, with the vendor stand-in,
 * follows the screens the app starts, writes the one it lands on to target/start.png and prints
 * its title and texts. Not a test: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Rule
	public final AppHost host = new AppHost();

	@Test
	public void start() throws Exception {
		AppHost.device(true);
		Activity screen = AppHost.follow(
				Robolectric.buildActivity(CheckingRegistration.class).setup().get(), 10000);
		View root = screen.getWindow().getDecorView();
		// The decor view is measured and laid out by hand at 480 by 800 so it has a size when
		// drawn. The bitmap must have the same size.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target folder must already exist, since FileOutputStream does not create folders.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			// PNG is lossless, so the quality 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		System.out.println("Title: " + screen.getTitle());
		System.out.println(AppHost.texts(root));
		System.out.println("Vendor stand-in received: " + host.vendor.requests());
	}
}
