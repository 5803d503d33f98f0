package com.IxteFen.Utils;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

import org.cocos2d.nodes.CCSprite;

public class PhysicalListener implements ContactListener{
	
	/** Called when two fixtures begin to touch. */
	@Override
	public void beginContact(Contact contact) {
		
		Fixture fixtureA = contact.getFixtureA();
		Fixture fixtureB = contact.getFixtureB();
		
		Body body1 = fixtureA.getBody();
		Body body2 = fixtureB.getBody();		
		
		CCSprite srA = (CCSprite)body1.getUserData();
		CCSprite srB = (CCSprite)body2.getUserData();
		
		if (srA == null || srB == null)
			return;
		
		// cannonball is bullet, chain is chain
		if ((srA.getTag() == GameUtils.BODY_BULLET
				&& srB.getTag() == GameUtils.BODY_CHAIN))
		{
			srB.setTag(GameUtils.BODY_DESTROY);			
		}
		
		if ((srB.getTag() == GameUtils.BODY_BULLET
				&& srA.getTag() == GameUtils.BODY_CHAIN))
		{
			srA.setTag(GameUtils.BODY_DESTROY);			
		}
		
		// cannon ball is bullet, redblock is redblock
		if ((srA.getTag() == GameUtils.BODY_BULLET
				&& srB.getTag() == GameUtils.BODY_REDBLOCK))
		{
			srB.setTag(GameUtils.BODY_REDBLOCK_DESTROY);			
		}
		
		if ((srB.getTag() == GameUtils.BODY_BULLET
				&& srA.getTag() == GameUtils.BODY_REDBLOCK))
		{
			srA.setTag(GameUtils.BODY_REDBLOCK_DESTROY);			
		}
		
		if ((srA.getTag() == GameUtils.BODY_SPIKE
				&& srB.getTag() == GameUtils.BODY_TEXTILEBALLON))
		{
			srB.setTag(GameUtils.BODY_TEXTILEBALLON_DESTROY);			
		}
		
		if ((srB.getTag() == GameUtils.BODY_SPIKE
				&& srA.getTag() == GameUtils.BODY_TEXTILEBALLON))
		{
			srA.setTag(GameUtils.BODY_TEXTILEBALLON_DESTROY);			
		}
		
		if ((srA.getTag() == GameUtils.BODY_ARROWHEAD
				&& srB.getTag() == GameUtils.BODY_TEXTILEBALLON))
		{
			srB.setTag(GameUtils.BODY_TEXTILEBALLON_DESTROY);			
		}
		
		if ((srB.getTag() == GameUtils.BODY_ARROWHEAD
				&& srA.getTag() == GameUtils.BODY_TEXTILEBALLON))
		{
			srA.setTag(GameUtils.BODY_TEXTILEBALLON_DESTROY);			
		}
		
		if ((srA.getTag() == GameUtils.BODY_BULLET
				&& srB.getTag() == GameUtils.BODY_MATROBALLON))
		{
			srB.setTag(GameUtils.BODY_MATROBALLON_DESTROY);			
		}
		
		if ((srB.getTag() == GameUtils.BODY_BULLET
				&& srA.getTag() == GameUtils.BODY_MATROBALLON))
		{
			srA.setTag(GameUtils.BODY_MATROBALLON_DESTROY);			
		}
		
		if ((srA.getTag() == GameUtils.BODY_BULLET
				&& srB.getTag() == GameUtils.BODY_ATOMBALLON))
		{
			srB.setTag(GameUtils.BODY_ATOMBALLON_DESTROY);			
		}
		
		if ((srB.getTag() == GameUtils.BODY_BULLET
				&& srA.getTag() == GameUtils.BODY_ATOMBALLON))
		{
			srA.setTag(GameUtils.BODY_ATOMBALLON_DESTROY);			
		}
		
		if ((srA.getTag() == GameUtils.BODY_ARROWHEAD
				&& srB.getTag() == GameUtils.BODY_BALLON))
		{
			srB.setTag(GameUtils.BODY_DESTROY_BALLON);			
		}
		
		if ((srB.getTag() == GameUtils.BODY_ARROWHEAD
				&& srA.getTag() == GameUtils.BODY_BALLON))
		{
			srA.setTag(GameUtils.BODY_DESTROY_BALLON);			
		}
		
		if ((srA.getTag() == GameUtils.BODY_SPIKE
				&& srB.getTag() == GameUtils.BODY_ATOMBALLON))
		{
			srB.setTag(GameUtils.BODY_ATOMBALLON_DESTROY);			
		}
		
		if ((srB.getTag() == GameUtils.BODY_SPIKE
				&& srA.getTag() == GameUtils.BODY_ATOMBALLON))
		{
			srA.setTag(GameUtils.BODY_ATOMBALLON_DESTROY);			
		}
		
		if ((srA.getTag() == GameUtils.BODY_SPIKE
				&& srB.getTag() == GameUtils.BODY_BALLON))
		{
			srB.setTag(GameUtils.BODY_DESTROY_BALLON);			
		}
		
		if ((srB.getTag() == GameUtils.BODY_SPIKE
				&& srA.getTag() == GameUtils.BODY_BALLON))
		{
			srA.setTag(GameUtils.BODY_DESTROY_BALLON);			
		}
		
		if ((srA.getTag() == GameUtils.BODY_SPIKE
				&& srB.getTag() == GameUtils.BODY_MATROBALLON))
		{
			srB.setTag(GameUtils.BODY_MATROBALLON_DESTROY);			
		}
		
		if ((srB.getTag() == GameUtils.BODY_SPIKE
				&& srA.getTag() == GameUtils.BODY_MATROBALLON))
		{
			srA.setTag(GameUtils.BODY_MATROBALLON_DESTROY);			
		}
		
		if ((srA.getTag() == GameUtils.BODY_ARROWHEAD
				&& srB.getTag() == GameUtils.BODY_MATROBALLON))
		{
			srB.setTag(GameUtils.BODY_MATROBALLON_DESTROY);			
		}
		
		if ((srB.getTag() == GameUtils.BODY_ARROWHEAD
				&& srA.getTag() == GameUtils.BODY_MATROBALLON))
		{
			srA.setTag(GameUtils.BODY_MATROBALLON_DESTROY);			
		}
		
		if ((srA.getTag() == GameUtils.BODY_BULLET
				&& srB.getTag() == GameUtils.BODY_BALLON))
		{
			srB.setTag(GameUtils.BODY_DESTROY_BALLON);			
		}
		
		if ((srB.getTag() == GameUtils.BODY_BULLET
				&& srA.getTag() == GameUtils.BODY_BALLON))
		{
			srA.setTag(GameUtils.BODY_DESTROY_BALLON);			
		}
		
		if ((srA.getTag() == GameUtils.BODY_BULLET
				&& srB.getTag() == GameUtils.BODY_MATROBALLON))
		{
			srB.setTag(GameUtils.BODY_MATROBALLON_DESTROY);			
		}
		
		if ((srB.getTag() == GameUtils.BODY_BULLET
				&& srA.getTag() == GameUtils.BODY_MATROBALLON))
		{
			srA.setTag(GameUtils.BODY_MATROBALLON_DESTROY);			
		}
	}

	/** Called when two fixtures cease to touch. */
	@Override
	public void endContact(Contact contact) {
		
	}

	/** Called after the solver has run on a contact. */
	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
		
	}

	/** This is called after a contact is updated. This allows you to inspect a
	 * contact before it goes to the solver. If you are careful, you can modify the
	 * contact manifold (e.g. disable contact).
	 * A copy of the old manifold is provided so that you can detect changes.
	 * Note: this is called only for awake bodies.
	 * Note: this is called even when the number of contact points is zero.
	 * Note: this is not called for sensors.
	 * Note: if you set the number of contact points to zero, you will not
	 * get an EndContact callback. However, you may get a BeginContact callback
	 * the next step. */
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
		
	}

}
