package com.Solnetor.Scenes;

import android.annotation.SuppressLint;
import com.IxteFen.Utils.GameUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;

import java.util.ArrayList;
import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Layer that builds Box2D bodies and joints with matching sprites. Inputs are in a 480-high layout
 * with y growing downward; world units are 32 scaled pixels, so (64, 160) at scale 1 becomes (2,
 * 10).
 */
@SuppressLint("DefaultLocale")
public class GamePlayScene extends CCLayer 
{

	World m_pWorld;
	CGPoint m_cgCannonPos;
	private CGPoint m_cgCannonPos1;
	CCSprite m_pCannonSprite;
	private CCSprite m_pCannonSprite1;
	float m_fCannonAngle;
	private float m_fCannonAngle1;
	
	/**
	 * Head and tail of the chain built most recently. Every makeChain call overwrites them, so the
	 * joints that read them must follow that call directly.
	 */
	Body m_bChainHead;
	Body m_bChainTail;
	private CCSprite m_pCannonBodySprite;
	private CCSprite m_pCannonBodySprite1;
	
	private RevoluteJoint brj;
	
	
	/**
	 * Pins bdA to bdB with a motor turning at about half a turn per second. cgPos is converted in
	 * place, so the caller's point changes.
	 */
	public Body addJointWithMotor(Body bdA,Body bdB,CGPoint cgPos)
	{
		//坐标一致化
		cgPos.x=cgPos.x/32.0f*GameUtils.getCurrentScaleX();
		cgPos.y =(480-cgPos.y)/32.0f*GameUtils.getCurrentScaleY();
		
		
		
		
		RevoluteJointDef jd=new RevoluteJointDef();
		jd.bodyA=bdA;
		jd.bodyB=bdB;
		
		jd.initialize(bdA, bdB, new Vector2(cgPos.x,cgPos.y));
		
		final CCSprite pJointSprite = CCSprite.sprite("image 430.png");
		// cgPos now holds world units, so multiplying by 32 turns it back into scaled pixels for
		// the sprite.
		pJointSprite.setPosition(CGPoint.ccp(cgPos.x* 32.0f, cgPos.y*32.0f));
		pJointSprite.setScaleX(GameUtils.getCurrentScaleX());
		pJointSprite.setScaleY(GameUtils.getCurrentScaleY());
		addChild(pJointSprite,1);
		
		brj=(RevoluteJoint)m_pWorld.createJoint(jd);
		brj.enableMotor(true);
		brj.setMotorSpeed(3.1415f);
		brj.setMaxMotorTorque(10.0f);
		
		
		return bdA;
	}
	
	/**
	 * Welds the two bodies at n_pos and returns the first one.
	 */
	public Body makeCrossBody(CGPoint n_pos,Body n_b1,Body n_b2)
	{
		 addWeldJoint(n_b1,n_b2,n_pos );
		return n_b1;
	}
	
	/**
	 * Like addJointWithMotor, this converts the caller's cgPos in place.
	 */
	public void addWeldJoint(Body bdA,Body bdB,CGPoint cgPos)
	{
		cgPos.x=cgPos.x/32.0f*GameUtils.getCurrentScaleX();
		cgPos.y =(480-cgPos.y)/32.0f*GameUtils.getCurrentScaleY();
		
		WeldJointDef jd=new WeldJointDef();
		jd.bodyA=bdA;
		jd.bodyB=bdB;
		
		jd.initialize(bdA, bdB, new Vector2(cgPos.x,cgPos.y));
		
		m_pWorld.createJoint(jd);
		
	}
	

