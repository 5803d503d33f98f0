/*
 * Runs PhysicalListener as the contact listener of a real zero-gravity Box2D world: two
 * overlapping circles carry sprites with given tags, one step lets the listener react, and the
 * tags read back show what it changed. Each rule is checked with the bodies created in both
 * orders.
 */
package com.IxteFen.Utils;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;

import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhysicalListenerTest {
	static CCSprite touching(World world, int tag, boolean dynamic) {
		BodyDef def = new BodyDef();
		// One body is dynamic because Box2D makes no contact between two static bodies.
		def.type = dynamic ? BodyDef.BodyType.DynamicBody : BodyDef.BodyType.StaticBody;
		Body body = world.createBody(def);
		CircleShape circle = new CircleShape();
		// Both circles sit at the origin with radius 1, so they overlap and touch during the first
		// step.
		circle.setRadius(1);
		body.createFixture(circle, 1);
		circle.dispose();
		CCSprite sprite = new CCSprite();
		sprite.setTag(tag);
		body.setUserData(sprite);
		return sprite;
	}

	/** The tags of a and b after the two bodies touch, a's body created first. */
	static String contact(int a, int b) {
		World world = new World(new Vector2(0, 0), true);
		world.setContactListener(new PhysicalListener());
		CCSprite first = touching(world, a, true);
		CCSprite second = touching(world, b, false);
		// A single step of 1/60 s with 8 velocity and 1 position iterations is enough for the
		// listener to be called.
		world.step(1 / 60f, 8, 1);
		world.dispose();
		// Tags are read from the sprites after the world is disposed.
		return first.getTag() + "," + second.getTag();
	}

	@Test
	public void eachPairMarksTheBrokenSideWhicheverBodyComesFirst() {
		// Each row gives the first tag, the second tag and the tag the second is expected to end
		// with; the last two rows expect no change, e.g. 105 stays 105.
		int[][] rules = { // hitter, hit, hit becomes
				{ 103, 101, 106 }, { 103, 109, 111 }, { 103, 102, 107 }, { 103, 116, 117 }, { 103, 118, 119 },
				{ 113, 112, 114 }, { 113, 102, 107 }, { 113, 116, 117 }, { 113, 118, 119 },
				{ 115, 112, 114 }, { 115, 102, 107 }, { 115, 116, 117 },
				{ 103, 105, 105 }, { 103, 110, 110 } };
		for (int[] rule : rules) {
			assertEquals(rule[0] + "," + rule[2], contact(rule[0], rule[1]));
			// Swapping the arguments also makes the row's second tag the dynamic body created
			// first, so the listener must find the pair whichever fixture comes first.
			assertEquals(rule[2] + "," + rule[0], contact(rule[1], rule[0]));
		}
	}
}
