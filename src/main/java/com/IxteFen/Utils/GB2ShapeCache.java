/*
 * Loads physics shapes from property-list XML assets into a map keyed by body name, and later
 * turns a named shape into Box2D fixtures on a body. addShapesWithFile parses the asset with DOM,
 * converts the element tree into maps, lists, Floats and Strings through value(), and stores each
 * body's "fixtures" list. addScaledFixturesToBody reads one of those lists and adds one polygon
 * fixture per polygon, converting pixels to metres. Both methods share the single sharedCache
 * instance and its two collections, so a file holding a shape must be added before that shape is
 * used.
 */
package com.IxteFen.Utils;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Physics shapes by name, read from property lists in the app's assets. A plist holds
 * "bodies": name → "fixtures": [{density, friction, restitution, polygons: [["{x,y}", …], …]}],
 * its points in pixels about the sprite's centre.
 */
public class GB2ShapeCache {
	/**
	 * Pixels per Box2D metre: a point "{64,-32}" on a sprite of scale 1 becomes the vertex (2,
	 * -1).
	 */
	static final float PTM_RATIO = 32.0f;
	private static final GB2ShapeCache sharedCache = new GB2ShapeCache();

	private final HashSet<String> loadedFiles = new HashSet<String>();
	private final HashMap<String, List<Object>> shapes = new HashMap<String, List<Object>>();

	public static GB2ShapeCache sharedShapeCache() {
		return sharedCache;
	}

	/** Reads the plist's shapes once; a file already read is skipped. */
	@SuppressWarnings("unchecked")
	public void addShapesWithFile(String plist) {
		// Loading is keyed by the asset name, so repeating a call does nothing, but a body name
		// found in two different files keeps the fixtures of the file read last.
		if (loadedFiles.contains(plist))
			return;
		// The asset is opened through the director's activity, so the director must already hold
		// an activity; try-with-resources closes the stream on success and on failure.
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(plist)) {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			// The plist's first child element is its top dict; a different layout fails with a
			// cast or null error, which the catch below wraps.
			Map<String, Object> bodies = (Map<String, Object>) ((Map<String, Object>) value(firstElement(root))).get("bodies");
			for (Map.Entry<String, Object> body : bodies.entrySet())
				shapes.put(body.getKey(), (List<Object>) ((Map<String, Object>) body.getValue()).get("fixtures"));
		} catch (Exception e) {
			// Any failure leaves loadedFiles unchanged, so a later call with the same name tries
			// to read the file again.
			throw new RuntimeException("Cannot read shapes from " + plist, e);
		}
		loadedFiles.add(plist);
	}

	/** Adds the named shape's fixtures to body, scaled by the sprite's scale. */
	@SuppressWarnings("unchecked")
	public void addScaledFixturesToBody(Body body, String shape, CCSprite sprite) {
		List<Object> fixtures = shapes.get(shape);
		if (fixtures == null)
			throw new IllegalArgumentException("Unknown shape: " + shape);
		for (Object f : fixtures) {
			Map<String, Object> fixture = (Map<String, Object>) f;
			FixtureDef fd = new FixtureDef();
			// value() turns real and integer entries into Float, so these casts hold; a missing
			// key yields null and unboxing throws.
			fd.density = (Float) fixture.get("density");
			fd.friction = (Float) fixture.get("friction");
			fd.restitution = (Float) fixture.get("restitution");
			for (Object polygon : (List<Object>) fixture.get("polygons")) {
				List<Object> points = (List<Object>) polygon;
				Vector2[] vertices = new Vector2[points.size()];
				for (int i = 0; i < vertices.length; i++) {
					// Braces and spaces are stripped before splitting: "{12.5, -3}" becomes
					// "12.5,-3", giving x 12.5 and y -3.
					String[] xy = ((String) points.get(i)).replaceAll("[{} ]", "").split(",");
					vertices[i] = new Vector2(Float.parseFloat(xy[0]) * sprite.getScaleX() / PTM_RATIO,
							Float.parseFloat(xy[1]) * sprite.getScaleY() / PTM_RATIO);
				}
				// One FixtureDef is reused for every polygon of this fixture entry, so all of them
				// share its density, friction and restitution.
				PolygonShape polygonShape = new PolygonShape();
				polygonShape.set(vertices);
				fd.shape = polygonShape;
				body.createFixture(fd);
				// libGDX's createFixture copies the shape into the fixture, so the native shape is
				// freed right after each use.
				polygonShape.dispose();
			}
		}
	}

	/** A plist value: dict → Map, array → List, real/integer → Float, string → String. */
	private static Object value(Element e) {
		String tag = e.getTagName();
		if (tag.equals("dict")) {
			Map<String, Object> dict = new HashMap<String, Object>();
			// A dict's children alternate key and value elements, so each step skips two elements:
			// for <key>a</key><real>1</real> the value of "a" is 1.0f.
			for (Element key = firstElement(e); key != null; key = nextElement(nextElement(key)))
				dict.put(key.getTextContent(), value(nextElement(key)));
			return dict;
		}
		if (tag.equals("array")) {
			List<Object> array = new ArrayList<Object>();
			for (Element item = firstElement(e); item != null; item = nextElement(item))
				array.add(value(item));
			return array;
		}
		// Integer entries become Float as well, so callers can always cast numbers to Float.
		if (tag.equals("real") || tag.equals("integer"))
			return Float.parseFloat(e.getTextContent().trim());
		return e.getTextContent();
	}

	private static Element firstElement(Node parent) {
		Node n = parent.getFirstChild();
		// The first child is often whitespace text; that case moves on to the next element
		// sibling, and null means there are no children.
		return n == null || n.getNodeType() == Node.ELEMENT_NODE ? (Element) n : nextElement(n);
	}

	private static Element nextElement(Node node) {
		Node n = node.getNextSibling();
		while (n != null && n.getNodeType() != Node.ELEMENT_NODE)
			n = n.getNextSibling();
		return (Element) n;
	}
}
