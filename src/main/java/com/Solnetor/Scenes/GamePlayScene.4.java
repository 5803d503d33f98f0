package com.Solnetor.Scenes;

import android.annotation.SuppressLint;
import com.IxteFen.Utils.GB2ShapeCache;
import com.IxteFen.Utils.GameUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import java.util.ArrayList;
import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

@SuppressLint("DefaultLocale")
public class GamePlayScene extends CCLayer {

	ArrayList<CCSprite> array_fire_point = new ArrayList<CCSprite>();
	/**
	 * This field is not initialised here, unlike array_fire_point.
	 */
	private ArrayList<CCSprite> array_fire_point1;

	float m_fCannonAngle;
	private float m_fCannonAngle1;
	Vector2 m_vCannonPower;
	private Vector2 m_vCannonPower1;
	CGPoint m_cgCannonPos;
	private CGPoint m_cgCannonPos1;

	// Box2D World
	World m_pWorld;

	// Chain ends
	Body m_bChainHead;
	Body m_bChainTail;

	CCSprite m_pCannonSprite;
	private CCSprite m_pCannonSprite1;

	/**
	 * Builds a ground strip centred on Pos: a left cap, n_count middle tiles 30 units wide, and a
	 * right cap. Pos is taken as screen coordinates, not flipped. Only the left cap body is
	 * returned.
	 */
	public Body makeGroundBody(CGPoint Pos, int n_count) {

		int i;
		float x;

		// Make the left ground body
		{
			BodyDef bodyDef;
			CCSprite leftfrontside;
			leftfrontside = CCSprite.sprite("image 436.png");
			CGPoint p;
			// The left cap sits 14.5 units beyond the tiles' left edge. For n_count = 2 at scale 1
			// that is Pos.x - 44.5.
			p = CGPoint.ccp((float) (Pos.x - (n_count * 15 + 14.5)
					* GameUtils.getCurrentScaleX()), Pos.y);
			leftfrontside.setPosition(p);
			leftfrontside.setScale(GameUtils.getCurrentScaleX());

			bodyDef = new BodyDef();
			bodyDef.type = BodyDef.BodyType.StaticBody;

			// Dividing by 32 turns screen units into physics units. Every body in this class uses
			// the same ratio.
			bodyDef.position.set(leftfrontside.getPosition().x / 32,
					leftfrontside.getPosition().y / 32);

			addChild(leftfrontside, 3);
			Body leftbody = m_pWorld.createBody(bodyDef);
			leftbody.setUserData(leftfrontside);

			GB2ShapeCache.sharedShapeCache().addScaledFixturesToBody(leftbody,
					"leftground", leftfrontside);

			// define middle ground bodies
			for (i = 0; i < n_count; i++) {
				// Tile centres run from the left edge inward. For n_count = 2, x is 15 and then
				// -15, so the tiles sit at Pos.x - 15 and Pos.x + 15. With n_count = 0 only the
				// two caps are built.
				x = (n_count) * 15 + 15 - ((i + 1) * 30);

				BodyDef bodyDef2;
				CCSprite tile;
				tile = CCSprite.sprite("image 439.png");

				p = CGPoint.ccp(Pos.x - GameUtils.getCurrentScaleX() * x,
						Pos.y);
				tile.setPosition(p);
				tile.setScale(GameUtils.getCurrentScaleX());

				bodyDef2 = new BodyDef();
				bodyDef2.type = BodyDef.BodyType.StaticBody;

				bodyDef2.position.set(tile.getPosition().x / 32,
						tile.getPosition().y / 32);

				addChild(tile, 3);

				Body tilebody = m_pWorld.createBody(bodyDef2);

				tilebody.setUserData(tile);

				GB2ShapeCache.sharedShapeCache().addScaledFixturesToBody(
						tilebody, "middleground", tile);
			}
			// define right ground body
			BodyDef bodyDef1;
			CCSprite rightfrontside = CCSprite.sprite("image 437.png");
			p = CGPoint.ccp((float) (Pos.x + (n_count * 15.0f + 14.0f)
					* GameUtils.getCurrentScaleX()), Pos.y);
			rightfrontside.setPosition(p);
			rightfrontside.setScale(GameUtils.getCurrentScaleX());

			bodyDef1 = new BodyDef();
			bodyDef1.type = BodyDef.BodyType.StaticBody;

			bodyDef1.position.set(rightfrontside.getPosition().x / 32,
					rightfrontside.getPosition().y / 32);

			addChild(rightfrontside, 3);
			Body rightbody = m_pWorld.createBody(bodyDef1);
			rightbody.setUserData(rightfrontside);

			GB2ShapeCache.sharedShapeCache().addScaledFixturesToBody(rightbody,
					"rightground", rightfrontside);
			return leftbody;
		}
	}