	public Body makeWidthChain(int chainCount, CGPoint ballonPos, Body ballonBody,
			Body anchorBody, boolean n_Dynamic) {
		//焊接绳索.
		makeChain(CGPoint.ccp(ballonPos.x, ballonPos.y), true, chainCount);
		
		{
			ballonPos.x *= GameUtils.getCurrentScaleX();
			ballonPos.y = 480 - ballonPos.y;
		}
		//焊接绳头及绳尾.
		{
			final RevoluteJointDef pHeadJntDef = new RevoluteJointDef();
			final RevoluteJointDef pTailJntDef = new RevoluteJointDef();
			
			//绳索的头跟锚点连接起来.
			pHeadJntDef.initialize(m_bChainHead, anchorBody, anchorBody.getWorldCenter());
			pHeadJntDef.collideConnected = true;
			m_pWorld.createJoint(pHeadJntDef);
			//绳索的尾跟气球连接起来.
			pTailJntDef.initialize(m_bChainTail, ballonBody, ballonBody.getWorldCenter());
			pTailJntDef.collideConnected = true;
			m_pWorld.createJoint(pTailJntDef);
		}
		
		return anchorBody;
	}

	/**
	 * The chain hangs from 30 px below the balloon. The anchor sits one link past the chain's end:
	 * with chainCount 5 and the balloon at y 100 (scale 1), links run from 350 down to 294 and the
	 * anchor sits at 282.
	 */
	public void makeAtomBallonWithChain(int chainCount, CGPoint ballonPos, boolean n_Dynamic) {
		//焊接绳索.
		makeChain(CGPoint.ccp(ballonPos.x, ballonPos.y+30), false, chainCount);

		{
			ballonPos.x *= GameUtils.getCurrentScaleX();
			ballonPos.y = (480-ballonPos.y) * GameUtils.getCurrentScaleY();
			
			float x = ballonPos.x;
			float y = ballonPos.y - 14 * GameUtils.getCurrentScaleY();
			float dx = 0;
			float dy = -14 * GameUtils.getCurrentScaleY();
			// 锚点放在绳索末端之后.
			float x1 = x + (chainCount + 1) * dx;
			float y1 = y + (chainCount + 1) * dy;
			Body anchorBody = makeCircleBody(CGPoint.ccp(x1, y1), "image 486.png", 3, false, 100, true, 3);
			Body ballonBody = makeCircleBody(ballonPos, "image 492.png", 25, true, 118, true, 3.1f);
			//焊接绳头及绳尾.
			{
				final RevoluteJointDef pHeadJntDef = new RevoluteJointDef();
				final RevoluteJointDef pTailJntDef = new RevoluteJointDef();
				
				//绳索的头跟气球连接起来.
				Vector2 vec=ballonBody.getWorldCenter();
				// 0.46875 is 15/32, so the head is pinned 15 px below the balloon's center.
				pHeadJntDef.initialize(m_bChainHead, ballonBody, new Vector2(vec.x, vec.y-0.46875f*GameUtils.getCurrentScaleX()));
				pHeadJntDef.collideConnected = true;
				m_pWorld.createJoint(pHeadJntDef);
				//绳索的尾跟锚点连接起来.
				pTailJntDef.initialize(m_bChainTail, anchorBody, anchorBody.getWorldCenter());
				pTailJntDef.collideConnected = true;
				m_pWorld.createJoint(pTailJntDef);
			}
		}
		
	
	}
	

	/**
	 * The chain starts 20 px below ballonPos, and so does the anchor body (480 - y - 20), so the
	 * chain head sits on the anchor. These joints leave collideConnected at false, so each joined
	 * pair does not collide.
	 */
	public Body makeWoodBoxWithChain(int chainCount, CGPoint ballonPos, Body ballonBody,
			boolean n_Dynamic) {
		//焊接绳索.
		makeChain(CGPoint.ccp(ballonPos.x, ballonPos.y+20), false, chainCount);


		ballonPos.x *= GameUtils.getCurrentScaleX();
		ballonPos.y = (480 - ballonPos.y-20) * GameUtils.getCurrentScaleY();
		Body anchorBody = makeCircleBody(ballonPos, "image 518.png", 10, n_Dynamic, 105, true, 10);
		
		//焊接绳头及绳尾.
		{
			final RevoluteJointDef pHeadJntDef = new RevoluteJointDef();
			final RevoluteJointDef pTailJntDef = new RevoluteJointDef();
			
			//绳索的头跟锚点连接起来.
			pHeadJntDef.initialize(m_bChainHead, anchorBody, anchorBody.getWorldCenter());
			m_pWorld.createJoint(pHeadJntDef);
			//绳索的尾跟气球连接起来.
			pTailJntDef.initialize(m_bChainTail, ballonBody, ballonBody.getWorldCenter());
			m_pWorld.createJoint(pTailJntDef);
		}
		
		return anchorBody;
	}
	
