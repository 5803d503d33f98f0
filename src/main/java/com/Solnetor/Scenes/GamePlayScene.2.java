package com.Solnetor.Scenes;

import android.annotation.SuppressLint;
import com.IxteFen.Utils.GameUtils;
import com.badlogic.gdx.physics.box2d.Body;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Game play layer. Level loading places the sprites and physics bodies of the
 * current level.
 */
@SuppressLint("DefaultLocale")
public class GamePlayScene extends CCLayer {

	private CCSprite m_pRedBallonExplodeSprite, m_patomBallonExplodeSprite,
			m_ptextileBallonExplodeSprite;

	private CCSprite m_sprite_touchold, m_sprite_touchnew;
	/**
	 * Builds the shared sprites, then the fixed layout for GameUtils.getCurrentLevel(): cannon,
	 * ground, blocks, bodies and joints. Blocks set in a line are spaced 29 units apart
	 * throughout.
	 */
	public void loadLevels() {/////// Load Game Screen

		// The explosion sprites are created hidden at z 5. This method does not remove sprites
		// from an earlier call; it only reassigns the fields.
		m_pRedBallonExplodeSprite = CCSprite.sprite("image 315.png");
		m_pRedBallonExplodeSprite.setVisible(false);
		addChild(m_pRedBallonExplodeSprite, 5);

		m_ptextileBallonExplodeSprite = CCSprite.sprite("image 341.png");
		m_ptextileBallonExplodeSprite.setVisible(false);
		addChild(m_ptextileBallonExplodeSprite, 5);

		m_patomBallonExplodeSprite = CCSprite.sprite("image 320.png");
		m_patomBallonExplodeSprite.setVisible(false);
		addChild(m_patomBallonExplodeSprite, 5);

		m_sprite_touchnew = CCSprite.sprite("image 171.png");
		// The touch markers start at (-100,-100), outside the visible area. They are added at z
		// 10, so they draw above the z 5 explosion sprites.
		m_sprite_touchnew.setPosition(CGPoint.ccp(-100, -100));
		addChild(m_sprite_touchnew, 10);

		m_sprite_touchold = CCSprite.sprite("image 172.png");
		m_sprite_touchold.setPosition(CGPoint.ccp(-100, -100));
		addChild(m_sprite_touchold, 10);

		// This is set before the level switch and for every level index, including ones that match
		// no case.
		GameUtils.GameRunning = true;

		// There is no default case. A level index outside 0 to 24 matches nothing, so only the
		// shared explosion and touch sprites are added and GameRunning is still set. No cannon or
		// bodies are created.
		switch (GameUtils.getCurrentLevel()) {

		case 0: {

			makeCannon(125, 273);
			// Ground and circle bodies always receive points already passed through GameUtils.getX
			// and getY. makeCannon, the block, rect, balloon, vat and chain makers and addJoint
			// receive raw coordinates. Keep each call in the same form the method uses elsewhere
			// in this switch.
			makeGroundBody(CGPoint.ccp(GameUtils.getX(454),GameUtils.getY(350)), 2);
			makeBallonWithChain(6, CGPoint.ccp(450, 214), true);
		}

			break;
		case 1: {

			makeCannon(89, 323);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(285),GameUtils.getY(134)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(487),GameUtils.getY(384)), 1);
			makeBallonWithChain(6, CGPoint.ccp(488,252), true);
			
			// Ball is created first because makeWoodBoxWithChain takes it as an argument. The rect
			// body and the wood box both sit at (286,160) and are then joined at that same point.
			Body Ball=makeCircleBody(CGPoint.ccp(GameUtils.getX(286),GameUtils.getY(278)), "image 521.png", 30, true, 108, true, 2.5f);
			Body rb=makeRectBody( CGPoint.ccp(286,160), 3, 3, 0, false,1);
			Body bb =makeWoodBoxWithChain(5, CGPoint.ccp(286,160),Ball, false );
			addJoint(rb, bb, CGPoint.ccp(286,160));
			
			
		}
			break;
		case 2: {
			makeCannon(83, 246);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(295),GameUtils.getY(340)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(520),GameUtils.getY(310)), 1);
			makeBallonWithChain(4, CGPoint.ccp(517,200), true);
			makeRedBlock(CGPoint.ccp(296,252), 3, 2, 0, false, 10);
			makeRedBlock(CGPoint.ccp(296,222), 3, 2, 0, false, 10);
			makeRedBlock(CGPoint.ccp(296,192), 3, 2, 0, false, 10);
			makeRedBlock(CGPoint.ccp(296,311), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(296,282), 3, 3, 0, false, 10);
		}
			break;
		case 3: {

			makeCannon(81, 341);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(446),GameUtils.getY(397)), 4);
			makeRedBlock(CGPoint.ccp(539,95), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(452,124), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(452,95), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(365,95), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(423,95), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(481,95), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(510,95), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(391,95), 3, 3, 0, false, 10);
			makeTextileBallonWithChain(4, CGPoint.ccp(395,296-3), false);
			makeTextileBallonWithChain(4, CGPoint.ccp(505,295-3), false);
			makeWoodVatWithRect(3, CGPoint.ccp(396,95), CGPoint.ccp(396,177-3),
					3);
			makeRedBlock(CGPoint.ccp(480,114), 3, 4, 180, false, 10);

			makeRedBlock(CGPoint.ccp(498,114), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(517,114), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(535,114), 3, 4, 180, false, 10);
		}
			break;
		case 4:
			makeCircleBody(CGPoint.ccp(GameUtils.getX(400),GameUtils.getY(337)), "image 510.png", 35, true, 116, true, 0.1f);

			makeCannon(103, 309);
			break;

		case 5: {
			makeCannon(87, 348);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(390),GameUtils.getY(146)), 7);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(392),GameUtils.getY(57)), 14);
			for (int i = 0; i < 9; i++)
				makeRedBlock(CGPoint.ccp(303+ (i - 1) * 29, 157), 3, 3, 0, false, 10);

			makeRedBlock(CGPoint.ccp(506,217), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(506,187), 3, 3, 0, false, 10);

			makeRedBlock(CGPoint.ccp(274,217), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(274,187), 3, 3, 0, false, 10);

			// This floor row has twenty blocks at y 68, with x from 158 to 158 + 19 * 29 = 709.
			for (int i = 0; i < 20; i++)
				makeRedBlock(CGPoint.ccp(158+ i * 29, 68), 3, 3, 0, false, 10);
			// This column has five blocks at x 622, with y from 98 to 98 + 4 * 29 = 214.
			for (int j = 0; j < 5; j++)
				makeRedBlock(CGPoint.ccp(622, 98+ j * 29), 3, 3, 0, false, 10);

			makeRedBlock(CGPoint.ccp(158,98), 3, 3, 0, false, 10);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(218),GameUtils.getY(410)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(562),GameUtils.getY(404)), 1);

			makeTextileBallonWithChain(6, CGPoint.ccp(559,270), false);
			makeAtomBallonWithChain(6, CGPoint.ccp(215,277), false);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(301),GameUtils.getY(110)), "image 492.png", 22, true, 118, true, 2.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(386),GameUtils.getY(110)), "image 492.png", 22, true, 118, true, 2.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(465),GameUtils.getY(110)), "image 492.png", 22, true, 118, true, 2.0f);

		}
			break;
		case 6:

			makeCannon(122, 193);

			// The columns are x 280 with y 235 to 380 and x 550 with y 119 to 351. The rows at y
			// 232 and 290 both run from x 369 to 456.
			for (int i = 0; i < 6; i++)
				makeRedBlock(CGPoint.ccp(280,235 + i * 29), 3, 3, 0, false, 10);
			for (int i = 0; i < 9; i++)
				makeRedBlock(CGPoint.ccp(550,119 + i * 29), 3, 3, 0, false, 10);
			for (int i = 0; i < 4; i++)
				makeRedBlock(CGPoint.ccp(369 + i * 29,232), 3, 3, 0, false, 10);
			for (int i = 0; i < 4; i++)
				makeRedBlock(CGPoint.ccp(369+ i * 29,290), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(541,380), 3, 3, 0, false, 10);

			// These two fill the gap between the rows at y 232 and 290, at x 369 and 456, the ends
			// of those rows.
			makeRedBlock(CGPoint.ccp(369,261), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(456,264), 3, 3, 0, false, 10);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(413),GameUtils.getY(223)), 2);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(410),GameUtils.getY(409)), 8);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(380),GameUtils.getX(337)), "image 521.png", 30, true, 105, true, 7.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(381),GameUtils.getX(118)), "image 338.png", 25, true, 102, true, 0.5f);

			makeRectBody( CGPoint.ccp(387,178), 3, 5, 0, false, 5);
			makeRectBody( CGPoint.ccp(432,193), 3, 6, 0, false, 5);

			break;
		case 7: {

			makeGroundBody(CGPoint.ccp(GameUtils.getX(232),GameUtils.getY(395)), 2);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(67),GameUtils.getY(230)), 2);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(272),GameUtils.getY(66)), 2);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(428),GameUtils.getY(123)), 2);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(482),GameUtils.getY(343)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(370),GameUtils.getY(344)), 1);

			// The columns at x 228 cover y 250 to 366 and y 105 to 134. The rows cover x 228 to
			// 315 at y 76 and x 384 to 471 at y 133.
			for (int i = 0; i < 5; i++)
				makeRedBlock(CGPoint.ccp(228,250 + i * 29), 3, 3, 0, false, 10);

			for (int i = 0; i < 2; i++)
				makeRedBlock(CGPoint.ccp(228,105 + i * 29), 3, 3, 0, false, 10);

			for (int i = 0; i < 4; i++)
				makeRedBlock(CGPoint.ccp(228 + i * 29,76), 3, 3, 0, false, 10);
			for (int i = 0; i < 4; i++)
				makeRedBlock(CGPoint.ccp(384 + i * 29,133), 3, 3, 0, false, 10);

			makeCannon(88, 167);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(425),GameUtils.getY(370)), "image 450.png", 25, true, 112, true, 0.1f);
			makeWoodVatWithRect(7, CGPoint.ccp(426,163), CGPoint.ccp(425,281),3);
		}
			break;
		case 8: {

			makeRedBlock(CGPoint.ccp(543,159), 3, 3, 31, false, 10);

			makeRedBlock(CGPoint.ccp(346,314), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(460,314), 3, 3, 0, false, 10);

			makeRedBlock(CGPoint.ccp(524,289), 3, 3, 41, false, 10);
			makeRedBlock(CGPoint.ccp(556,227), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(493,116), 3, 3, -25, false, 10);

			makeRedBlock(CGPoint.ccp(435,103), 3, 3, 0, false, 10);

			makeRedBlock(CGPoint.ccp(298,189), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(349,200), 3, 3, 0, false, 10);

			makeRedBlock(CGPoint.ccp(298,131), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(349,118), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(298,160), 3, 3, 0, false, 10);

			makeRedBlock(CGPoint.ccp(251,117), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(251,201), 3, 3, 0, false, 10);

			makeCannon(141, 284);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(301),GameUtils.getY(109)), 1);

			makeRectBody( CGPoint.ccp(400,307), 3, 7, 0, false, 10);

			makeRectBody( CGPoint.ccp(491,297), 3, 8, 21, false, 10);
			makeRectBody( CGPoint.ccp(462,114), 3, 8, 169, false, 10);
			makeRectBody( CGPoint.ccp(537,256), 3, 8, 65, false, 10);
			makeRectBody( CGPoint.ccp(546,194), 3, 8, 99, false, 10);
			makeRectBody( CGPoint.ccp(516,140), 3, 8, 140, false, 10);

			makeRectBody( CGPoint.ccp(334,195), 3, 8, 0, false, 10);
			makeRectBody( CGPoint.ccp(334,123), 3, 8, 0, false, 10);
			makeRectBody( CGPoint.ccp(266,123), 3, 8, 0, false, 10);
			makeRectBody( CGPoint.ccp(266,195), 3, 8, 0, false, 1);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(258),GameUtils.getY(154)), "image 450.png", 25, true, 112, true, 3.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(339),GameUtils.getY(157)), "image 492.png", 25, true, 118, true, 0.1f);

		}
			break;
		case 9:

			makeCannon(82, 279);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(366),GameUtils.getY(401)), "image 510.png", 35, true, 116, true, 0.1f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(465),GameUtils.getY(309)), "image 510.png", 35, true, 116, true, 0.1f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(447),GameUtils.getY(400)), "image 492.png", 20, true, 118, true, 0.1f);
			break;

		case 10:

			makeRectBody( CGPoint.ccp(248,342), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(248,313), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(325,209), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(325,180), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(325,151), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(239,122), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(268,122), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(297,122), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(326,122), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(355,122), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(384,122), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(413,209), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(413,180), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(413,151), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(413,122), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(513,164), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(513,135), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(513,106), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(513,77), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(513,280), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(513,251), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(513,222), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(513,193), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(513,309), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(513,338), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(500,367), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(413,238), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(413,267), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(513,48), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(210,122), 3, 3, 0, false, 10);
			makeCannon(77, 267);

			makeRedBlock(CGPoint.ccp(360,140), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(379,140), 3, 4, 180, false, 10);

			 // The rect is created before the small circle (radius argument 3), and the two are
			 // joined at the circle's own point (296,287).
			 Body rect= makeRectBody( CGPoint.ccp(298,252), 3, 7, 88, true, 3);
			 Body circle=makeCircleBody(CGPoint.ccp(GameUtils.getX(296),GameUtils.getY(287)), "image 430.png", 3, false, 121, true, 20);			
			 addJoint(rect,circle, CGPoint.ccp(296,287));
			 
			 rect= makeRectBody(CGPoint.ccp(277,332), 3, 8, 88, true, 3);
			 circle=makeCircleBody(CGPoint.ccp(GameUtils.getX(278),GameUtils.getY(327)), "image 430.png", 3, false, 121, true, 20);			
			 addJoint(rect,circle, CGPoint.ccp(279,327));
			 
			 
			makeCircleBody(CGPoint.ccp(GameUtils.getX(211),GameUtils.getY(67)), "image 521.png", 28, true, 105, true, 2.5f);

			makeBallonWithChain(4, CGPoint.ccp(369,190), true);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(312),GameUtils.getY(114)), 6);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(386),GameUtils.getY(296)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(427),GameUtils.getY(396)), 6);

			break;
		case 11: {

			makeRectBody( CGPoint.ccp(609,213), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,271), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(528,300), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(528,271), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(528,242), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,242), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,184), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,300), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(528,213), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(528,329), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,155), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,416), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(261,422), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(255,327), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(609,387), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(580,68), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,358), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(551,68), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,329), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,126), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,97), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,68), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(493,68), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(464,68), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(522,68), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(441,155), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(441,126), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(441,97), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(441,68), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(499,213), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(441,213), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(441,184), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(470,213), 3, 3, 0, false, 10);


			
			makeCannon(167, 377);


			makeGroundBody(CGPoint.ccp(GameUtils.getX(525),GameUtils.getY(60)), 4);
			
			makeCircleBody(CGPoint.ccp(GameUtils.getX(570),GameUtils.getY(315)), "image 338.png", 23, true, 102, true, 1.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(568),GameUtils.getY(269)), "image 338.png", 23, true, 102, true, 1.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(568),GameUtils.getY(221)), "image 338.png", 23, true, 102, true, 1.0f);
			
			makeRedBlock(CGPoint.ccp(475,91), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(493,91), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(520,91), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(538,91), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(560,91), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(578,91), 3, 4, 180, false, 10);
			
			makeCircleBody(CGPoint.ccp(GameUtils.getX(297),GameUtils.getY(370)), "image 450.png", 25, true, 112, true, 1.0f);
			 makeRectBody( CGPoint.ccp(434,417), 3, 9, 0, false, 0.1f);
			 makeRectBody( CGPoint.ccp(393,334), 3, 10, 0, false, 0.1f);

			 
			 
			 makeRectBody( CGPoint.ccp(479,293), 3,  6, 0, true, 10);
			 makeRectBody( CGPoint.ccp(480,295), 3,  5, 0, true, 10);
			 // The last argument is computed from the current horizontal scale as 22 - 2 / (0.5 *
			 // scaleX). With scaleX 1 it is 22 - 4 = 18, and with scaleX 2 it is 22 - 2 = 20, so
			 // it rises toward 22 as the scale grows. The division is done in float, so a scale of
			 // 0 gives negative infinity rather than an exception.
			 makeRectBody( CGPoint.ccp(557,168), 3,  5, 0, true, 22-2/(0.5f*GameUtils.getCurrentScaleX()));

		}
			break;
		case 12:
			makeRectBody( CGPoint.ccp(406,257), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(492,254), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(395,286), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(381,312), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(366,341), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(506,283), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(519,312), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(533,341), 3, 3, 0, false, 10);

			makeCannon(79, 291);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(451),GameUtils.getY(288)), "image 510.png", 32, true, 116, true, 0.1f);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(567),GameUtils.getY(370)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(333),GameUtils.getY(373)), 1);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(420),GameUtils.getY(350)), "image 510.png", 32, true, 116, true, 0.1f);

			break;
		case 13: {

			makeCannon(98, 138);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(345),GameUtils.getY(92)), 5);
			
			makeBallonWithChain(2, CGPoint.ccp(619,115), true);
			
			makeCircleBody(CGPoint.ccp(GameUtils.getX(298),GameUtils.getY(317)), "image 338.png", 27, true, 102, true, 2.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(290),GameUtils.getY(399)), "image 543.png", 10, true, 113, true, 0.1f);	
			
			
			makeCircleBody(CGPoint.ccp(GameUtils.getX(422),GameUtils.getY(46)), "image 521.png", 28, true, 105, true, 2.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(500),GameUtils.getY(165)), "image 521.png", 28, true, 105, true, 2.0f);
			
			// Java evaluates arguments left to right, so the 3 by 10 rect is built before the 3 by
			// 3 one. Both exist before addJoint links them at (431,415).
			addJoint(makeRectBody( CGPoint.ccp(428,416), 3, 10, 0, true,2),makeRectBody( CGPoint.ccp(431,417), 3, 3, 0, false, 2),CGPoint.ccp(431,415));
			
			// There are two rows, stepping 29 units in x: y 161 covers x 255 to 458, and y 102
			// covers x 256 to 430.
			makeRectBody(CGPoint.ccp(255,161), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(284,161), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(313,161), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(342,161), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(371,161), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(400,161), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(429,161), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(458,161), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(256,102), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(285,102), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(314,102), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(343,102), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(372,102), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(401,102), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(430,102), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(458,190), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(458,219), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(458,248), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(487,219), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(516,219), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(619,222), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(619,251), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(619,280), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(255,190), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(255,219), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(255,248), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(255,277), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(619,193), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(293,446), 3, 3, 0, false, 10);

			makeRectBody(CGPoint.ccp(293,446), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(255,306), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(255,335), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(255,364), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(255,393), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(285,280), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(315,280), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(355,375), 3, 3, 0, false, 10);
			
			
		}
		break;
	case 14: {
		makeCannon(78, 322);

		makeGroundBody(CGPoint.ccp(GameUtils.getX(584),GameUtils.getY(361)), 2);
		makeGroundBody(CGPoint.ccp(GameUtils.getX(479),GameUtils.getY(24)), 1);
		makeGroundBody(CGPoint.ccp(GameUtils.getX(264),GameUtils.getY(259)), 2);

		makeRectBody(CGPoint.ccp(499,256), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(481,371), 3, 3, 0, false, 10);

		makeRectBody(CGPoint.ccp(539,371), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(452,371), 3, 3, 0, false, 10);

		makeRectBody(CGPoint.ccp(568,371), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(597,371), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(626,371), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(423,371), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(394,371), 3, 3, 0, false, 10);
		
		makeRectBody(CGPoint.ccp(596,400), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(423,400), 3, 3, 0, false, 10);

		makeRectBody(CGPoint.ccp(499,226), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(419,226), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(419,255), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(419,284), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(419,313), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(419,342), 3, 3, 0, false, 10);

		makeRectBody(CGPoint.ccp(448,226), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(477,41), 3, 3, 0, false, 10);

		makeRectBody(CGPoint.ccp(419,147), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(419,167), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(419,196), 3, 3, 0, false, 10);

		makeRectBody(CGPoint.ccp(423,429), 3, 3, 0, false, 10);


		 // rect1 to rect4 are kept in locals because the joints further down refer to all four,
		 // along with pinCircle. Each body must be declared before the joint that uses it.
		 Body rect1= makeRectBody( CGPoint.ccp(511,346), 3, 8, -90, true, 2);
		 Body rect2= makeRectBody( CGPoint.ccp(473,270), 3, 8, -90, true, 2.1f);
		 Body rect3= makeRectBody( CGPoint.ccp(493,308), 3, 8, -37, true, 2.1f);
		 Body rect4= makeRectBody( CGPoint.ccp(473,224), 3, 8, -90, true, 2.1f);

		 
		 makeRectBody( CGPoint.ccp(466,346), 3, 8, 0, true, 0.1f);
		makeCircleBody(CGPoint.ccp(GameUtils.getX(241),GameUtils.getY(223)), "image 546.png", 20, true, 105, true, 0.1f);
		
		 Body RigidBox= makeRectBody( CGPoint.ccp(475,140), 3, 5, 0, true, 20);
		 // The wood box chain is tied to RigidBox, so RigidBox must be built first.
		 makeWoodBoxWithChain(4, CGPoint.ccp(475,41),RigidBox, false);
		 

			Body pinCircle = makeCircleBody(CGPoint.ccp(GameUtils.getX(490),GameUtils.getY(300)),
					"image 430.png", 3, false, 105,
					true, 2.0f);

			// pinCircle is created at (490,300) but joined to rect3 at (490,310), 10 units higher
			// in raw coordinates.
			addJoint(rect3,pinCircle, CGPoint.ccp(490,300+10));

			addJoint(rect2, rect4, CGPoint.ccp(473,248));
			addJoint(rect3, rect1, CGPoint.ccp(510,325));
			addJoint(rect3, rect2, CGPoint.ccp(475,295));
			
			makeCircleBody(CGPoint.ccp(GameUtils.getX(538),GameUtils.getY(411)), "image 338.png", 25, true, 102, true, 0.1f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(483),GameUtils.getY(411)), "image 338.png", 25, true, 102, true, 0.1f);
				
			Body		 Ball=makeCircleBody(CGPoint.ccp(GameUtils.getX(510),GameUtils.getY(450)), "image 543.png", 15, true, 113, true, 0.1f);
			
				
				 // Ball must exist before makeWoodBoxWithChain. The box it returns is then joined
				 // to rect1 at (510,360), the same point the box is placed at.
				 Body rigidBox1 = makeWoodBoxWithChain(5, CGPoint.ccp(510,360),Ball, true);
				addJoint(rect1, rigidBox1, CGPoint.ccp(510,360));
		
			
		}
			break;
		case 15: {

			makeCannon(74, 200);

			makeRectBody(CGPoint.ccp(370,377), 3,  5, 0, true, 3);
			makeRectBody( CGPoint.ccp(384,288), 3, 5, 0, true, 3);

			makeRectBody(CGPoint.ccp(381,208), 3, 5, 0, true, 3);

			makeRectBody(CGPoint.ccp(369,333), 3, 6, 0, true, 3);

			makeRectBody(CGPoint.ccp(398,166), 3, 13, 0, true, 3);

			makeRectBody(CGPoint.ccp(341,248), 3, 12, 0, true, 6);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(360),GameUtils.getY(125)), "image 521.png", 30, true, 108, true, 1.0f);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(370),GameUtils.getY(421)), 2);
			
			

			makeCircleBody(CGPoint.ccp(GameUtils.getX(438),GameUtils.getY(205)), "image 338.png", 25, true, 102, true, 0.1f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(327),GameUtils.getY(284)), "image 338.png", 25, true, 102, true, 0.1f);

			break;
		}
		case 16: {
			makeCannon(102, 247);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(302),GameUtils.getY(474)), "image 510.png", 35, true, 116, true, 0.1f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(478),GameUtils.getY(312)), "image 510.png", 35, true, 116, true, 0.1f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(340),GameUtils.getY(355)), "image 510.png", 35, true, 116, true, 0.1f);
			break;
		}
		case 17:
			makeCannon(92, 326);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(283),GameUtils.getY(110)), 2);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(500),GameUtils.getY(112)), 2);

			makeRectBody(CGPoint.ccp(347,365), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(326,119), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(435,365), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(457,328), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(457,121), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(325,327), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(297,119), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(268,119), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(239,119), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(486,121), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(515,121), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(544,121), 3, 3, 0, false, 10);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(389),GameUtils.getY(385)), "image 492.png", 25, true, 118, true, 0.2f);
				
			makeCircleBody(CGPoint.ccp(GameUtils.getX(229),GameUtils.getY(64)), "image 521.png", 30, true, 108, true, 6.0f);
			
			makeRectBody(CGPoint.ccp(351,225), 3, 17, 90, true, 1);
			makeRectBody(CGPoint.ccp(432,226), 3, 17, 90, true, 1);

	makeCircleBody(CGPoint.ccp(GameUtils.getX(390),GameUtils.getY(325)), "image 338.png", 25, true, 102, true, 0.2f);
			break;
		case 18: {
			makeCannon(82, 274);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(368),GameUtils.getY(392)), "image 510.png", 28, true, 116, true, 3.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(436),GameUtils.getY(284)), "image 510.png", 28, true, 116, true, 3.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(306),GameUtils.getY(272)), "image 510.png", 28, true, 116, true, 3.0f);
			
			Body b1=makeCircleBody(CGPoint.ccp(GameUtils.getX(620),GameUtils.getY(75)), "image 543.png", 10, true, 113, true, 0.1f);
			Body b2=makeCircleBody(CGPoint.ccp(GameUtils.getX(127),GameUtils.getY(75)), "image 543.png", 10, true, 113, true, 0.1f);
			
			// Both end bodies, b1 at x 620 and b2 at x 127, must exist before the chain is made.
			// The chain starts at (130,75), the same y as both ends.
			makeWidthChain(35, CGPoint.ccp(130,75), b1, b2, true);
		}
			break;

		case 19:

			makeCannon(66, 243);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(248),GameUtils.getY(398)), "image 450.png", 25, true, 112, true, 0.5f);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(228),GameUtils.getY(326)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(335),GameUtils.getY(203)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(534),GameUtils.getY(331)), 1);

			makeRectBody(CGPoint.ccp(349,174), 3,  6, 0, true, 3);

			makeRectBody(CGPoint.ccp(243,337), 3, 3, 44, false, 10);
			makeRectBody( CGPoint.ccp(321,217), 3, 3, 44, false, 10);
			makeAtomBallonWithChain(4, CGPoint.ccp(533,230), false);
			break;
		case 20:
			makeCannon(59, 221);

			 makeGroundBody(CGPoint.ccp(GameUtils.getX(392),GameUtils.getY(403)), 12);

			 makeRectBody(CGPoint.ccp(356,358), 3,  5, 0, true, 3);
			 makeRectBody(CGPoint.ccp(465,358), 3,  5, 0, true, 3);

			 makeRectBody(CGPoint.ccp(410,297), 3,  5, 0, true, 3);
			 makeRectBody(CGPoint.ccp(569,358), 3,  5, 0, true, 3);

			 makeRectBody(CGPoint.ccp(521,295), 3,  5, 0, true, 3);

			 makeRectBody(CGPoint.ccp(464,234), 3,  5, 0, true, 3);
			 makeRectBody(CGPoint.ccp(249,358), 3,  5, 0, true, 3);

			 makeRectBody(CGPoint.ccp(300,298), 3,  5, 0, true, 3);

			 makeRectBody(CGPoint.ccp(355,236), 3,  5, 0, true, 3);

			 makeRectBody(CGPoint.ccp(409,168), 3,  5, 0, true, 3);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(355),GameUtils.getY(296)), "image 510.png", 33, true, 116, true, 0.2f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(465),GameUtils.getY(294)), "image 510.png", 33, true, 116, true, 0.2f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(409),GameUtils.getY(357)), "image 338.png", 25, true, 102, true, 0.2f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(303),GameUtils.getY(356)), "image 492.png", 25, true, 118, true, 0.2f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(516),GameUtils.getY(356)), "image 492.png", 25, true, 118, true, 0.2f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(406),GameUtils.getY(230)), "image 492.png", 25, true, 118, true, 0.2f);

			break;

		case 21:
			makeCannon(83, 296);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(265),GameUtils.getY(367)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(386),GameUtils.getY(367)), 1);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(335),GameUtils.getY(141)), "image 543.png", 10, true, 113, true, 10.0f);

			// rb is created before the two balloons because both attach to it. Their attachment
			// points at x 313 and 357 lie on either side of its centre x of 334, at its y of 185.
			Body rb=makeRectBody( CGPoint.ccp(334,185), 3, 15, 0, true, 25);
			makeBallonWithRect(4, CGPoint.ccp(313,95), rb, CGPoint.ccp(313,185));

			makeBallonWithRect(4, CGPoint.ccp(357,95), rb, CGPoint.ccp(357,185));

			makeCircleBody(CGPoint.ccp(GameUtils.getX(324),GameUtils.getY(392)), "image 450.png", 25, true, 112, true, 3.1f);

			break;
		case 22:

			makeCannon(113, 288);

			// The loop runs from 0 through 5 inclusive, so each column has six blocks. The column
			// at x 321 covers y 139 to 284, and the one at x 477 covers y 138 to 283.
			for (int i = 0; i <= 5; i++) {
				makeRectBody(CGPoint.ccp(321,139 + i * 29), 3, 3, 0, false, 10);
				makeRectBody(CGPoint.ccp(477,138 + i * 29), 3, 3, 0, false, 10);
			}
			makeCircleBody(CGPoint.ccp(GameUtils.getX(428),GameUtils.getY(252)), "image 338.png", 25, true, 102, true, 0.2f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(361),GameUtils.getY(173)), "image 338.png", 25, true, 102, true, 0.2f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(431),GameUtils.getY(173)), "image 338.png", 25, true, 102, true, 0.2f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(396),GameUtils.getY(210)), "image 338.png", 25, true, 102, true, 0.2f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(363),GameUtils.getY(255)), "image 338.png", 25, true, 102, true, 0.2f);
			
			
			makeCircleBody(CGPoint.ccp(GameUtils.getX(399),GameUtils.getY(111)), "image 546.png", 20, true, 105, true, 12.8f);
			makeRectBody(CGPoint.ccp(399,131),3,13,0,true,0.2f);
			
			break;
		case 23:
			makeCannon(81, 296);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(445),GameUtils.getY(170)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(595),GameUtils.getY(139)), 1);

			makeRectBody(CGPoint.ccp(595,113), 3, 3, 0, false, 10);

			makeRectBody(CGPoint.ccp(445,144), 3, 3, 0, false, 10);

			makeRectBody(CGPoint.ccp(517,120), 3, 12,11, false, 1);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(564),GameUtils.getY(87)), "image 543.png", 10, true, 113, true, 0.1f);

			 
			 // makeTextileBallonWithChain returns the body that is joined to cb here. The joint
			 // point is (242, 271), 4 below cb's y of 275.
			 Body tb= makeTextileBallonWithChain(4, CGPoint.ccp(242,177), true);
			 Body cb= makeCircleBody(CGPoint.ccp(GameUtils.getX(242),GameUtils.getY(275)), "image 546.png", 25, true, 105, true, 10);
				
				
				addJoint(tb, cb, CGPoint.ccp(242, 275 - 4));
			
			break;
		case 24:
			makeCannon(102, 348);
			// Level 24 is the only case that also calls makeCannon1, placed at (105,176).
			makeCannon1(105, 176);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(314),GameUtils.getY(406)), "image 510.png", 33, true, 116, true, 3.1f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(520),GameUtils.getY(400)), "image 510.png", 33, true, 116, true, 3.1f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(419),GameUtils.getY(377)), "image 510.png", 33, true, 116, true, 3.1f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(347),GameUtils.getY(299)), "image 510.png", 33, true, 116, true, 3.1f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(479),GameUtils.getY(302)), "image 510.png", 33, true, 116, true, 3.1f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(419),GameUtils.getY(240)), "image 510.png", 33, true, 116, true, 3.1f);
			break;

	}}}