	/**
	 * ballonPos is in top-down layout units and is overwritten in place with scaled screen
	 * coordinates. Passing the same point a second time would convert it twice.
	 */
	public void makeBallonWithChain(int chainCount, CGPoint ballonPos,
			boolean VisibleAnchor) {

		CGPoint chainPos, anchorPos;

		chainPos = CGPoint.ccp(ballonPos.x, ballonPos.y + 35);

		// makeChain gets the unconverted point 35 layout units below the balloon. The joints below
		// use m_bChainHead and m_bChainTail as they stand after this call.
		makeChain(chainPos, false, chainCount);

		ballonPos.x = (ballonPos.x) * GameUtils.getCurrentScaleX();
		ballonPos.y = (480 - ballonPos.y) * GameUtils.getCurrentScaleY();

		float ratio_x = 0.0f, ratio_y = -15.0f;

		ratio_x = ratio_x * GameUtils.getCurrentScaleX();
		ratio_y = ratio_y * GameUtils.getCurrentScaleY();

		// ratio_x is 0, so the anchor keeps the balloon's x. Its y is balloon.y - 15 * scaleY *
		// (chainCount + 2). For chainCount = 3 at scale 1 that is 75 below.
		anchorPos = CGPoint.ccp(ballonPos.x + (chainCount + 1) * ratio_x,
				ballonPos.y - 15 * GameUtils.getCurrentScaleY()
						+ (chainCount + 1) * ratio_y);

		Body anchorbody = makeCircleBody(anchorPos, "image 486.png", 3, false,
				100, VisibleAnchor, 10);

		// This shift comes after the anchor position is computed, so it moves only the balloon. It
		// is applied without scaling.
		ballonPos.y = ballonPos.y - 10;

		Body ballonBody = makeCircleBody(ballonPos, "image 338.png", 25, true,
				102, true, 3);

		RevoluteJointDef jointDef, jointDefAnchor;
		jointDef = new RevoluteJointDef();

		jointDefAnchor = new RevoluteJointDef();

		jointDef.initialize(m_bChainHead, ballonBody,
				m_bChainHead.getWorldCenter());

		jointDef.collideConnected = true;
		m_pWorld.createJoint(jointDef);

		jointDef.enableLimit = true;

		jointDefAnchor.initialize(m_bChainTail, anchorbody,
				anchorbody.getWorldCenter());

		jointDefAnchor.collideConnected = true;
		m_pWorld.createJoint(jointDefAnchor);

		jointDefAnchor.enableLimit = true;

	}

	public void makeBallonWithChainWithoutAnchor(int chainCount,
			CGPoint ballonPos) {

		CGPoint chainPos;

		chainPos = CGPoint.ccp(ballonPos.x, ballonPos.y + 35);

		makeChain(chainPos, false, chainCount);

		ballonPos.x = (ballonPos.x) * GameUtils.getCurrentScaleX();
		ballonPos.y = (480 - ballonPos.y) * GameUtils.getCurrentScaleY();

		Body ballonBody = makeCircleBody(ballonPos, "image 338.png", 30, true,
				102, true, 0.1f);

		RevoluteJointDef jointDef;
		jointDef = new RevoluteJointDef();

		jointDef.initialize(m_bChainHead, ballonBody,
				m_bChainHead.getWorldCenter());

		jointDef.collideConnected = true;
		m_pWorld.createJoint(jointDef);

	}