	/**
	 * Type 3 uses an unbreakable chain and a red block, type 4 an unbreakable chain and a circle
	 * anchor, and any other type a plain chain and a box. The ballon body is built only for types
	 * 1 to 4.
	 */
	public void makeWoodVatWithRect(int chainCount, CGPoint blockpos, CGPoint ballonPos, int n_type) {
		//焊接绳索.
		if(n_type == 3)
		{
			makeChainUnDestroyed(CGPoint.ccp(blockpos.x , blockpos.y), false, chainCount);
		}
		else if(n_type == 4)
		{
			makeChainUnDestroyed(CGPoint.ccp(blockpos.x , blockpos.y+15), false, chainCount);
		}
		else 
		{
			makeChain(CGPoint.ccp(blockpos.x , blockpos.y+20), false, chainCount);
		}

		ballonPos.x *= GameUtils.getCurrentScaleX();
		ballonPos.y = (480 - ballonPos.y + 10) * GameUtils.getCurrentScaleY();
		
		Body anchorBody=null;
		// A type 3 anchor is built only on levels 3 and 7. Otherwise anchorBody stays null before
		// the joint step, which needs both bodies.
		if(n_type == 3)//红砖.
		{
			if(GameUtils.m_nCurrentLevel == 7)
				anchorBody = makeRedBlock(CGPoint.ccp(blockpos.x, blockpos.y), 3, 8, 0, false, 3);
			else if(GameUtils.m_nCurrentLevel == 3)
				anchorBody = makeRedBlock(CGPoint.ccp(blockpos.x, blockpos.y), 3, 3, 0, false, 3);
		}
		else if(n_type == 4)
		{
			anchorBody = makeCircleBody(CGPoint.ccp(GameUtils.getX(blockpos.x), GameUtils.getY(blockpos.y-10)), "image 430.png", 5, false, 121, true, 2.5f);
		}
		else
		{
			anchorBody = makeRectBody(CGPoint.ccp(blockpos.x, blockpos.y), 3, 0, 0, false, 20);
		}
		Body ballonBody=null;
		if(n_type == 1)
		{
			ballonBody = makeCircleBody(ballonPos, "image 521.png", 30, true, 108, true, 1);
		}
		if(n_type == 2)
		{
			ballonBody = makeCircleBody(ballonPos, "image 543.png", 10, true,

					113, true, 5);
		}
		if(n_type == 3)
		{
			ballonBody = makeCircleBody(ballonPos, "image 543.png", 10, true, 
				113, true, 2.1f);
		}
		if(n_type == 4)
		{
			ballonBody = makeCircleBody(ballonPos, "image 543.png", 10, true, 
					113, true, 2.1f);
		}
		//焊接绳头及绳尾.
		{
			final RevoluteJointDef pHeadJntDef = new RevoluteJointDef();
			final RevoluteJointDef pTailJntDef = new RevoluteJointDef();
			
			//绳索的头跟锚点连接起来.
			pHeadJntDef.initialize(m_bChainHead, anchorBody, new Vector2(anchorBody.getWorldCenter().x, anchorBody.getWorldCenter().y-0*GameUtils.getCurrentScaleY()));
			pHeadJntDef.collideConnected = true;
			m_pWorld.createJoint(pHeadJntDef);
			//绳索的尾跟气球连接起来.
			pTailJntDef.initialize(m_bChainTail, ballonBody, ballonBody.getWorldCenter());
			pTailJntDef.collideConnected = true;
			m_pWorld.createJoint(pTailJntDef);
		}
		
	}

	
	/**
	 * Builds chainCount linked circles 14 scaled pixels apart, going right when Orient is set and
	 * down otherwise. With chainCount below 2 the loop never runs, so m_bChainTail ends up null.
	 */
	public void makeChain(CGPoint Pos, boolean Orient, int chainCount) {
		ArrayList<CCSprite> chainBody = new ArrayList<CCSprite>();
		m_bChainHead = null;
		m_bChainTail = null;
		Pos.x *= GameUtils.getCurrentScaleX();
		Pos.y = (480 - Pos.y) * GameUtils.getCurrentScaleY();

		float dx = 0, dy = 0, s_x = Pos.x, s_y = Pos.y;
		if(Orient)//水平方向.
			dx = 14 * GameUtils.getCurrentScaleX();
		else //垂直方向.
			dy = -14 * GameUtils.getCurrentScaleY();
		Body oBody;
		if(Orient)
		{
			oBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 554.png", 14, true, 101, true, 20);	
		}
		else
		{
			oBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 486.png", 14, true, 101, true, 20);
		}
		
		Body nBody = null;
		m_bChainHead = oBody;
		chainBody.add((CCSprite) oBody.getUserData());
		for (int i = 1; i < chainCount; i++) {
			s_x += dx;
			s_y += dy;
			// Odd and even links alternate images, so neighbouring links look different.
			if (i % 2 == 1) {
				if(Orient)
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 552.png", 13, true, 101, true, 2);
				}
				else
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 518.png", 13, true, 101, true, 2);
				}
			} else {
				if(Orient)
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 554.png", 13, true, 101, true, 2);
				}
				else
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 486.png", 13, true, 101, true, 2);
				}
			}

			RevoluteJointDef dj = new RevoluteJointDef();
			Vector2 vec = oBody.getWorldCenter();
			// The pin point is the previous link's center moved by d/40. At scale 1 that is 0.35
			// units, while links are 14/32 = 0.4375 units apart.
			dj.initialize(oBody, nBody, new Vector2(vec.x + dx / 40, vec.y + dy / 40));
			dj.collideConnected = true;
			m_pWorld.createJoint(dj);

			oBody = nBody;
			chainBody.add((CCSprite) oBody.getUserData());

		}
		m_bChainTail = nBody;

		
		// All sprites are re-added at z 2, even links first and then odd ones. At equal z, later
		// children draw on top, so odd links cover their neighbours.
		for (int i = 0; i < chainBody.size(); i += 2) {
			CCSprite pSprite = chainBody.get(i);
			removeChild(pSprite, true);
			addChild(pSprite, 2);
		}
		

		for (int i = 1; i < chainBody.size(); i += 2) {
			CCSprite pSprite = chainBody.get(i);
			removeChild(pSprite, true);
			addChild(pSprite, 2);
		}
	
	}

	/**
	 * Same as makeChain, but the start is lifted a further 20 px, the links are size 10 with tag
	 * 120, and the sprites go to z 3.
	 */
	public void makeChainUnDestroyed(CGPoint Pos, boolean Orient, int chainCount) {
		ArrayList<CCSprite> chainBody = new ArrayList<CCSprite>();
		m_bChainHead = null;
		m_bChainTail = null;
		Pos.x *= GameUtils.getCurrentScaleX();
		Pos.y = (480 - Pos.y-20) * GameUtils.getCurrentScaleY();

		float dx = 0, dy = 0, s_x = Pos.x, s_y = Pos.y;
		if(Orient)//水平方向.
			dx = 14 * GameUtils.getCurrentScaleX();
		else //垂直方向.
			dy = -14 * GameUtils.getCurrentScaleY();
		
		Body oBody;
		if(Orient)	
		{
			oBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 524.png", 10, true, 120, true, 2.1f);
		}
		else
		{
			oBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 477.png", 10, true, 120, true, 2.1f);
		}
		
		Body nBody = null;
		m_bChainHead = oBody;
		chainBody.add((CCSprite) oBody.getUserData());
		for (int i = 1; i < chainCount; i++) {
			s_x += dx;
			s_y += dy;
			if (i % 2 == 1) {
				if(Orient)
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 477.png", 10, true, 120, true, 2.1f);
				}
				else
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 524.png", 10, true, 120, true, 2.1f);
				}
			} else {
				if(Orient)
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 524.png", 10, true, 120, true, 2.1f);
				}
				else
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 477.png", 10, true, 120, true, 2.1f);
				}
			}

			RevoluteJointDef dj = new RevoluteJointDef();
			Vector2 vec = oBody.getWorldCenter();
			dj.initialize(oBody, nBody, new Vector2(vec.x + dx / 40, vec.y + dy / 40));
			dj.collideConnected = true;
			m_pWorld.createJoint(dj);

			oBody = nBody;
			chainBody.add((CCSprite) oBody.getUserData());

		}
		m_bChainTail = nBody;

		for (int i = 0; i < chainBody.size(); i += 2) {
			CCSprite pSprite = chainBody.get(i);
			removeChild(pSprite, true);
			addChild(pSprite, 3);
		}
		
		for (int i = 1; i < chainBody.size(); i += 2) {
			CCSprite pSprite = chainBody.get(i);
			removeChild(pSprite, true);
			addChild(pSprite, 3);
		}
		
	}
	/**
	 * _tag picks the image and sprite tag. Tags 2 and 8 share one image, and any other _tag keeps
	 * a bare CCSprite.
	 */
	public Body makeRedBlock(CGPoint pos, int _shape, int _tag, float angle, boolean isDynamic,
			float density) {
		pos.x *= GameUtils.getCurrentScaleX();
		pos.y = (480-pos.y) * GameUtils.getCurrentScaleY();

		final BodyDef bd = new BodyDef();
		CCSprite pSprite = new CCSprite();

		if (_tag == 2) {
			pSprite = CCSprite.sprite("image 466.png");
			pSprite.setTag(109);
		}

		if (_tag == 3) {
			pSprite = CCSprite.sprite("image 497.png");
			pSprite.setTag(110);
		}

		if (_tag == 4) {
			pSprite = CCSprite.sprite("image 460.png");
			pSprite.setTag(115);
		}
		
		if (_tag == 8) {
			pSprite = CCSprite.sprite("image 466.png");
			pSprite.setTag(109);
		}
		
		
		addChild(pSprite, 4);
		pSprite.setScaleX(GameUtils.getCurrentScaleX());
		pSprite.setScaleY(GameUtils.getCurrentScaleY());
		pSprite.setPosition(CGPoint.ccp(pos.x, pos.y));

		if (isDynamic) {
			bd.type = BodyDef.BodyType.DynamicBody;
		} else {
			bd.type = BodyDef.BodyType.StaticBody;
		}
		bd.position.set(pos.x / 32.0f, pos.y / 32.0f);
		// Box2D takes radians, while the sprite below takes the same angle in degrees.
		bd.angle = ccMacros.CC_DEGREES_TO_RADIANS(angle);

		final Body body = m_pWorld.createBody(bd);
		body.setUserData(pSprite);

		final PolygonShape shape = new PolygonShape();
		final FixtureDef fd = new FixtureDef();
		
		// setAsBox takes half-extents. Dividing by 64 gives half the sprite size in world units: a
		// 64 px wide sprite gives 1.0, so the body is 2 units, or 64 px, wide. Tag 8 divides by
		// 128, which makes the body half the sprite's size.
		if (_tag == 8) {
			shape.setAsBox(pSprite.getContentSize().width * GameUtils.getCurrentScaleX()
					/ 128.0f,
					pSprite.getContentSize().height /  128.0f * GameUtils.getCurrentScaleY());
		} else {
			shape.setAsBox(pSprite.getContentSize().width * GameUtils.getCurrentScaleX()
					/ 64.0f,
					pSprite.getContentSize().height /  64.0f * GameUtils.getCurrentScaleY());
		}
		
		fd.shape = shape;
		
		fd.restitution = 0;// 碰撞时不反弹.
		fd.density = density;
		fd.friction = 0.5f;
		body.createFixture(fd);
		pSprite.setRotation(angle);

		return body;
	}

	
	/**
	 * Same effect as addWeldJoint, and it also converts cgPos in place.
	 */
	public void makeWeldJoint(Body bdA,Body bdB,CGPoint cgPos)
	{
		WeldJointDef jd=new WeldJointDef();
		
		cgPos.x=cgPos.x/32.0f*GameUtils.getCurrentScaleX();
		cgPos.y =(480-cgPos.y)/32.0f*GameUtils.getCurrentScaleY();
		
		jd.bodyA=bdA;
		jd.bodyB=bdB;
		
		jd.initialize(bdA, bdB, new Vector2(cgPos.x,cgPos.y));
		
		m_pWorld.createJoint(jd);
		
	}

	/**
	 * Places the barrel sprite, which turns about its anchor point, then the base sprite 16 px
	 * left and 23 px down, then a ground body 24 px left and 63 px down. Calling it again replaces
	 * the stored cannon fields but leaves the earlier sprites in the layer.
	 */
	public void makeCannon(float fX, float fY) {
		fX *= GameUtils.getCurrentScaleX();
		fY =(480-fY) * GameUtils.getCurrentScaleY();
		
		m_fCannonAngle = 0;
		m_cgCannonPos = CGPoint.ccp(fX, fY);

		m_pCannonSprite = CCSprite.sprite("image 297.png");
		m_pCannonSprite.setScale(GameUtils.getCurrentScaleX());
		m_pCannonSprite
				.setAnchorPoint(CGPoint.ccp(0.22875817f, 0.386363636f));
		m_pCannonSprite.setRotation(m_fCannonAngle);
		m_pCannonSprite.setPosition(m_cgCannonPos);
		

		addChild(m_pCannonSprite,3);

		m_fCannonAngle = 0;
		m_pCannonBodySprite = CCSprite.sprite("image 306.png");
		m_pCannonBodySprite.setPosition(CGPoint.ccp(m_cgCannonPos.x - 16 * GameUtils.getCurrentScaleX(), m_cgCannonPos.y - 23 * GameUtils.getCurrentScaleX()));
		m_pCannonBodySprite.setScale(GameUtils.getCurrentImageScale());
		addChild(m_pCannonBodySprite, 4);

		makeGroundBody(CGPoint.ccp(m_cgCannonPos.x - 24 * GameUtils.getCurrentScaleX(), m_cgCannonPos.y - 63 * GameUtils.getCurrentScaleX()),1);
	}
	
	
	/**
	 * Second cannon, set up the same way as makeCannon but stored in its own fields.
	 */
	public void makeCannon1(float fX, float fY) {
		fX *= GameUtils.getCurrentScaleX();
		fY =(480-fY) * GameUtils.getCurrentScaleY();
		
		m_fCannonAngle1 = 0;
		m_cgCannonPos1 = CGPoint.ccp(fX, fY);

		m_pCannonSprite1 = CCSprite.sprite("image 297.png");
		m_pCannonSprite1.setScale(GameUtils.getCurrentScaleX());
		m_pCannonSprite1
				.setAnchorPoint(CGPoint.ccp(0.22875817f, 0.386363636f));
		m_pCannonSprite1.setRotation(m_fCannonAngle1);
		m_pCannonSprite1.setPosition(m_cgCannonPos1);
		

		addChild(m_pCannonSprite1,3);

		m_fCannonAngle1 = 0;
		m_pCannonBodySprite1 = CCSprite.sprite("image 306.png");
		m_pCannonBodySprite1.setPosition(CGPoint.ccp(m_cgCannonPos1.x - 16 * GameUtils.getCurrentScaleX(), m_cgCannonPos1.y - 23 * GameUtils.getCurrentScaleX()));
		m_pCannonBodySprite1.setScale(GameUtils.getCurrentImageScale());
		addChild(m_pCannonBodySprite1, 4);

		makeGroundBody(CGPoint.ccp(m_cgCannonPos1.x - 24 * GameUtils.getCurrentScaleX(), m_cgCannonPos1.y - 63 * GameUtils.getCurrentScaleY()),1);
	}
	
	
}
