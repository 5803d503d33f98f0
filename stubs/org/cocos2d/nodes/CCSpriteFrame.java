/*
 * Stand-in for the cocos2d engine's CCSpriteFrame (the engine is not served here): an image of the
 * app's assets by name, with the size read from the file. Frames are cached by name, as the
 * engine's texture cache does; a missing or unreadable image fails at once.
 */
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.cocos2d.types.CGSize;

public class CCSpriteFrame {
	private static final HashMap<String, CCSpriteFrame> cache = new HashMap<String, CCSpriteFrame>();
	final String name;
	final CGSize size;

	private CCSpriteFrame(String name, CGSize size) {
		this.name = name;
		this.size = size;
	}

	static CCSpriteFrame frame(String file) {
		CCSpriteFrame frame = cache.get(file);
		if (frame == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(file)) {
				BitmapFactory.decodeStream(in, null, options);
			} catch (IOException e) {
				throw new RuntimeException("Image not found: " + file, e);
			}
			if (options.outWidth <= 0)
				throw new RuntimeException("Image not readable: " + file);
			frame = new CCSpriteFrame(file, CGSize.make(options.outWidth, options.outHeight));
			cache.put(file, frame);
		}
		return frame;
	}
}