	public void makeBallonWithRect(int chainCount, CGPoint ballonPos,
			Body rectBody, CGPoint anchor_pos) {

		CGPoint chainPos;

		chainPos = CGPoint.ccp(ballonPos.x, ballonPos.y + 30);

		makeChain(chainPos, false, chainCount);

		ballonPos.x = (ballonPos.x) * GameUtils.getCurrentScaleX();
		ballonPos.y = (480 - ballonPos.y) * GameUtils.getCurrentScaleY();

		Body anchorbody = rectBody;

		Body ballonBody = makeCircleBody(ballonPos, "image 338.png", 20, true,
				102, true, 2.1f);
		RevoluteJointDef jointDef, jointDefAnchor;
		jointDef = new RevoluteJointDef();

		jointDefAnchor = new RevoluteJointDef();

		// Unlike the other balloon builders, this joint is anchored at the balloon's centre rather
		// than at the chain head.
		jointDef.initialize(m_bChainHead, ballonBody,
				ballonBody.getWorldCenter());
		jointDef.collideConnected = true;
		m_pWorld.createJoint(jointDef);

		// anchor_pos goes through GameUtils.getX/getY and then into physics units. The rect body
		// is pinned at that point, not at its centre.
		jointDefAnchor.initialize(
				m_bChainTail,
				anchorbody,
				new Vector2(GameUtils.getX(anchor_pos.x) / 32, GameUtils
						.getY(anchor_pos.y) / 32));
		jointDefAnchor.collideConnected = true;

		m_pWorld.createJoint(jointDefAnchor);
	}

	public void makeBallonWithRect(int chainCount, CGPoint ballonPos,
			Body rectBody) {

		CGPoint chainPos;

		chainPos = CGPoint.ccp(ballonPos.x, ballonPos.y + 35);

		makeChain(chainPos, false, chainCount);

		ballonPos.x = (ballonPos.x) * GameUtils.getCurrentScaleX();
		ballonPos.y = (480 - ballonPos.y) * GameUtils.getCurrentScaleY();

		Body anchorbody = rectBody;

		Body ballonBody = makeCircleBody(ballonPos, "ballone_1.png", 30, true,
				102, true, 0.1f);
		RevoluteJointDef jointDef, jointDefAnchor;
		jointDef = new RevoluteJointDef();

		jointDefAnchor = new RevoluteJointDef();

		jointDef.initialize(m_bChainHead, ballonBody,
				m_bChainHead.getWorldCenter());

		jointDef.collideConnected = true;
		m_pWorld.createJoint(jointDef);
		jointDefAnchor.initialize(m_bChainTail, anchorbody,
				anchorbody.getWorldCenter());
		jointDefAnchor.collideConnected = true;
		m_pWorld.createJoint(jointDefAnchor);
	}

	// Create a circle body
	Body makeCircleBody(CGPoint Pos, String FrameName, float Radius,
			boolean Dynamic, int Tag, boolean Visible, float density) {
		// Declare the circle body
		BodyDef bodyDef;

		CCSprite tile;
		tile = CCSprite.sprite(FrameName);

		tile.setScale(GameUtils.getCurrentScaleY());

		// On level 20, tag 116 is drawn at 0.8 scale. The radius below is scaled the same way so
		// the circle matches the sprite.
		if (Tag == 116) {
			tile.setScale(GameUtils.getCurrentScaleY());

			if (GameUtils.m_nCurrentLevel == 20)
				tile.setScale(GameUtils.getCurrentScaleY() * 0.8f);
		}
		CGPoint p;
		bodyDef = new BodyDef();

		if (Dynamic)
			bodyDef.type = BodyDef.BodyType.DynamicBody;
		else
			bodyDef.type = BodyDef.BodyType.StaticBody;

		bodyDef.position.set(Pos.x / 32, Pos.y / 32);
		Body tilebody = m_pWorld.createBody(bodyDef);

		if (Visible)
			tilebody.setUserData(tile);

		// Bullet mode gives fast tag 103 bodies continuous collision so they do not pass through
		// thin bodies.
		if (Tag == 103)
			tilebody.setBullet(true);

		CircleShape dynamicbody = new CircleShape();
		FixtureDef fixtureDef = new FixtureDef();

		if (Tag == 116) {

			if (GameUtils.m_nCurrentLevel == 20) {
				dynamicbody
						.setRadius((Radius / 32) * GameUtils.getCurrentScaleY()
								* 0.8f);
			} else {
				dynamicbody.setRadius((Radius / 32)
						* GameUtils.getCurrentScaleY());
			}
		} else {
			// The radius is scaled by Y only. For Radius 25 at scale 1 this gives 0.78125 physics
			// units.
			dynamicbody.setRadius((Radius / 32) * GameUtils.getCurrentScaleY());
		}
		fixtureDef.shape = dynamicbody;

		fixtureDef.restitution = 0.1f;
		if (Tag == 116)
			fixtureDef.restitution = 0.8f;

		fixtureDef.density = density;
		fixtureDef.friction = 0.1f;

		tilebody.createFixture(fixtureDef);
		p = CGPoint.ccp(Pos.x, Pos.y);
		tile.setPosition(p);
		tile.setTag(Tag);

		// Tag 113 is drawn above the rect bodies at z 4. Tag 101 is drawn below the other circles
		// at z 1.
		if (Tag == 102)
			addChild(tile, 2);
		else if (Tag == 101)
			addChild(tile, 1);
		else if (Tag == 118)
			addChild(tile, 2);
		else if (Tag == 112)
			addChild(tile, 2);
		else if (Tag == 108)
			addChild(tile, 2);
		else if (Tag == 105)
			addChild(tile, 2);
		else if (Tag == 113)
			addChild(tile, 5);
		else if (Visible)
			addChild(tile, 2);
		else
			addChild(tile, 2);
		return tilebody;
	}

