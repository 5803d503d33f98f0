package com.Solnetor.Scenes;

import java.util.Map;
import java.util.TreeMap;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts MainActivity in its host, runs the game's frame loop for
 * -Dseconds (3 by default), then prints the running scene and the images it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RunGame {
	@Test
	public void run() {
		Game game = Game.start();
		game.idle(Double.parseDouble(System.getProperty("seconds", "3")));
		System.out.println("Running scene: " + game.layer().getClass().getSimpleName());
		Map<String, Integer> shown = new TreeMap<String, Integer>();
		collect(CCDirector.sharedDirector().getRunningScene(), shown);
		for (Map.Entry<String, Integer> image : shown.entrySet())
			System.out.println("  shows " + image.getKey() + (image.getValue() > 1 ? " x" + image.getValue() : ""));
	}

	private static void collect(CCNode node, Map<String, Integer> shown) {
		if (!node.getVisible())
			return;
		if (node instanceof CCSprite && ((CCSprite) node).getImageName() != null)
			shown.merge(((CCSprite) node).getImageName(), 1, Integer::sum);
		for (CCNode child : node.getChildren())
			collect(child, shown);
	}
}
