package com.IxteFen.Utils;

public class GameUserInfo {

	public boolean m_bEnable;			// Can do play as  this value being set true
	public boolean m_bSuccess;      // Mark passed or failed as game play
	public boolean m_bGetMedal;
	public int     m_nshotCount;
	
	public enum _BODY_TYPE
	{
		BODY_DEFAULT, 
		BODY_CHAIN, 
		BODY_BALLON,
		BODY_BULLET,
		BODY_STEEL,
		BODY_WOOD,
		BODY_DESTROY,
		BODY_DESTROY_BALLON
	}
}