	/**
	 * Pos is top-down layout units and is overwritten in place with screen coordinates. Style
	 * picks the sprite, and a Num from 5 to 17 overrides it, because those checks come later.
	 */
	Body makeRectBody(CGPoint Pos, int Style, int Num, float Ang,
			boolean Dynamic, float Density) {

		Pos.x = Pos.x * GameUtils.getCurrentScaleX();
		Pos.y = (480 - Pos.y) * GameUtils.getCurrentScaleY();

		BodyDef bodyDef;
		CCSprite tile = new CCSprite();

		if (Style == 0)
			tile = CCSprite.sprite(String.format("stone_bar_%d.png", Num));
		if (Style == 1)
			tile = CCSprite.sprite(String.format("wood_bar_%d.png", Num));
		if (Style == 2)
			tile = CCSprite.sprite(String.format("steel_bar_%d.png", Num));
		if (Style == 3)
			tile = CCSprite.sprite("image 497.png");

		if (Style == 4)
			tile = CCSprite.sprite("image 497.png");
		if (Num == 6)
			tile = CCSprite.sprite("image 433.bmp");
		if (Num == 5)
			tile = CCSprite.sprite("image 507.bmp");
		if (Num == 7)
			tile = CCSprite.sprite("image 469.png");
		if (Num == 8)
			tile = CCSprite.sprite("image 513.png");
		if (Num == 9)
			tile = CCSprite.sprite("image 483.png");
		if (Num == 10)
			tile = CCSprite.sprite("image 540.png");
		if (Num == 11)
			tile = CCSprite.sprite("image 513.png");
		if (Num == 12)
			tile = CCSprite.sprite("image 489.png");
		if (Num == 13)
			tile = CCSprite.sprite("image 548.png");
		if (Num == 14)
			tile = CCSprite.sprite("image 483.png");
		if (Num == 15)
			tile = CCSprite.sprite("image 550.png");
		if (Num == 16)
			tile = CCSprite.sprite("image 540.png");
		if (Num == 17)
			tile = CCSprite.sprite("image 453.png");

		CGPoint p;
		bodyDef = new BodyDef();

		if (Dynamic)
			bodyDef.type = BodyDef.BodyType.DynamicBody;
		else
			bodyDef.type = BodyDef.BodyType.StaticBody;

		bodyDef.position.set(Pos.x / 32, Pos.y / 32);
		// Box2D takes radians while the sprite rotation below stays in degrees.
		bodyDef.angle = ccMacros.CC_DEGREES_TO_RADIANS(Ang);
		Body tilebody = m_pWorld.createBody(bodyDef);

		tilebody.setUserData(tile);

		PolygonShape dynamicbox = new PolygonShape();
		FixtureDef fixtureDef = new FixtureDef();

		// setAsBox takes half extents, hence /64 (/32 and then halved). A 128-unit-wide sprite at
		// scale 1 is 2 half-width, 4 wide. For Num 17 on level 17 the axis scales are swapped, and
		// the sprite is swapped to match below.
		if (Num == 17 && (GameUtils.m_nCurrentLevel == 17)) {
			dynamicbox.setAsBox(
					tile.getContentSize().width * GameUtils.getCurrentScaleY()
							/ 64,
					tile.getContentSize().height / 64
							* GameUtils.getCurrentScaleX());

		} else {
			dynamicbox.setAsBox(
					tile.getContentSize().width * GameUtils.getCurrentScaleX()
							/ 64,
					tile.getContentSize().height / 64
							* GameUtils.getCurrentScaleY());

		}
		fixtureDef.shape = dynamicbox;

		fixtureDef.restitution = 0.3f;
		fixtureDef.density = Density;
		fixtureDef.friction = 0.5f;

		tilebody.createFixture(fixtureDef);
		tile.setScaleX(GameUtils.getCurrentScaleX());
		tile.setScaleY(GameUtils.getCurrentScaleY());

		if (Num == 17 && (GameUtils.m_nCurrentLevel == 17)) {
			tile.setScaleX(GameUtils.getCurrentScaleY());
			tile.setScaleY(GameUtils.getCurrentScaleX());
		}

		p = CGPoint.ccp(Pos.x, Pos.y);
		tile.setPosition(p);

		tile.setRotation(Ang);

		tile.setTag(104);

		addChild(tile, 4);
		return tilebody;
	}

	/**
	 * Pos is overwritten in place with physics units: x / 32 * scaleX and (480 - y) / 32 * scaleY.
	 * body1 is returned unchanged.
	 */
	public Body addJoint(final Body body1, final Body body2, CGPoint Pos) {

		Pos.x = ((Pos.x / 32) * GameUtils.getCurrentScaleX());
		Pos.y = (480 - Pos.y) / 32 * GameUtils.getCurrentScaleY();

		RevoluteJointDef jd = new RevoluteJointDef();
		jd.bodyA = body1;
		jd.bodyB = body2;
		jd.initialize(body1, body2, new Vector2(Pos.x, Pos.y));
		m_pWorld.createJoint(jd);
		return body1;
	}

	/**
	 * Sets the cannon aim and launch power from a touch point. array_fire_point must hold at least
	 * 8 sprites.
	 */
	public void getAngleAndPower(CGPoint location) {

		CGPoint convertedPoint = CCDirector.sharedDirector().convertToGL(
				location);
		CGPoint convertedDestination = convertedPoint;

		// This is a vector
		CGPoint shootVector = CGPoint.ccpSub(convertedDestination,
				m_cgCannonPos);
		CGPoint normalizedShootVector = CGPoint.ccpNormalize(shootVector);
		float shootAngle = CGPoint.ccpToAngle(normalizedShootVector);

		// The distance is clamped to [10, 10000].
		float overshotVector = (float) Math.min(Math.max(
				CGPoint.ccpDistance(convertedDestination, m_cgCannonPos), 10),
				10000);

		// The angle is limited to between -20 and 90 degrees.
		m_fCannonAngle = (float) ccMacros.CC_RADIANS_TO_DEGREES(shootAngle);

		if (m_fCannonAngle > 90)
			m_fCannonAngle = 90;
		if (m_fCannonAngle < -20)
			m_fCannonAngle = -20;

		// Power grows with the square root of the distance. A distance of 400 at 0 degrees gives
		// fX = 20 * 50 / 32 = 31.25.
		float fX = (float) (Math.sqrt(overshotVector)
				* Math.cos(ccMacros.CC_DEGREES_TO_RADIANS(m_fCannonAngle))
				* 50 / 32);
		float fY = (float) (Math.sqrt(overshotVector)
				* Math.sin(ccMacros.CC_DEGREES_TO_RADIANS(m_fCannonAngle))
				* 50 / 32);

		// Level 12 is also scaled below, so it ends at 0.81. Levels 20 and 22 end at 0.9, and
		// levels 10 and 11 at 0.6.
		if ((GameUtils.m_nCurrentLevel == 12)
				|| (GameUtils.m_nCurrentLevel == 20)
				|| (GameUtils.m_nCurrentLevel == 22)) {
			fX = fX * 0.9f;
			fY = fY * 0.9f;
		}

		if (GameUtils.m_nCurrentLevel == 12) {
			fX = fX * 0.9f;
			fY = fY * 0.9f;
		}

		if (GameUtils.m_nCurrentLevel == 11) {
			fX = fX * 0.6f;
			fY = fY * 0.6f;
		}

		if (GameUtils.m_nCurrentLevel == 10) {
			fX = fX * 0.6f;
			fY = fY * 0.6f;
		}

		m_vCannonPower = new Vector2(fX, fY);

		for (int j = 0; j < 8; j++) {
			CCSprite sp_tmp;
			sp_tmp = array_fire_point.get(j);
			sp_tmp.setVisible(false);
		}

		// All dots are hidden first, then every dot whose radius is under distance / 1.5 is shown.
		// At distance 150 and scale 1 that gives 100, so the first four dots show.
		for (int i = 0; i < 8; i++) {

			CCSprite sp_tmp;
			sp_tmp = array_fire_point.get(i);
			float[] cor_cir = { 66.f, 74.f, 84.f, 96.f, 110.f, 128.f, 148.f,
					174.f };

			if (overshotVector / 1.5 > cor_cir[i]
					* GameUtils.getCurrentScaleX()) {

				sp_tmp.setPosition(CGPoint.ccp((float) (m_cgCannonPos.x
						+ cor_cir[i]
						* Math.cos(ccMacros
								.CC_DEGREES_TO_RADIANS(m_fCannonAngle))
						* GameUtils.getCurrentScaleX()),
						(float) (m_cgCannonPos.y
								+ cor_cir[i]
								* Math.sin(ccMacros
										.CC_DEGREES_TO_RADIANS(m_fCannonAngle))
								* GameUtils.getCurrentScaleY())));
				sp_tmp.setScale(GameUtils.getCurrentImageScale());
				sp_tmp.setVisible(true);
			}

		}
		// The angle is negated because sprite rotation turns clockwise. After this call
		// m_fCannonAngle holds that negated value.
		m_fCannonAngle = -m_fCannonAngle;
		m_pCannonSprite.setRotation(m_fCannonAngle);
	}

	/**
	 * This is the second cannon. It uses its own clamp of [100, 30000] and a factor of 45 / 32.
	 * array_fire_point1 must be assigned with at least 8 sprites before this is called.
	 */
	public void getAngleAndPower1(CGPoint location) {

		CGPoint convertedPoint1 = CCDirector.sharedDirector().convertToGL(
				location);
		CGPoint convertedDestination1 = convertedPoint1;

		// This is a vector
		CGPoint shootVector1 = CGPoint.ccpSub(convertedDestination1,
				m_cgCannonPos1);
		CGPoint normalizedShootVector1 = CGPoint.ccpNormalize(shootVector1);
		float shootAngle1 = CGPoint.ccpToAngle(normalizedShootVector1);

		float overshotVector1 = (float) Math.min(Math.max(
				CGPoint.ccpDistance(convertedDestination1, m_cgCannonPos1),
				100), 30000);
		m_fCannonAngle1 = (float) ccMacros
				.CC_RADIANS_TO_DEGREES(shootAngle1);

		if (m_fCannonAngle1 > 90)
			m_fCannonAngle1 = 90;
		if (m_fCannonAngle1 < -20)
			m_fCannonAngle1 = -20;
		float fX = (float) (Math.sqrt(overshotVector1)
				* Math.cos((ccMacros.CC_DEGREES_TO_RADIANS(m_fCannonAngle1))
						* GameUtils.getCurrentScaleX()) * 45 / 32);
		float fY = (float) (Math.sqrt(overshotVector1)
				* Math.sin((ccMacros.CC_DEGREES_TO_RADIANS(m_fCannonAngle1))
						* GameUtils.getCurrentScaleY()) * 45 / 32);

		m_vCannonPower1 = new Vector2(fX, fY);
		for (int j = 0; j < 8; j++) {
			CCSprite sp_tmp;
			sp_tmp = array_fire_point1.get(j);
			sp_tmp.setVisible(false);
		}

		for (int i = 0; i < 8; i++) {

			CCSprite sp_tmp;
			sp_tmp = array_fire_point1.get(i);
			float[] cor_cir = { 66.f, 74.f, 84.f, 96.f, 110.f, 128.f, 148.f,
					174.f };

			// At the minimum distance of 100 and scale 1, only the first dot shows, since 66.7 >
			// 66.
			if (overshotVector1 / 1.5 > cor_cir[i]
					* GameUtils.getCurrentScaleX()) {

				sp_tmp.setPosition(CGPoint.ccp((float) (m_cgCannonPos1.x
						+ cor_cir[i]
						* Math.cos(ccMacros
								.CC_DEGREES_TO_RADIANS(m_fCannonAngle1))
						* GameUtils.getCurrentScaleX()),
						(float) (m_cgCannonPos1.y
								+ cor_cir[i]
								* Math.sin(ccMacros
										.CC_DEGREES_TO_RADIANS(m_fCannonAngle1))
								* GameUtils.getCurrentScaleY())));
				sp_tmp.setScale(GameUtils.getCurrentImageScale());
				sp_tmp.setVisible(true);
			}

		}
		m_fCannonAngle1 = -m_fCannonAngle1;
		m_pCannonSprite1.setRotation(m_fCannonAngle1);
	}

}
